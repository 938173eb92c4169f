/*
 * Turns an exception into a fallback message for a flow collector. The builder that produces the
 * message is chosen by the case index fixed at construction.
 */
package unnamed

import com.unity3d.ads.datastore.GSU6LZfnwb
import com.unity3d.ads.datastore.Gpe6wJgPkO31BjTabOP42zPmmM2Cj
import com.unity3d.ads.datastore.IJloMSs6iekkTKRZK5ussQgblf9H

class ErrorRecoveringEmitter(private val caseIndex: Int) {
    // Emits a default message in place of a RecoverableError; any other error is rethrown.
    suspend fun invoke(
        collector: FlowCollector<in Message>,
        exception: Throwable,
    ) {
        val emitMessage =
            if (exception is RecoverableError) {
                // Only 0 and 1 have their own branches; every other value, including negatives,
                // takes the last branch.
                when (caseIndex) {
                    0 -> {
                        val result = IJloMSs6iekkTKRZK5ussQgblf9H.rXYOHmvG8jzNA()
                        // Case 0 sets consent to DEFAULT on the builder before building.
                        result.setConsent(ConsentSetRequest.DEFAULT)
                        val message =
                            result.build()
                        message
                    }
                    1 -> {
                        val result = Gpe6wJgPkO31BjTabOP42zPmmM2Cj.Gk2EdeLYnGxutyGry()
                        result
                    }
                    else -> {
                        val result = GSU6LZfnwb.S8geHEk3dTpZhxzsqAhMN()
                        result
                    }
                }
            } else {
                // The throw comes before the emit, so a non-recoverable error emits nothing.
                throw exception
            }
        collector.emit(emitMessage)
    }
}
