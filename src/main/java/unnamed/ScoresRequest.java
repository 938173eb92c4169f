/*
 * Remote call for a games service client: it holds a string, three ints, a flag and a kind, and
 * when accepted writes them into a request parcel that it sends through the client's service
 * proxy. A LeaderboardScoresCallback built from the client and the task source is written first.
 * Kind 0 sends transaction 5020 and every other kind sends 5019. If a SecurityException occurs
 * while sending, an internal-error exception is set on the TaskCompletionSource instead.
 */
package unnamed;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class ScoresRequest implements RemoteCall {

    public final String string;
    public final int first;
    public final int second;
    public final int third;
    public final boolean flag;
    public final int kind;

    public ScoresRequest(String string, int first, int second, int third, boolean flag, int kind) {
        this.kind = kind;
        this.string = string;
        this.first = first;
        this.second = second;
        this.third = third;
        this.flag = flag;
    }

    @Override
    public final void accept(Object clientRaw, Object voidTaskCompletionSource) throws RemoteException {
        // Both kinds send the same parcel; only the transaction code differs.
        switch (kind) {
            case 0: {
                String string = this.string;
                int first = this.first;
                int second = this.second;
                int third = this.third;
                // The boolean goes into the parcel as an int, 1 for true and 0 for false.
                int flag = this.flag ? 1 : 0;
                GamesServiceClient client = (GamesServiceClient) clientRaw;
                TaskCompletionSource taskCompletionSource = (TaskCompletionSource) voidTaskCompletionSource;
                // Throws NullPointerException early if the client is null.
                client.getClass();
                try {
                    GamesServiceProxy proxy = (GamesServiceProxy) client.getService();
                    LeaderboardScoresCallback callback = new LeaderboardScoresCallback(client, taskCompletionSource);
                    Parcel parcel = proxy.obtainRequestParcel();
                    // Parcel reads are positional, so the order must stay fixed: callback, string,
                    // the three ints in field order, then the flag.
                    ParcelHelper.writeCallback(parcel, callback);
                    parcel.writeString(string);
                    parcel.writeInt(first);
                    parcel.writeInt(second);
                    parcel.writeInt(third);
                    parcel.writeInt(flag);
                    proxy.transactAndCheck(5020, parcel);
                } catch (SecurityException e) {
                    GamesServiceClient.setInternalErrorException(taskCompletionSource);
                }
                break;
            }
            // Covers every kind other than 0, for example 1 or -1; the only difference is
            // transaction 5019 instead of 5020.
            default:
                String string = this.string;
                int first = this.first;
                int second = this.second;
                int third = this.third;
                int flag = this.flag ? 1 : 0;
                GamesServiceClient client = (GamesServiceClient) clientRaw;
                TaskCompletionSource taskCompletionSource = (TaskCompletionSource) voidTaskCompletionSource;
                client.getClass();
                try {
                    GamesServiceProxy proxy = (GamesServiceProxy) client.getService();
                    LeaderboardScoresCallback callback = new LeaderboardScoresCallback(client, taskCompletionSource);
                    Parcel parcel = proxy.obtainRequestParcel();
                    ParcelHelper.writeCallback(parcel, callback);
                    parcel.writeString(string);
                    parcel.writeInt(first);
                    parcel.writeInt(second);
                    parcel.writeInt(third);
                    parcel.writeInt(flag);
                    proxy.transactAndCheck(5019, parcel);
                } catch (SecurityException e) {
                    GamesServiceClient.setInternalErrorException(taskCompletionSource);
                }
                break;
        }
    }
}
