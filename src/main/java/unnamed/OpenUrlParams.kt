/*
 * Holds a URL to open and an optional package name.
 */
package unnamed

data class OpenUrlParams(
    val url: String,
    val packageName: String?
) {
    override fun toString(): String = "OpenUrl(url=$url, packageName=$packageName)"
}
