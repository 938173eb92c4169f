/*
 * Binder stub for the attribution info interface: asInterface picks a local object or a proxy for
 * a binder, and dispatchTransaction answers incoming calls by transaction code.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public abstract class AttributionInfoStub extends InterfaceStub implements AttributionInfo {
   public AttributionInfoStub(String descriptor) {
      super(descriptor);
   }

    /**
     * Returns null for a null binder. A local object comes back only when the binder is in this
     * process under that descriptor, so remote binders are wrapped in an AttributionInfoProxy.
     */
    public static AttributionInfo asInterface(IBinder binder) {
      if (binder == null) {
         return null;
      }
      IInterface local = binder.queryLocalInterface("com.google.android.gms.ads.internal.formats.client.IAttributionInfo");
      if (local instanceof AttributionInfo) {
         return (AttributionInfo) local;
      }
      return new AttributionInfoProxy(binder);
   }

    /**
     * Code 2 writes the url and code 3 the images list, each after a no-exception header, and both
     * cast this to NativeAdImageInfo. Other codes return false so the caller can handle them.
     */
    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel output, int flags) {
      switch(code) {
      case 2: {
         NativeAdImageInfo info = (NativeAdImageInfo) this;
         output.writeNoException();
         output.writeString(info.url);
         break;
      }
      case 3: {
         NativeAdImageInfo info = (NativeAdImageInfo) this;
         output.writeNoException();
         output.writeList(info.images);
         break;
      }
      default:
         return false;
      }

      return true;
   }
}
