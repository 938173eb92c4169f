/*
 * Sends a binder request to the games service that carries the ID of one snapshot. doExecute gets
 * the service from the client, writes a callback binder and then the ID into a request parcel, and
 * transacts it. A SecurityException is reported through PlayGamesClient. A RemoteException is
 * passed up to the caller.
 */
package unnamed;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.games.snapshot.SnapshotMetadata;

public final class SnapshotIdWriteOperation extends GamesApiCall {
   public final SnapshotMetadata metadata;

   public SnapshotIdWriteOperation(GoogleApiClient client, SnapshotMetadata metadata) {
      super(client);
      this.metadata = metadata;
   }

   @Override
   public final void doExecute(Api.AnyClient client) throws RemoteException {
      // The client must be a PlayGamesClient, otherwise this cast throws ClassCastException.
      BaseGmsClient gamesClient = (PlayGamesClient)client;
      String snapshotId = this.metadata.getSnapshotId();
      gamesClient.getClass();

      ResultBinderCallback callback;
      try {
         GamesServiceProxy service = (GamesServiceProxy)gamesClient.getService();
         // The callback wraps this operation, so it is tied to this call.
         callback = new ResultBinderCallback(this);
         Parcel parcel = service.obtainRequestParcel();
         // The parcel is read in the order it is written, so the binder must come before the
         // snapshot ID.
         ParcelHelper.writeBinder(parcel, callback);
         parcel.writeString(snapshotId);
         service.transactAndCheck(12020, parcel);
      } catch (SecurityException e) {
         // Other exceptions, including RemoteException, are not caught here.
         PlayGamesClient.reportSecurityFailure(this);
      }

   }
}
