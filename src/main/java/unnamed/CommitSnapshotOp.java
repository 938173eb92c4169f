/*
 * Sends a snapshot commit to the games service over a binder call, carrying the snapshot id, a
 * description, a metadata change and the snapshot contents. doExecute runs once the client is
 * connected. It checks that the contents are still open, points any cover-image teleporter at the
 * app cache, and takes the Contents before closing the snapshot. It then writes a callback binder
 * and the arguments into a Parcel and makes transaction 12033, and the callbacks wrap this
 * operation.
 */
package unnamed;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.data.BitmapTeleporter;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.drive.Contents;
import com.google.android.gms.games.snapshot.SnapshotContents;
import com.google.android.gms.games.snapshot.SnapshotMetadataChange;
import com.google.android.gms.games.snapshot.SnapshotMetadataChangeEntity;

public final class CommitSnapshotOp extends GamesApiCall {

    public final String snapshotId;

    public final String snapshotDescription;

    public final SnapshotMetadataChange metadataChange;

    public final SnapshotContents snapshotContents;

    @Override public final void doExecute(Api.AnyClient client) throws RemoteException {
        final String snapId = snapshotId;
        final String description = this.snapshotDescription;
        GamesClientImpl gamesClient = (GamesClientImpl) client;
        // A closed SnapshotContents fails here with IllegalStateException, so each contents object
        // can be committed only once.
        Preconditions.checkState(!snapshotContents.isClosed(),
                "SnapshotContents already closed");
        SnapshotMetadataChange metadataChange = this.metadataChange;
        BitmapTeleporter bitmapTeleporter = metadataChange.zzcl();
        if (bitmapTeleporter != null) {
            // The teleporter gets a directory under the app cache for any temporary file it needs
            // while being parceled.
            bitmapTeleporter.setTempDir(gamesClient.getContext().getCacheDir());
        }
        Contents conts = snapshotContents.zzck();
        // Closing comes after zzck has returned the Contents, so the data is already held in
        // conts; a second commit with the same object fails the check above.
        snapshotContents.close();
        try {
            GamesServiceProxy service = (GamesServiceProxy) gamesClient.getService();
            SnapshotCallbacks callbacks = new SnapshotCallbacks(this);
            // Only a SnapshotMetadataChangeEntity is accepted; any other SnapshotMetadataChange
            // implementation throws ClassCastException here.
            SnapshotMetadataChangeEntity entity = (SnapshotMetadataChangeEntity) metadataChange;
            // Writes the request arguments and sends them to the service
            Parcel data = service.obtainAndWriteInterfaceToken();
            // The order of these writes must match the order the service reads them: callbacks,
            // id, description, metadata, contents.
            ParcelWriter.writeStrongInterface(data, callbacks);
            data.writeString(snapId);
            data.writeString(description);
            ParcelWriter.writeParcelable(data, entity);
            ParcelWriter.writeParcelable(data, conts);
            service.transactAndReadException(12033, data);
        } catch (SecurityException securityException) {
            // A SecurityException is reported through the client instead of being thrown, while a
            // RemoteException still leaves doExecute.
            GamesClientImpl.reportSecurityException(this);
        }
    }

    public CommitSnapshotOp(GoogleApiClient googleApiClient, String str, String str2, SnapshotMetadataChange snapshotMetadataChange, SnapshotContents snapshotContents) {
        super(googleApiClient);
        snapshotId = str;
        snapshotDescription = str2;
        metadataChange = snapshotMetadataChange;
        this.snapshotContents = snapshotContents;
    }
}
