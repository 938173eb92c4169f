/*
 * A deferred text task whose result depends on lambdaIndex. Index 0 checks whether the text,
 * measured with a paint, is boring, while other indexes build error messages.
 */
package unnamed

import android.text.BoringLayout
import android.text.TextDirectionHeuristic
import android.text.TextPaint

class TextLayoutLambda(
    private val lambdaIndex: Int,
    private val taskType: Int,
    private val text: CharSequence?,
    private val subject: Any?
) : () -> Any? {
    /**
     * Always gives index 0 and stores the paint as subject.
     */
    constructor(taskType: Int, paint: TextPaint, sequence: CharSequence) : this(
        0,
        taskType,
        sequence,
        paint
    )

    constructor(
        subject: Any?,
        text: String,
        taskType: Int,
        lambdaIndex: Int
    ) : this(lambdaIndex, taskType, text, subject)

    override fun invoke(): Any? {
        when (lambdaIndex) {
            0 -> {
                val heuristic: TextDirectionHeuristic = TextDirectionResolver.resolve(taskType)
                val paint = subject as TextPaint
                val sequence = text!!
                // Right-to-left text returns null without measuring. Otherwise isBoring returns
                // metrics, or null when the text needs a full layout.
                return if (!heuristic.isRtl(sequence, 0, sequence.length)) {
                    BoringLayout.isBoring(sequence, paint, null)
                } else {
                    null
                }
            }
            // With text "a", subject "b" and taskType 3, this gives "onError: a / b / 3".
            1 -> return "onError: " + (text as String) + " / " + (subject as String) + " / " + taskType
            else -> return "Could not find required params (" + (text as String) + ") for execute task (" + (subject as TaskDescriptor) + ", " + StringHelper.nameOf(
                taskType
            ) + ")"
        }
    }
}
