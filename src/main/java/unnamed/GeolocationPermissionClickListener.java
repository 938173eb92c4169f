/*
 * Dialog button listener that passes the stored geolocation callback and origin, the dialog and
 * the clicked button index to h60. Kind 0 goes to h60.a and any other kind goes to h60.b.
 */
package unnamed;

import android.content.DialogInterface;
import android.webkit.GeolocationPermissions;

import com.inmobi.media.h60;

public final class GeolocationPermissionClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final GeolocationPermissions.Callback callback;
    public final String origin;

    public GeolocationPermissionClickListener(GeolocationPermissions.Callback callback, String str, int i) {
        this.kind = i;
        this.callback = callback;
        this.origin = str;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.kind) {
            case 0:
                h60.a(this.callback, this.origin, dialogInterface, i);
                return;
            default:
                h60.b(this.callback, this.origin, dialogInterface, i);
                return;
        }
    }
}
