/*
 * Yields chars from first toward finalElement, adding step each time, and keeps hasNextFlag true
 * until finalElement itself has been returned.
 */
package unnamed

class CharRangeIterator(first: Char, private val finalElement: Char, private val step: Int) : CharIterator() {
    private var hasNextFlag: Boolean = if (step > 0) first <= finalElement else first >= finalElement
    /**
     * An empty range starts at finalElement with the flag false, so the first nextChar throws at
     * once.
     */
    private var nextValue: Int = if (!hasNextFlag) finalElement.code else first.code

    override fun hasNext(): Boolean {
        return hasNextFlag
    }

    override fun nextChar(): Char {
        val current: Int = nextValue

        // Reaching finalElement clears the flag instead of advancing. For example, 'a' to 'c' with
        // step 1 yields a, b, c and then throws.
        if (current == finalElement.code) {
            if (!hasNextFlag) {
                DispatchingCallback.throwNoSuchElement()
                return 0.toChar()
            }

            hasNextFlag = false
        } else {
            nextValue += step
        }

        return current.toChar()
    }
}
