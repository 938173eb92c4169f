/*
 * Receives app-open ad lifecycle events as Binder transactions and forwards each one to an
 * optional FullScreenContentCallback. dispatchTransaction decodes the transaction code, calls the
 * matching on… method, then writes an empty no-exception reply. Each on… method reads the callback
 * field once and does nothing while it is null, so the callback can be set or replaced at any time
 * through the public field.
 */
package unnamed;

import android.os.Parcel;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.internal.client.zze;

public final class AppOpenCallbackStub extends InterfaceStub implements AppOpenContentCallback {
    /**
     * Public and mutable; while it is null, every event is silently dropped.
     */
    public FullScreenContentCallback callback;

    public AppOpenCallbackStub() {
        // The descriptor identifies the remote interface this stub answers to, so it must match
        // the caller's side exactly.
        super("com.google.android.gms.ads.internal.appopen.client.IAppOpenFullScreenContentCallback");
    }

    @Override // unnamed.InterfaceStub
    public final boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel2, int i2) {
        // Codes 1 to 5 map, in order, to showed, dismissed, failed to show, impression and
        // clicked.
        if (i == 1) {
            onAdShowedFullScreenContent();
        } else if (i == 2) {
            onAdDismissedFullScreenContent();
        } else if (i == 3) {
            // Code 3 carries a typed error object; enforceNoDataAvail then checks that nothing is
            // left unread in the request parcel.
            zze error = (zze) ParcelHelper.readTypedObject(parcel, zze.CREATOR);
            ParcelHelper.enforceNoDataAvail(parcel);
            onAdFailedToShowFullScreenContent(error);
        } else if (i == 4) {
            onAdImpression();
        } else if (i != 5) {
            // Unknown codes return false without writing a reply, which reports the transaction as
            // not handled.
            return false;
        } else {
            onAdClicked();
        }
        parcel2.writeNoException();
        return true;
    }

    @Override // unnamed.AppOpenContentCallback
    public final void onAdClicked() {
        // Copying the field into a local keeps the null check and the call on the same object even
        // if the field is replaced in between.
        FullScreenContentCallback fullScreenContentCallback = this.callback;
        if (fullScreenContentCallback != null) {
            fullScreenContentCallback.onAdClicked();
        }
    }

    @Override // unnamed.AppOpenContentCallback
    public final void onAdDismissedFullScreenContent() {
        FullScreenContentCallback fullScreenContentCallback = this.callback;
        if (fullScreenContentCallback != null) {
            fullScreenContentCallback.onAdDismissedFullScreenContent();
        }
    }

    @Override // unnamed.AppOpenContentCallback
    public final void onAdFailedToShowFullScreenContent(zze error) {
        FullScreenContentCallback fullScreenContentCallback = this.callback;
        if (fullScreenContentCallback != null) {
            // The public callback receives the value produced by error.zza(), not the parcel type
            // itself.
            fullScreenContentCallback.onAdFailedToShowFullScreenContent(error.zza());
        }
    }

    @Override // unnamed.AppOpenContentCallback
    public final void onAdImpression() {
        FullScreenContentCallback fullScreenContentCallback = this.callback;
        if (fullScreenContentCallback != null) {
            fullScreenContentCallback.onAdImpression();
        }
    }

    @Override // unnamed.AppOpenContentCallback
    public final void onAdShowedFullScreenContent() {
        FullScreenContentCallback fullScreenContentCallback = this.callback;
        if (fullScreenContentCallback != null) {
            fullScreenContentCallback.onAdShowedFullScreenContent();
        }
    }
}
