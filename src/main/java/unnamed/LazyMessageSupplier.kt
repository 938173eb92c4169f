package unnamed

// Returns the captured list or a log message built from it, depending on the kind tag.
class LazyMessageSupplier(@JvmField val items: List<Any?>, @JvmField val kind: Int) : () -> Any? {
    /**
     * Kinds 0 and 1 return the list itself. Kind 2 puts one item per line. Any other kind reports
     * only the count.
     */
    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                items
            }
            1 -> {
                items
            }
            2 -> {
                "Start picking best file from:\n" + items.joinToString("\n")
            }
            else -> {
                "installed " + items.size + " document-start scripts"
            }
        }
    }
}
