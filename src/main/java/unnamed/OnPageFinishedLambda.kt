package unnamed

object OnPageFinishedLambda : () -> String {
    /**
     * Every call returns the same fixed string.
     */
    override fun invoke(): String = "onPageFinished"
}
