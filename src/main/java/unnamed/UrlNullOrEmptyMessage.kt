/*
 * Zero-argument lambda that always returns the same fixed message text.
 */
package unnamed

import kotlin.jvm.internal.Lambda

object UrlNullOrEmptyMessage : Lambda<String>(0), Function0<String> {
    override fun invoke(): String = "url is null or empty"
}
