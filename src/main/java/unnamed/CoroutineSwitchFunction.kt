/*
 * Runs the operation on delegate (cast to AdQualityRepository) chosen by the fixed stateId. invoke
 * handles ids 2 through 6 itself, and ids 3 to 6 update a state flow in compare-and-set retry
 * loops. Ids 0, 1, 7 and unknown ids go to runSuspend, which fetches results for 0 and 1 and
 * otherwise saves Base64-decoded bytes from os[0].
 */
package unnamed

import android.util.Base64
import quasavel.v1.eePhuKTeR02b

class CoroutineSwitchFunction :
  ValueFunction {
  suspend fun runSuspend(os: Array<Any?>): Any? {
    when (stateId) {
      0 -> return (delegate as (AdQualityRepository)).fetchAdInfo().toResult()
      1 -> return (delegate as (AdQualityRepository)).fetchSessionCounters().toResult()
      7 -> {
        // os[0] must be a Base64 String without line breaks, and the ByteData spans the whole
        // decoded array.
        val data = Base64.decode(os[0] as String, Base64.NO_WRAP)
        (delegate  as (AdQualityRepository)).saveData(ByteData.fromRange(0, data.size, data))
        return Unit
      }
      else -> {
        // From invoke, only ids outside 0 through 7 reach this branch.
        val data = Base64.decode(os[0] as String, Base64.NO_WRAP)
        (delegate as (AdQualityRepository)).saveDataWithKey(ByteData.fromRange(0, data.size, data))
        return Unit
      }
    }
  }

  override suspend fun invoke(os: Array<Any?>): Any? {
    when (stateId) {
      1 -> return runSuspend(os)
      7 -> return runSuspend(os)
      0 -> return runSuspend(os)
      3 -> {
        val _this = (delegate as (AdQualityRepository)).stateFlow
        var v : SessionState
        // Retries whenever another writer changed the flow between read and set, so counter 5
        // becomes 6 exactly once.
        do {
          v = _this.value
          val BUG = v.copy(counter = v.counter + 1)
        }while (!_this.compareAndSet(v,BUG))
        return Unit
      }
      2 -> return ((delegate as (AdQualityRepository)).loadCurrentSession()).toResult()
      4 -> {
        val _this = (delegate as (AdQualityRepository)).stateFlow
        var _v: SessionState
        do {
          _v = _this.value
        } while (!_this.compareAndSet(
            _v,
            _v.copy(other = _v.other + 1)
          )
        )
        return Unit
      }
      5 -> {
        val _this = (delegate  as (AdQualityRepository)).stateFlow
        var _v : SessionState
        // The value read serves only as the expected value, and all three fields become zero.
        do {
          _v = _this.value
        } while (!_this.compareAndSet(_v, SessionState(counter = 0,other = 0,status = 0)))
        return Unit
      }
      6 -> {
        val _this = (delegate as (AdQualityRepository)).sessionStateFlow
        var _v: eePhuKTeR02b
        var updated: eePhuKTeR02b
        do {
          _v = _this.value
          val builder = _v.toBuilder() as CounterBuilder
          // Incremented value is read before the builder copies its message
          val count = (builder.instance as eePhuKTeR02b).vnmxsrVcb7Z1fC6zWL7rI2NpWP3b() + 1
          // If compareAndSet fails, the loop rebuilds the message from a fresh value, so no
          // increment is lost.
          builder.copyOnWrite()
          eePhuKTeR02b.qB9JODzqwJntvo(builder.instance as eePhuKTeR02b, count)
          updated = builder.build() as eePhuKTeR02b
        } while (!_this.compareAndSet(_v, updated))
        return Unit
      }
      else -> return runSuspend(os)
    }

  }

  /**
   * Creates an instance with stateId 4, which invoke handles by incrementing other.
   */
  constructor(adWrapper: AdWrapper, delegate: ApplicationContext):this(delegate,4)

  val delegate: ApplicationContext
  val stateId: Int

  constructor(delegate: ApplicationContext, stateId: Int) {
    this.delegate = delegate
    this.stateId = stateId
  }
}
