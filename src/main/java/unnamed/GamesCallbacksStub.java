/*
 * Decodes incoming binder transactions for the games callback interface named in the constructor
 * and hands some of them to overridable hook methods. onTransact is the single entry point: it
 * switches on the transaction code and reads that code's arguments from the Parcel in the order
 * they were written. It then either passes the arguments to a hook or drops them. Every hook is an
 * empty method, so a subclass overrides only the events it cares about. A handled code writes a
 * no-exception reply and returns true; an unknown code returns false and leaves the reply
 * untouched.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;
import android.os.Parcel;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.drive.Contents;
import com.google.android.gms.games.multiplayer.realtime.zzb;
import com.google.android.gms.games.video.VideoCapabilities;

/**
 * Abstract so that callers subclass it and override the hooks they need; the decoding in
 * onTransact is shared by every subclass.
 */
public abstract class GamesCallbacksStub  extends BinderStub implements IInterface {

    /**
     * Passes the interface descriptor string and the value 2 to the superclass constructor, tying
     * this stub to that descriptor.
     */
    public GamesCallbacksStub() {
        super("com.google.android.gms.games.internal.IGamesCallbacks", 2);
    }

    /**
     * Called for transaction 15001 with the one DataHolder read from the Parcel; the default body
     * does nothing.
     */
    public void onGamesLoaded(DataHolder holder) {
    }

    /**
     * Called for transaction 5009 with the single DataHolder read from the incoming Parcel.
     */
    public void onInvitationsLoaded(DataHolder holder) {
    }

    /**
     * Called for transaction 8001; the DataHolder is the only value read for that code.
     */
    public void onPlayersLoaded(DataHolder holder) {
    }

    /**
     * Called for transaction 5008 with the DataHolder read from the Parcel.
     */
    public void onLeaderboardLoaded(DataHolder holder) {
    }

    /**
     * Called for transaction 5002 with the DataHolder read from the Parcel.
     */
    public void onAchievementsLoaded(DataHolder holder) {
    }

    /**
     * Called for transaction 5006 with the DataHolder read from the Parcel.
     */
    public void onEventsLoaded(DataHolder holder) {
    }

    /**
     * Called for transaction 5007 with the DataHolder read from the Parcel.
     */
    public void onPlayerLoaded(DataHolder holder) {
    }

    /**
     * Called for transaction 12012 with an int read first and a string read second, matching the
     * order the parameters are evaluated in the call.
     */
    public void onAchievementUpdated(int statusCode, String string) {
    }

    /**
     * Called for transaction 5003 with an int followed by a string; swapping the reads would hand
     * the wrong values to these parameters.
     */
    public void onRoomStatusChanged(int statusCode, String roomId) {
    }

    /**
     * Called for transaction 19001 with an int status followed by a VideoCapabilities parcelable.
     */
    public void onVideoCapabilities(int statusCode, VideoCapabilities videoCapabilities) {
    }

    /**
     * Final, so subclasses cannot change how arguments are pulled from the Parcel. Parcel reads
     * are sequential, so each case must read exactly the types and order the sender wrote. Reading
     * one value too many or too few would misalign every later read in that transaction.
     */
    @Override
    public final boolean onTransact(int id, Parcel in, Parcel out) {
        // Codes without a hook still read their payload and drop it, so each handled code consumes
        // its arguments the same way whether or not a hook exists.
        switch (id) {
            case 5001:
                // Transaction 5001 carries an int and then a string; both are read and dropped.
                in.readInt();
                in.readString();
                break;
            case 5002:
                // ParcelHelper.readParcelable is given the DataHolder CREATOR to rebuild the
                // object; the result is cast before being passed on.
                onAchievementsLoaded((DataHolder) ParcelHelper.readParcelable(in, DataHolder.CREATOR));
                break;
            case 5003:
                onRoomStatusChanged(in.readInt(), in.readString());
                break;
            case 5004:
                // Transaction 5004 goes to onRoomLoaded, which is declared further down in this
                // class.
                onRoomLoaded((DataHolder) ParcelHelper.readParcelable(in, DataHolder.CREATOR));
                break;
            case 5005:
                // Java evaluates arguments left to right, so the first DataHolder read from the
                // Parcel becomes the first parameter of onTwoDataLoaded.
                onTwoDataLoaded((DataHolder) ParcelHelper.readParcelable(in, DataHolder.CREATOR),
                        (DataHolder) ParcelHelper.readParcelable(in, DataHolder.CREATOR));
                break;
            case 5006:
                onEventsLoaded((DataHolder) ParcelHelper.readParcelable(in, DataHolder.CREATOR));
                break;
            case 5007:
                onPlayerLoaded((DataHolder) ParcelHelper.readParcelable(in, DataHolder.CREATOR));
                break;
            case 5008:
                onLeaderboardLoaded((DataHolder) ParcelHelper.readParcelable(in, DataHolder.CREATOR));
                break;
            case 5009:
                onInvitationsLoaded((DataHolder) ParcelHelper.readParcelable(in, DataHolder.CREATOR));
                break;
            case 5010:
                // The DataHolder is read into a local and no hook is called for this code.
                DataHolder invitationDataHolder = (DataHolder) ParcelHelper.readParcelable(in, DataHolder.CREATOR);
                break;
            case 5011:
                DataHolder tournamentDataHolder = (DataHolder) ParcelHelper.readParcelable(in, DataHolder.CREATOR);
                break;
            case 5016:
                // Transaction 5016 carries no arguments, so nothing is read before the hook runs.
                onSignOut();
                break;
            case 5017:
                DataHolder dataHolder17 = (DataHolder) ParcelHelper.readParcelable(in, DataHolder.CREATOR);
                break;
            case 5018:
                DataHolder dataHolder18 = (DataHolder) ParcelHelper.readParcelable(in, DataHolder.CREATOR);
                break;
            case 5019:
                DataHolder dataHolder19 = (DataHolder) ParcelHelper.readParcelable(in, DataHolder.CREATOR);
                break;
            case 5020:
                in.readInt();
                in.readString();
                break;
            case 5021:
                DataHolder dataHolder21 = (DataHolder) ParcelHelper.readParcelable(in, DataHolder.CREATOR);
                break;
            case 5022:
                DataHolder dataHolder22 = (DataHolder) ParcelHelper.readParcelable(in, DataHolder.CREATOR);
                break;
            case 5023:
                DataHolder dataHolder23 = (DataHolder) ParcelHelper.readParcelable(in, DataHolder.CREATOR);
                break;
            case 5024:
                DataHolder dataHolder24 = (DataHolder) ParcelHelper.readParcelable(in, DataHolder.CREATOR);
                break;
            case 5025:
                DataHolder dataHolder25 = (DataHolder) ParcelHelper.readParcelable(in, DataHolder.CREATOR);
                break;
            case 5026:
                DataHolder dataHolder26 = (DataHolder) ParcelHelper.readParcelable(in, DataHolder.CREATOR);
                // After the DataHolder, these codes also carry a string array, which
                // createStringArray reads and drops.
                in.createStringArray();
                break;
            case 5027:
                DataHolder dataHolder27 = (DataHolder) ParcelHelper.readParcelable(in, DataHolder.CREATOR);
                in.createStringArray();
                break;
            case 5028:
                DataHolder dataHolder28 = (DataHolder) ParcelHelper.readParcelable(in, DataHolder.CREATOR);
                in.createStringArray();
                break;
            case 5029:
                DataHolder dataHolder29 = (DataHolder) ParcelHelper.readParcelable(in, DataHolder.CREATOR);
                in.createStringArray();
                break;
            case 5030:
                DataHolder dataHolder30 = (DataHolder) ParcelHelper.readParcelable(in, DataHolder.CREATOR);
                in.createStringArray();
                break;
            case 5031:
                DataHolder dataHolder31 = (DataHolder) ParcelHelper.readParcelable(in, DataHolder.CREATOR);
                in.createStringArray();
                break;
            case 5032:
                // Reads a parcelable through the zzb CREATOR; no hook receives it.
                zzb realtimeEntity = (zzb) ParcelHelper.readParcelable(in, zzb.CREATOR);
                break;
            case 5033:
                // Transaction 5033 carries two ints and then a string, read in that order.
                in.readInt();
                in.readInt();
                in.readString();
                break;
            case 5034:
                in.readInt();
                in.readString();
                int marker5034 = ParcelHelper.defaultValue;
                in.readInt();
                break;
            case 5035:
                DataHolder dataHolder35 = (DataHolder) ParcelHelper.readParcelable(in, DataHolder.CREATOR);
                break;
            case 5036:
                in.readInt();
                break;
            case 5037:
                DataHolder dataHolder37 = (DataHolder) ParcelHelper.readParcelable(in, DataHolder.CREATOR);
                break;
            case 5038:
                DataHolder dataHolder38 = (DataHolder) ParcelHelper.readParcelable(in, DataHolder.CREATOR);
                break;
            case 5039:
                DataHolder dataHolder39 = (DataHolder) ParcelHelper.readParcelable(in, DataHolder.CREATOR);
                break;
            case 5040:
                in.readInt();
                break;
            case 6001:
                in.readString();
                break;
            case 6002:
                in.readString();
                break;
            case 8001:
                onPlayersLoaded((DataHolder) ParcelHelper.readParcelable(in, DataHolder.CREATOR));
                break;
            case 8002:
                in.readInt();
                // An int comes first, then a Bundle rebuilt through Bundle.CREATOR.
                Bundle bundle = (Bundle) ParcelHelper.readParcelable(in, Bundle.CREATOR);
                break;
            case 8003:
                DataHolder dataHolder03 = (DataHolder) ParcelHelper.readParcelable(in, DataHolder.CREATOR);
                break;
            case 8004:
                DataHolder dataHolder04 = (DataHolder) ParcelHelper.readParcelable(in, DataHolder.CREATOR);
                break;
            case 8005:
                DataHolder dataHolder05 = (DataHolder) ParcelHelper.readParcelable(in, DataHolder.CREATOR);
                break;
            case 8006:
                DataHolder dataHolder06 = (DataHolder) ParcelHelper.readParcelable(in, DataHolder.CREATOR);
                break;
            case 8007:
                in.readInt();
                in.readString();
                break;
            case 8008:
                DataHolder dataHolder08 = (DataHolder) ParcelHelper.readParcelable(in, DataHolder.CREATOR);
                break;
            case 8009:
                in.readString();
                break;
            case 8010:
                in.readString();
                break;
            case 9001:
                DataHolder dataHolder9001 = (DataHolder) ParcelHelper.readParcelable(in, DataHolder.CREATOR);
                break;
            case 10001:
                DataHolder dataHolder10001 = (DataHolder) ParcelHelper.readParcelable(in, DataHolder.CREATOR);
                break;
            case 10002:
                in.readString();
                break;
            case 10003:
                DataHolder dataHolder10003 = (DataHolder) ParcelHelper.readParcelable(in, DataHolder.CREATOR);
                break;
            case 10004:
                DataHolder dataHolder10004 = (DataHolder) ParcelHelper.readParcelable(in, DataHolder.CREATOR);
                break;
            case 10005:
                in.readInt();
                Bundle bundle10005 = (Bundle) ParcelHelper.readParcelable(in, Bundle.CREATOR);
                break;
            case 10006:
                DataHolder dataHolder10006 = (DataHolder) ParcelHelper.readParcelable(in, DataHolder.CREATOR);
                break;
            case 11001:
                in.readInt();
                Bundle bundle11001 = (Bundle) ParcelHelper.readParcelable(in, Bundle.CREATOR);
                break;
            case 12001:
                // Transaction 12001 goes to onMatchesLoaded with the single DataHolder read.
                onMatchesLoaded((DataHolder) ParcelHelper.readParcelable(in, DataHolder.CREATOR));
                break;
            case 12004:
                // The DataHolder is read before the Contents, which matches the parameter order of
                // onSnapshotLoaded.
                onSnapshotLoaded((DataHolder) ParcelHelper.readParcelable(in, DataHolder.CREATOR),
                        (Contents) ParcelHelper.readParcelable(in, Contents.CREATOR));
                break;
            case 12005:
                onSnapshotDataLoaded((DataHolder) ParcelHelper.readParcelable(in, DataHolder.CREATOR));
                break;
            case 12006:
                DataHolder dataHolder12006 = (DataHolder) ParcelHelper.readParcelable(in, DataHolder.CREATOR);
                break;
            case 12007:
                DataHolder dataHolder12007 = (DataHolder) ParcelHelper.readParcelable(in, DataHolder.CREATOR);
                break;
            case 12008:
                DataHolder dataHolder12008 = (DataHolder) ParcelHelper.readParcelable(in, DataHolder.CREATOR);
                break;
            case 12011:
                onDataHolderLoaded((DataHolder) ParcelHelper.readParcelable(in, DataHolder.CREATOR));
                break;
            case 12012:
                onAchievementUpdated(in.readInt(), in.readString());
                break;
            case 12014:
                DataHolder dataHolder12014 = (DataHolder) ParcelHelper.readParcelable(in, DataHolder.CREATOR);
                break;
            case 12015:
                in.readInt();
                Bundle bundle12015 = (Bundle) ParcelHelper.readParcelable(in, Bundle.CREATOR);
                break;
            case 12016:
                DataHolder dataHolder12016 = (DataHolder) ParcelHelper.readParcelable(in, DataHolder.CREATOR);
                break;
            case 12017:
                DataHolder dataHolder12017 = (DataHolder) ParcelHelper.readParcelable(in, DataHolder.CREATOR);
                // The string sits between the DataHolder and the three Contents in the Parcel.
                String receiverName = in.readString();
                // The three Contents are read one after another and passed in the same order. The
                // first goes to serverContents, the second to localContents and the third to
                // conflictingContents.
                Contents serverContents = (Contents) ParcelHelper.readParcelable(in, Contents.CREATOR);
                Contents localContents = (Contents) ParcelHelper.readParcelable(in, Contents.CREATOR);
                Contents conflictingContents = (Contents) ParcelHelper.readParcelable(in, Contents.CREATOR);
                // All five values are read into locals before the hook runs, so the hook sees a
                // fully decoded transaction.
                onSnapshotConflict(dataHolder12017, receiverName, serverContents, localContents, conflictingContents);
                break;
            case 13001:
                DataHolder dataHolder13001 = (DataHolder) ParcelHelper.readParcelable(in, DataHolder.CREATOR);
                break;
            case 13002:
                in.readInt();
                break;
            case 14001:
                // createTypedArray reads a whole array of DataHolders in one call rather than a
                // single parcelable.
                DataHolder[] dataHolders14001 = in.createTypedArray(DataHolder.CREATOR);
                break;
            case 15001:
                onGamesLoaded((DataHolder) ParcelHelper.readParcelable(in, DataHolder.CREATOR));
                break;
            case 17002:
                in.readInt();
                break;
            case 19001:
                // The int status is read before the VideoCapabilities, matching the hook's
                // parameter order.
                onVideoCapabilities(in.readInt(), (VideoCapabilities) ParcelHelper.readParcelable(in, VideoCapabilities.CREATOR));
                break;
            case 19002:
                int statusCode = in.readInt();
                int marker19002 = ParcelHelper.defaultValue;
                // finished is false, so the flag int decides the result. For example, a flag of 0
                // gives onStatusChanged(statusCode, false), while 1 or 7 gives true.
                boolean finished = false;
                // the flag is sent as an int; any non-zero value means true
                onStatusChanged(statusCode, (in.readInt() != 0) ? true : finished);
                break;
            case 19008:
                in.readInt();
                break;
            case 19009:
                in.readInt();
                break;
            case 19010:
                in.readInt();
                break;
            case 20001:
                DataHolder dataHolder20001 = (DataHolder) ParcelHelper.readParcelable(in, DataHolder.CREATOR);
                break;
            case 20002:
                DataHolder dataHolder20002 = (DataHolder) ParcelHelper.readParcelable(in, DataHolder.CREATOR);
                break;
            case 20003:
                DataHolder dataHolder20003 = (DataHolder) ParcelHelper.readParcelable(in, DataHolder.CREATOR);
                break;
            case 20004:
                DataHolder dataHolder20004 = (DataHolder) ParcelHelper.readParcelable(in, DataHolder.CREATOR);
                break;
            case 20005:
                DataHolder dataHolder20005 = (DataHolder) ParcelHelper.readParcelable(in, DataHolder.CREATOR);
                break;
            case 20006:
                DataHolder dataHolder20006 = (DataHolder) ParcelHelper.readParcelable(in, DataHolder.CREATOR);
                break;
            case 20007:
                DataHolder dataHolder20007 = (DataHolder) ParcelHelper.readParcelable(in, DataHolder.CREATOR);
                break;
            case 20008:
                DataHolder dataHolder20008 = (DataHolder) ParcelHelper.readParcelable(in, DataHolder.CREATOR);
                break;
            case 20009:
                DataHolder dataHolder20009 = (DataHolder) ParcelHelper.readParcelable(in, DataHolder.CREATOR);
                break;
            case 20012:
                // A Status is rebuilt through Status.CREATOR; no hook is called.
                Status status20012 = (Status) ParcelHelper.readParcelable(in, Status.CREATOR);
                break;
            case 20019:
                // Transaction 20019 carries a single int, forwarded unchanged to onIntResult.
                onIntResult(in.readInt());
                break;
            case 20020:
                // An int then a Bundle, forwarded together to onBundleResult.
                onBundleResult(in.readInt(), (Bundle) ParcelHelper.readParcelable(in, Bundle.CREATOR));
                break;
            case 23001:
                in.readInt();
                break;
            case 23002:
                in.readInt();
                break;
            case 23003:
                in.readInt();
                break;
            case 23004:
                in.readInt();
                break;
            case 23005:
                in.readInt();
                break;
            case 24002:
                int marker24002 = ParcelHelper.defaultValue;
                in.readInt();
                break;
            case 25002:
                in.readString();
                break;
            case 25003:
                Status status25003 = (Status) ParcelHelper.readParcelable(in, Status.CREATOR);
                // Transaction 25003 carries a Status followed by a string.
                in.readString();
                break;
            default:
                // An unrecognised code skips the reply write below and reports the transaction as
                // not handled here.
                return false;
        }
        // Reached by every recognised code, including those without a hook, so the caller always
        // gets a no-exception reply header. No other data is written to the reply.
        out.writeNoException();
        return true;
    }

    /**
     * Called for transaction 5004 with the DataHolder read from the Parcel.
     */
    public void onRoomLoaded(DataHolder dataHolder) {
    }

    /**
     * Called for transaction 5005; dataHolder1 is the first DataHolder in the Parcel and
     * dataHolder2 the second.
     */
    public void onTwoDataLoaded(DataHolder dataHolder1, DataHolder dataHolder2) {
    }

    /**
     * Called for transaction 12004 with a DataHolder and then a Contents read from the Parcel.
     */
    public void onSnapshotLoaded(DataHolder dataHolder, Contents contents) {
    }

    /**
     * Called for transaction 12005 with the one DataHolder read.
     */
    public void onSnapshotDataLoaded(DataHolder dataHolder) {
    }

    /**
     * Called for transaction 12017; the parameter order matches the read order of a DataHolder, a
     * string and three Contents.
     */
    public void onSnapshotConflict(DataHolder dataHolder, String receiverName, Contents serverContents, Contents localContents, Contents conflictingContents) {
    }

    /**
     * Called for transaction 12001 with the DataHolder read from the Parcel.
     */
    public void onMatchesLoaded(DataHolder dataHolder) {
    }

    /**
     * Called for transaction 19002; finished is true for any non-zero flag int and false for 0.
     */
    public void onStatusChanged(int statusCode, boolean finished) {
    }

    /**
     * Called for transaction 12011 with the DataHolder read from the Parcel.
     */
    public void onDataHolderLoaded(DataHolder dataHolder) {
    }

    /**
     * Called for transaction 5016, which reads nothing from the Parcel.
     */
    public void onSignOut() {
    }

    /**
     * Called for transaction 20019 with the single int read.
     */
    public void onIntResult(int result) {
    }

    /**
     * Called for transaction 20020 with an int read first and a Bundle second.
     */
    public void onBundleResult(int statusCode, Bundle bundle) {
    }
}
