/*
 * A two-argument suspend lambda whose body is chosen by overRide. Case 0 tests whether an
 * AdEventDispatcherState finished for the given key, and cases 1 and 2 return a copy of a store
 * message with key removed. invoke builds a fresh instance that holds the value and then runs
 * invokeSuspend once, and no branch of the body suspends.
 */
package unnamed

import com.unity3d.ads.datastore.Gpe6wJgPkO31BjTabOP42zPmmM2Cj
import java.util.Collections
import kotlin.coroutines.Continuation

class StoreUpdateSuspendLambda(key: String, completion: Continuation<Any?>?,overRide: Int) :
  SuspendLambda(2,completion), Function2<Any?,Continuation<Any?>, Any?> {
  /**
   * The new instance copies key and overRide and stores the argument in value, and any overRide
   * other than 0 or 1 becomes 2.
   */
  override fun create(value: Any?, completion: Continuation<Any?>): Continuation<Any?> =
    when (overRide) {
      0 -> StoreUpdateSuspendLambda(key,completion,0).apply { this.value = value }
      1 -> StoreUpdateSuspendLambda(key,completion,1).apply { this.value = value }
      else -> StoreUpdateSuspendLambda(key,completion,2).apply { this.value = value }
    }

  override fun invoke(value: Any?, completion: Continuation<Any?>): Any? =
    when (overRide) {
      0 -> (create(value as AdEventDispatcherState, completion = completion) as StoreUpdateSuspendLambda)
        .invokeSuspend(Unit)
      1 -> (create(value as Gpe6wJgPkO31BjTabOP42zPmmM2Cj, completion = completion) as StoreUpdateSuspendLambda)
        .invokeSuspend(Unit)
      else -> (create(value as SessionStore2, completion = completion) as StoreUpdateSuspendLambda)
        .invokeSuspend(Unit)
    }

  override fun invokeSuspend(result: Any?): Any? =
    when (overRide) {
      0 -> {
        val v = (value as AdEventDispatcherState)
        // For example, REQUEST_SUCCESS with a matching key gives true, and any other status gives
        // false whatever the key.
        listOf(
          RequestStatus.REQUEST_SUCCESS ,
          RequestStatus.REQUEST_FAILED
        ).contains(v.status) && v.key == key
      }
      1 -> {
        val b = (value as Gpe6wJgPkO31BjTabOP42zPmmM2Cj).toBuilder() as DataStoreBuilder
        // copyOnWrite runs before the map is fetched, so the removal goes to the builder's own
        // instance.
        b.copyOnWrite()
        Gpe6wJgPkO31BjTabOP42zPmmM2Cj.RibJOmfXZOv1zDUST1rH54YoLW(b.instance as Gpe6wJgPkO31BjTabOP42zPmmM2Cj)
          .remove(key)
        b.build()
      }
      else -> {
        val a = (value as SessionStore2).toBuilder() as SessionStoreBuilder
        Collections.unmodifiableMap((a.message as SessionStore2).valueMap())
        // ensureMutable must come before the map is changed on the builder's message.
        a.ensureMutable()
        (a.message as SessionStore2).values().remove(key)
        a.buildMessage() as SessionStore2
      }
    }


  val key: String = key
  var value: Any? = null
  val overRide: Int = overRide
}
