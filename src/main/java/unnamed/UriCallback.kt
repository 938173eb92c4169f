/*
 * Sets the received Uri as the local Uri of the native ad's icon (branch 0) or image (any other
 * branch), skipping it when that data is null.
 */
package unnamed

import android.net.Uri
import kotlin.jvm.internal.Lambda

public class UriCallback(public val holder: NativeAdHolder, public val branch: Int) : Lambda<Unit>(1), Function1<Uri, Unit> {
    override fun invoke(uri: Uri) {
        when (branch) {
            0 -> (holder.adObject as NativeAdObject).iconData?.setLocalUri(uri)
            else -> (holder.adObject as NativeAdObject).imageData?.setLocalUri(uri)
        }
    }
}
