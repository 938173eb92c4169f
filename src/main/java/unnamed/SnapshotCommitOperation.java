/*
 * Commits a game snapshot's contents and metadata change through the Games service. doExecute
 * checks that the snapshot is still open and points any bitmap teleporter at the app cache
 * directory. It then takes the contents, closes the snapshot and sends a request parcel, with the
 * result arriving through a CommitResultCallback built on this operation.
 */
package unnamed;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.data.BitmapTeleporter;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.drive.Contents;
import com.google.android.gms.games.snapshot.Snapshot;
import com.google.android.gms.games.snapshot.SnapshotContents;
import com.google.android.gms.games.snapshot.SnapshotMetadataChange;
import com.google.android.gms.games.snapshot.SnapshotMetadataChangeEntity;

public final class SnapshotCommitOperation extends GmsOperation {
    public final Snapshot snapshot;
    public final SnapshotMetadataChange change;

    public SnapshotCommitOperation(GoogleApiClient googleApiClient, Snapshot snapshot, SnapshotMetadataChange snapshotMetadataChange) {
        super(googleApiClient);
        this.snapshot = snapshot;
        this.change = snapshotMetadataChange;
    }

    @Override
    public final void doExecute(Api.AnyClient anyClient) throws RemoteException {
        GamesClientImpl gamesClientImpl = (GamesClientImpl) anyClient;
        gamesClientImpl.getClass();
        Snapshot snapshot = this.snapshot;
        SnapshotContents snapshotContents = snapshot.getSnapshotContents();
        // Throws IllegalStateException when the contents are already closed, so a snapshot that
        // has been committed once cannot be committed again.
        Preconditions.checkState(!snapshotContents.isClosed(), "Snapshot already closed");
        SnapshotMetadataChange snapshotMetadataChange = this.change;
        BitmapTeleporter teleporter = snapshotMetadataChange.zzcl();
        if (teleporter != null) {
            // The teleporter gets its temp directory before the change is written into the parcel.
            teleporter.setTempDir(gamesClientImpl.getContext().getCacheDir());
        }
        // Contents are taken before close, and close runs outside the try, so the snapshot ends up
        // closed even when sending fails.
        Contents contents = snapshotContents.zzck();
        snapshotContents.close();
        try {
            GamesServiceProxy gamesServiceProxy = (GamesServiceProxy) gamesClientImpl.getService();
            CommitResultCallback commitResultCallback = new CommitResultCallback(this);
            String snapshotId = snapshot.getMetadata().getSnapshotId();
            // Needs the concrete SnapshotMetadataChangeEntity type, otherwise this throws
            // ClassCastException.
            SnapshotMetadataChangeEntity snapshotMetadataChangeEntity = (SnapshotMetadataChangeEntity) snapshotMetadataChange;
            Parcel obtainRequestParcel = gamesServiceProxy.obtainRequestParcel();
            // The parcel holds the callback, snapshot id, metadata change and contents, written in
            // that order.
            ParcelHelper.writeCallback(obtainRequestParcel, commitResultCallback);
            obtainRequestParcel.writeString(snapshotId);
            ParcelHelper.writeParcelable(obtainRequestParcel, snapshotMetadataChangeEntity);
            ParcelHelper.writeParcelable(obtainRequestParcel, contents);
            gamesServiceProxy.transactAndCheck(12007, obtainRequestParcel);
        } catch (SecurityException unused) {
            GamesClientImpl.logSecurityException(this);
        }
    }
}
