/*
 * The integer type picks which behavior each shared method runs, and publisherLevel is the one
 * value those behaviors use. Type 0 instances print their level from toString. apply hands the
 * level to a listener. accept either stores the level on a client session or sends it in a remote
 * service call. The level is also mapped to fixed codes and used as a divisor when scaling.
 */
package unnamed;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.ads.internal.overlay.zzr;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.tasks.TaskCompletionSource;

import org.json.JSONObject;

public final class MobileAdsCallType implements RemoteCall, EventDispatch, ListenerAction {
    /**
     * Each constant uses the (level, type) constructor, so the number in its name is its
     * publisherLevel and its type is 0.
     */
    public static final MobileAdsCallType CODE_100 = new MobileAdsCallType(100, 0);
    public static final MobileAdsCallType CODE_101 = new MobileAdsCallType(101, 0);
    public static final MobileAdsCallType CODE_300 = new MobileAdsCallType(300, 0);
    public static final MobileAdsCallType CODE_301 = new MobileAdsCallType(301, 0);
    public static final MobileAdsCallType CODE_302 = new MobileAdsCallType(302, 0);
    public static final MobileAdsCallType CODE_303 = new MobileAdsCallType(303, 0);
    public static final MobileAdsCallType CODE_403 = new MobileAdsCallType(403, 0);
    public static final MobileAdsCallType CODE_405 = new MobileAdsCallType(405, 0);
    public static final MobileAdsCallType CODE_600 = new MobileAdsCallType(600, 0);
    public static final MobileAdsCallType CODE_900 = new MobileAdsCallType(900, 0);

    /**
     * Set by every constructor except the one-int constructor with type 14, which leaves it at the
     * default 0.
     */
    public int publisherLevel;

    // Selects which variant of the shared methods this instance runs.
    public final int type;

    public MobileAdsCallType(MobileAdsCallType cloned) {
        this.type = 15;
        this.publisherLevel = cloned.publisherLevel;
    }

    public MobileAdsCallType(EventOrigin origin, int i) {
        this.type = 20;
        this.publisherLevel = i;
    }

    public MobileAdsCallType(EventOrigin schedulerOrigin, int i, long j) {
        this.type = 19;
        this.publisherLevel = i;
    }

    public MobileAdsCallType(EventOrigin schedulerOrigin, int i, PlaybackPosition oldPosition, PlaybackPosition newPosition) {
        this.type = 21;
        this.publisherLevel = i;
    }

    /**
     * Type 14 keeps publisherLevel at 0, and every other type starts at -1.
     */
    public MobileAdsCallType(int i) {
        this.type = i;
        switch (this.type) {
            case 14:
                break;
            default:
                this.publisherLevel = -1;
                break;
        }
    }

    /**
     * The argument order is reversed from the field order: the first value becomes publisherLevel
     * and the second becomes type.
     */
    public MobileAdsCallType(int i, int i2) {
        this.type = i2;
        this.publisherLevel = i;
    }

    /**
     * Only the "publisher" entry is kept. It defaults to 3 when absent or not convertible to an
     * int.
     */
    public MobileAdsCallType(JSONObject is) {
        this.type = 5;
        is.optInt("server", 3);
        this.publisherLevel = is.optInt("publisher", 3);
        is.optInt("console", 3);
        is.optBoolean("shouldSendPublisherLogsOnUIThread", false);
    }

    /**
     * Maps known levels to fixed codes. The inner switch adds level 5 → 11, and any unlisted
     * level, such as 7, reaches the final return 0.
     */
    public int getErrorCodeValue() {
        int i = this.publisherLevel;
        switch (i) {
            case 2:
                return 10;
            case 22:
                return 1073741824;
            case 23:
                return 15;
            case 29:
                return 12;
            case 42:
                return 16;
            default:
                switch (i) {
                    case 5:
                        return 11;
                }
        }
        return 0;
    }

    /**
     * Uses the same level-to-code table as getErrorCodeValue, so both return equal values for
     * every level.
     */
    public int getHttpStatusCode() {
        int i = this.publisherLevel;
        switch (i) {
            case 2:
                return 10;
            case 22:
                return 1073741824;
            case 23:
                return 15;
            case 29:
                return 12;
            case 42:
                return 16;
            default:
                switch (i) {
                    case 5:
                        return 11;
                }
        }
        return 0;
    }

    @Override
    public String toString() {
        // Only type 0 renders as the bare level, so CODE_403 prints "403".
        switch (this.type) {
            case 0:
                return String.valueOf(this.publisherLevel);
            default:
                return super.toString();
        }
    }

    @Override
    public void apply(Object obj) {
        // The type selects both the listener's class and its callback. Any type other than 12, 19
        // or 20, including 21 from the position constructor, reaches onPositionChanged.
        switch (this.type) {
            case 12:
                ((zzr) obj).zzdX(this.publisherLevel);
                return;
            case 19:
                ((ResultReceiver2) obj).onCountReported(this.publisherLevel);
                return;
            case 20:
                ((ResultReceiver2) obj).onStateChanged(this.publisherLevel);
                return;
            default:
                ((ResultReceiver2) obj).onPositionChanged(this.publisherLevel);
                return;
        }
    }

    @Override // com.google.android.gms.common.api.internal.RemoteCall
    public void accept(Object obj, Object obj2) throws RemoteException {
        switch (this.type) {
            // Local path: writes the level into the client's session config and completes the task
            // with a null result, with no remote call.
            case 10:
                int i = this.publisherLevel;
                RemoteServiceClient gmsClient = (RemoteServiceClient) obj;
                TaskCompletionSource taskCompletionSource = (TaskCompletionSource) obj2;
                gmsClient.session.config.value = i;
                taskCompletionSource.setResult(null);
                return;
            default:
                int i2 = this.publisherLevel;
                BaseGmsClient baseGmsClient = (RemoteServiceClient) obj;
                TaskCompletionSource taskCompletionSource2 = (TaskCompletionSource) obj2;
                baseGmsClient.getClass();
                // The task source goes into the TaskCallback written to the parcel. This path
                // itself completes the task only in the SecurityException case.
                try {
                    RemoteService service = (RemoteService) baseGmsClient.getService();
                    TaskCallback callback = new TaskCallback(2);
                    callback.taskSource = taskCompletionSource2;
                    Parcel obtainAndWriteInterfaceToken = service.obtainRequestParcel();
                    ParcelUtil.writeStrongInterface(obtainAndWriteInterfaceToken, callback);
                    obtainAndWriteInterfaceToken.writeInt(i2);
                    service.transactAndCheck(22016, obtainAndWriteInterfaceToken);
                    return;
                } catch (SecurityException e) {
                    RemoteServiceClient.setInternalErrorException(taskCompletionSource2);
                    return;
                }
        }
    }

    /**
     * Scales i3 by min(i, i2)/publisherLevel in float and truncates. The result goes to
     * MathUtil.clamp with bounds 1 and max(1, i3). For example, level 100, i=200, i2=300, i3=50
     * gives 50*2.0 = 100, clamped with bounds 1 and 50.
     */
    public int scaleToFit(int i, int i2, int i3) {
        int min = Math.min(i, i2);
        int i4 = this.publisherLevel;
        float f = (float) min;
        return MathUtil.clamp((int) (((float) i3) * (f / ((float) i4))), 1, Math.max(1, i3));
    }
}
