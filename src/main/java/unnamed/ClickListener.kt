/*
 * Routes a dialog button click to one handler picked by the case number fixed at construction,
 * casting the stored target to the type that case expects before passing on the dialog and button
 * index.
 */
package unnamed

import android.content.DialogInterface
import android.net.Uri
import android.webkit.HttpAuthHandler
import android.webkit.JsPromptResult
import android.webkit.PermissionRequest
import com.applovin.impl.t3
import com.applovin.impl.v0
import com.onevcat.uniwebview.internal.obfuscated.M
import com.onevcat.uniwebview.internal.obfuscated.N
import com.tapjoy.TJSplitWebView
import com.vungle.ads.internal.presenter.w

/**
 * Each caseId must come with a target of the matching type, or the cast throws ClassCastException;
 * any caseId outside 0 to 6 falls to the final branch.
 */
class ClickListener(private val caseId: Int, private val target: Any) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        when (caseId) {
            0 -> M.a(target as PermissionRequest, dialog, which)
            1 -> M.a(target as JsPromptResult, dialog, which)
            2 -> N.a(target as HttpAuthHandler, dialog, which)
            3 -> (target as DialogHost).viewModel.pendingNameState.value =
                OptionChoice.values().getOrElse(which) { OptionChoice.NotSelected }
            4 -> (target as TJSplitWebView).b(dialog, which)
            5 -> t3.yBZ73TvhqdUaeycwCKVNT(target as t3, dialog, which)
            6 -> v0.ZoKY0NdEup(target as Uri, dialog, which)
            else -> w.a(target as w, dialog, which)
        }
    }
}
