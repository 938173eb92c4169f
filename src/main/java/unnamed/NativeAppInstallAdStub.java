/*
 * Answers binder transactions for a native app-install ad interface by mapping each transaction
 * code to a read from a NativeAdHolder or a call on a NativeAppInstallAdListener. The constructor
 * hands the interface name to InterfaceStub and stores the string later returned by code 19.
 * dispatchTransaction reads any Bundle argument from the incoming Parcel, writes a no-exception
 * header to the reply, then writes the result. Unknown codes return false and write nothing.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;
import android.os.Parcel;

import com.google.android.gms.ads.internal.client.zzea;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;

import java.util.List;

public final class NativeAppInstallAdStub extends InterfaceStub implements IInterface {
    /**
     * Returned as-is for transaction 19 and not read anywhere else in this class.
     */
    public final String descriptor;
    public final NativeAppInstallAdListener listener;
    /**
     * Source of every ad asset reply; some fields are read directly under the holder's monitor,
     * others through its getters.
     */
    public final NativeAdHolder adProvider;

    public NativeAppInstallAdStub(String str, NativeAppInstallAdListener nativeAppInstallAdListener, NativeAdHolder nativeAdHolder) {
        super("com.google.android.gms.ads.internal.formats.client.INativeAppInstallAd");
        this.descriptor = str;
        this.listener = nativeAppInstallAdListener;
        this.adProvider = nativeAdHolder;
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
        NativeAppInstallAdListener nativeAppInstallAdListener = this.listener;
        NativeAdHolder nativeAdHolder = this.adProvider;
        Bundle clickExtras;
        IObjectWrapper clickView;
        switch (code) {
            case 2:
                // Code 2 wraps the listener itself rather than an asset, so the remote side
                // receives a handle to this listener object.
                clickView = ObjectWrapper.wrap(nativeAppInstallAdListener);
                // Each reply starts with the no-exception marker before the payload, the order in
                // which a Parcel reader checks for an exception first.
                reply.writeNoException();
                ParcelUtils.write(reply, clickView);
                break;
            case 3:
                String body = nativeAdHolder.getBody();
                reply.writeNoException();
                reply.writeString(body);
                break;
            case 4:
                List images;
                // Fields read directly are fetched under the holder's lock, consistent with other
                // synchronized access to it; the lock is released before the reply is written.
                synchronized (nativeAdHolder) {
                    images = nativeAdHolder.images;
                }
                reply.writeNoException();
                reply.writeList(images);
                break;
            case 5:
                String callToAction = nativeAdHolder.getCallToAction();
                reply.writeNoException();
                reply.writeString(callToAction);
                break;
            case 6:
                AdMedia logo;
                synchronized (nativeAdHolder) {
                    logo = nativeAdHolder.logo;
                }
                reply.writeNoException();
                ParcelUtils.write(reply, logo);
                break;
            case 7:
                String price = nativeAdHolder.getPrice();
                reply.writeNoException();
                reply.writeString(price);
                break;
            case 8:
                double starRating;
                synchronized (nativeAdHolder) {
                    starRating = nativeAdHolder.starRating;
                }
                reply.writeNoException();
                reply.writeDouble(starRating);
                break;
            case 9:
                String extra;
                synchronized (nativeAdHolder) {
                    // Codes 9 and 10 both read extras by key, "store" and "price", unlike code 7,
                    // which goes through getPrice.
                    extra = nativeAdHolder.getExtra("store");
                }
                reply.writeNoException();
                reply.writeString(extra);
                break;
            case 10:
                String extra2;
                synchronized (nativeAdHolder) {
                    extra2 = nativeAdHolder.getExtra("price");
                }
                reply.writeNoException();
                reply.writeString(extra2);
                break;
            case 11:
                clickExtras = nativeAdHolder.getExtras();
                reply.writeNoException();
                ParcelUtils.writeParcelable(reply, clickExtras);
                break;
            case 12:
                nativeAppInstallAdListener.destroy();
                reply.writeNoException();
                break;
            case 13:
                zzea videoController = nativeAdHolder.getVideoController();
                reply.writeNoException();
                ParcelUtils.write(reply, videoController);
                break;
            case 14:
                // Codes 14 to 16 take a Bundle argument; checkNoDataAvail runs right after reading
                // it, so trailing request data is checked before any handler is invoked.
                clickExtras = (Bundle) ParcelUtils.read(data, Bundle.CREATOR);
                ParcelUtils.checkNoDataAvail(data);
                // Click and impression calls lock the listener while going through its delegate;
                // the custom click at code 15 does not take this lock.
                synchronized (nativeAppInstallAdListener) {
                    nativeAppInstallAdListener.delegate.handleClick(clickExtras);
                }
                reply.writeNoException();
                break;
            case 15:
                clickExtras = (Bundle) ParcelUtils.read(data, Bundle.CREATOR);
                ParcelUtils.checkNoDataAvail(data);
                boolean handleCustomClick = nativeAppInstallAdListener.handleCustomClick(clickExtras);
                reply.writeNoException();
                // The boolean travels as an int, 1 for true and 0 for false.
                reply.writeInt(handleCustomClick ? 1 : 0);
                break;
            case 16:
                clickExtras = (Bundle) ParcelUtils.read(data, Bundle.CREATOR);
                ParcelUtils.checkNoDataAvail(data);
                synchronized (nativeAppInstallAdListener) {
                    nativeAppInstallAdListener.delegate.handleImpression(clickExtras);
                }
                reply.writeNoException();
                break;
            case 17:
                AdImage image = nativeAdHolder.getImage();
                reply.writeNoException();
                ParcelUtils.write(reply, image);
                break;
            case 18:
                synchronized (nativeAdHolder) {
                    // Code 18 reuses clickView to hold the holder's media view wrapper.
                    clickView = nativeAdHolder.mediaView;
                }
                reply.writeNoException();
                ParcelUtils.write(reply, clickView);
                break;
            case 19:
                String str = this.descriptor;
                reply.writeNoException();
                reply.writeString(str);
                break;
            default:
                // No reply is written for an unrecognised code.
                return false;
        }
        return true;
    }
}
