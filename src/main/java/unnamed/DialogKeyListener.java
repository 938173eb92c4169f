/*
 * A dialog key listener that passes every key event to c2.a and returns that call's result as its
 * handled flag.
 */
package unnamed;

import android.content.DialogInterface;
import android.view.KeyEvent;

import com.onevcat.uniwebview.internal.obfuscated.c2;

public final class DialogKeyListener implements DialogInterface.OnKeyListener {
    @Override // android.content.DialogInterface.OnKeyListener
    public final boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
        return c2.a(dialogInterface, i, keyEvent);
    }
}
