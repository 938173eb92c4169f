/*
 * Holds a prefix string plus a kind that controls toString, and sends that prefix to remote
 * services in two ways. TINK and NO_PREFIX are fixed kind 0 instances; the Context constructor
 * builds kind 1 instances from a ConfigSource. sendPrefix hands the prefix to a ParcelRemote with
 * the caller's callback. accept packs callbacks and the prefix into a parcel for a bound GMS
 * service and transacts it.
 */
package unnamed;

import android.content.Context;
import android.os.DeadObjectException;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class PrefixType implements RemoteWriter, RemoteCall {
   /**
    * Both constants use kind 0, so toString returns their prefix text, e.g. "TINK".
    */
   public static final PrefixType TINK = new PrefixType("TINK", 0);
   public static final PrefixType NO_PREFIX = new PrefixType("NO_PREFIX", 0);
   public static volatile PrefixRegistry cachedRegistry;
   public static final Object lock = new Object();
   public final String prefix;
   public final int kind;

   public PrefixType(Context context, ConfigSource configSource) {
      // Kind 1 marks config-built instances; toString gives Object's default form for them.
      this.kind = 1;
      // When the config asks for a proxy, the stored prefix is whatever ProxyFactory returns
      // instead of the raw config prefix.
      this.prefix = configSource.useProxy() ? ProxyFactory.create(context, configSource.getPrefix()) : configSource.getPrefix();
   }

   public PrefixType(String prefix, int kind) {
      this.kind = kind;
      this.prefix = prefix;
   }

   @Override
   public void sendPrefix(ParcelRemote remote, ResultCallback resultCallback) throws RemoteException {
      // The value is not used; the read only touches the holder class.
      Api api = ApiHolder.API;
      remote.send(resultCallback, this.prefix);
   }

   @Override
   public void accept(Object client, Object completionSource) throws DeadObjectException {
      TaskCompletionSource source = (TaskCompletionSource) completionSource;
      BaseGmsClient gmsClient = (GmsServiceClient) client;
      // The value is not used; the read only touches the holder class.
      int readId = ReadApiClient.readId;
      // The callbacks wrap the caller's TaskCompletionSource, which comes through the untyped
      // accept parameter.
      PhenotypeCallbacks callbacks = new PhenotypeCallbacks(source);
      RemoteServiceImpl service = (RemoteServiceImpl) gmsClient.getService();
      Parcel parcel = service.obtainParcel();
      // Parcels are read back in write order, so callbacks, prefix, the empty string and null must
      // stay in this sequence.
      ParcelWriterUtil.write(parcel, callbacks);
      parcel.writeString(this.prefix);
      parcel.writeString("");
      parcel.writeString(null);
      service.transact(11, parcel);
   }

   @Override
   public String toString() {
       // Only kind 0 prints as its prefix; kind 1 prints as class name and hash.
       if (kind == 0) {
           return prefix;
       }
       return super.toString();
   }
}
