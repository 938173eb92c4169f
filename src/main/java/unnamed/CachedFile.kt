/*
 * Value tying a url to a local File and its metadata.
 */
package unnamed

import java.io.File

data class CachedFile(
    val url: String,
    val name: String,
    val file: File,
    val extension: String,
    val contentLength: Long,
    val protocol: String,
    val priority: Int
)
