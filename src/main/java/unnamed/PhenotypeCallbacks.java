/*
 * Receives binder callbacks and turns each one into the outcome of a single TaskCompletionSource.
 * The constructor fixes one of two modes and the interface descriptor handed to BinderStub.
 * onTransact branches on the mode, then on the transaction code. Each handled code reads a Status
 * from the parcel, then any payload, then calls ParcelWriterUtil.enforceEnd. It then completes the
 * task with the payload on success, or with an ApiException built from a failed Status. A code the
 * active mode does not handle returns false and leaves the task as it was.
 */
package unnamed;

import android.os.Parcel;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.TaskUtil;
import com.google.android.gms.internal.measurement.zzlj;
import com.google.android.gms.internal.measurement.zzll;
import com.google.android.gms.internal.measurement.zzln;
import com.google.android.gms.internal.measurement.zzlq;
import com.google.android.gms.internal.measurement.zzlu;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class PhenotypeCallbacks
    extends BinderStub
{

    // 0 = storage info callbacks, 1 = phenotype callbacks
    public final int mode;
    /**
     * Every handled transaction completes this task through a trySet method, so a callback that
     * arrives after the task is done does not throw.
     */
    public final TaskCompletionSource taskSource;

    /**
     * Phenotype mode: with mode 1, every call goes to the second branch of onTransact, which
     * handles codes 1 to 16.
     */
    public PhenotypeCallbacks(TaskCompletionSource taskcompletionsource)
    {
        super("com.google.android.gms.phenotype.internal.IPhenotypeCallbacks");
        mode = 1;
        taskSource = taskcompletionsource;
    }

    /**
     * Returns true when the code was handled and false otherwise; parcel1, the reply, is not
     * written in either mode.
     */
    @Override
    public final boolean onTransact(int i, Parcel parcel, Parcel parcel1)
    {
        if (mode == 0)
        {
            // Storage info mode handles only code 2, and every other code returns false.
            switch (i)
            {
            default:
                return false;

            case 2:
                // The Status is read before the byte array because reads must follow the order the
                // values sit in the parcel; swapping them would misread both.
                Status status = (Status)ParcelWriterUtil.readParcelable(parcel, Status.CREATOR);
                byte[] bytes = parcel.createByteArray();
                ParcelWriterUtil.enforceEnd(parcel);
                TaskCompletionSource taskcompletionsource = taskSource;
                MessageParser message;
                // The bytes are parsed only when the Status succeeded; a failed Status gives a
                // null result, which trySetResultOrApiException turns into an ApiException.
                if (status.isSuccess())
                {
                    try
                    {
                        ExtensionRegistry extensionregistry = ExtensionRegistry.INSTANCE;
                        int j = ParserFlags.DEFAULT;
                        message = MessageParser.parseFrom(bytes, ExtensionRegistry.EMPTY);
                    }
                    catch (MessageParseException messageparseexception)
                    {
                        // A parse failure fails the task with the parse exception itself rather
                        // than an ApiException, and the transaction still counts as handled.
                        taskcompletionsource.trySetException(messageparseexception);
                        return true;
                    }
                } else
                {
                    message = null;
                }
                TaskUtil.trySetResultOrApiException(status, message, taskcompletionsource);
                return true;
            }
        } else
        {
            TaskCompletionSource taskcompletionsource1 = taskSource;
            // Codes 1, 2, 3, 5, 8, 12, 14 and 15 carry only a Status and complete with a null
            // result. Codes 4, 6, 7, 9, 10 and 13 add a Parcelable read with its own CREATOR, and
            // 16 adds a long.
            switch (i)
            {
            default:
                return false;

            case 5:
                Status status1 = (Status)ParcelWriterUtil.readParcelable(parcel, Status.CREATOR);
                ParcelWriterUtil.enforceEnd(parcel);
                TaskUtil.trySetResultOrApiException(status1, null, taskcompletionsource1);
                return true;

            case 2:
                Status status2 = (Status)ParcelWriterUtil.readParcelable(parcel, Status.CREATOR);
                ParcelWriterUtil.enforceEnd(parcel);
                TaskUtil.trySetResultOrApiException(status2, null, taskcompletionsource1);
                return true;

            case 1:
                Status status3 = (Status)ParcelWriterUtil.readParcelable(parcel, Status.CREATOR);
                ParcelWriterUtil.enforceEnd(parcel);
                TaskUtil.trySetResultOrApiException(status3, null, taskcompletionsource1);
                return true;

            case 3:
                Status status4 = (Status)ParcelWriterUtil.readParcelable(parcel, Status.CREATOR);
                ParcelWriterUtil.enforceEnd(parcel);
                TaskUtil.trySetResultOrApiException(status4, null, taskcompletionsource1);
                return true;

            // Codes 4 and 10 read the same zzlj type and differ only in their code.
            case 4:
            {
                Status status5 = (Status)ParcelWriterUtil.readParcelable(parcel, Status.CREATOR);
                zzlj result = (zzlj)ParcelWriterUtil.readParcelable(parcel, zzlj.CREATOR);
                ParcelWriterUtil.enforceEnd(parcel);
                TaskUtil.trySetResultOrApiException(status5, result, taskcompletionsource1);
                return true;
            }

            case 6:
            {
                Status status6 = (Status)ParcelWriterUtil.readParcelable(parcel, Status.CREATOR);
                zzln result = (zzln)ParcelWriterUtil.readParcelable(parcel, zzln.CREATOR);
                ParcelWriterUtil.enforceEnd(parcel);
                TaskUtil.trySetResultOrApiException(status6, result, taskcompletionsource1);
                return true;
            }

            case 11:
                Status status7 = (Status)ParcelWriterUtil.readParcelable(parcel, Status.CREATOR);
                // Code 11 reads the long that follows the Status but drops it, so unlike code 16
                // its task result is null.
                parcel.readLong();
                ParcelWriterUtil.enforceEnd(parcel);
                TaskUtil.trySetResultOrApiException(status7, null, taskcompletionsource1);
                return true;

            case 16:
                Status status8 = (Status)ParcelWriterUtil.readParcelable(parcel, Status.CREATOR);
                // The long is boxed with Long.valueOf so it can be the task's Object result; for
                // example, 42 becomes a Long holding 42.
                long l = parcel.readLong();
                ParcelWriterUtil.enforceEnd(parcel);
                TaskUtil.trySetResultOrApiException(status8, Long.valueOf(l), taskcompletionsource1);
                return true;

            case 9:
            {
                Status status9 = (Status)ParcelWriterUtil.readParcelable(parcel, Status.CREATOR);
                zzlq result = (zzlq)ParcelWriterUtil.readParcelable(parcel, zzlq.CREATOR);
                ParcelWriterUtil.enforceEnd(parcel);
                TaskUtil.trySetResultOrApiException(status9, result, taskcompletionsource1);
                return true;
            }

            case 10:
            {
                Status status10 = (Status)ParcelWriterUtil.readParcelable(parcel, Status.CREATOR);
                zzlj result = (zzlj)ParcelWriterUtil.readParcelable(parcel, zzlj.CREATOR);
                ParcelWriterUtil.enforceEnd(parcel);
                TaskUtil.trySetResultOrApiException(status10, result, taskcompletionsource1);
                return true;
            }

            case 13:
            {
                Status status11 = (Status)ParcelWriterUtil.readParcelable(parcel, Status.CREATOR);
                zzlu result = (zzlu)ParcelWriterUtil.readParcelable(parcel, zzlu.CREATOR);
                ParcelWriterUtil.enforceEnd(parcel);
                TaskUtil.trySetResultOrApiException(status11, result, taskcompletionsource1);
                return true;
            }

            case 14:
                Status status12 = (Status)ParcelWriterUtil.readParcelable(parcel, Status.CREATOR);
                ParcelWriterUtil.enforceEnd(parcel);
                TaskUtil.trySetResultOrApiException(status12, null, taskcompletionsource1);
                return true;

            case 15:
                Status status13 = (Status)ParcelWriterUtil.readParcelable(parcel, Status.CREATOR);
                ParcelWriterUtil.enforceEnd(parcel);
                TaskUtil.trySetResultOrApiException(status13, null, taskcompletionsource1);
                return true;

            case 12:
                Status status14 = (Status)ParcelWriterUtil.readParcelable(parcel, Status.CREATOR);
                ParcelWriterUtil.enforceEnd(parcel);
                TaskUtil.trySetResultOrApiException(status14, null, taskcompletionsource1);
                return true;

            case 8:
                Status status15 = (Status)ParcelWriterUtil.readParcelable(parcel, Status.CREATOR);
                ParcelWriterUtil.enforceEnd(parcel);
                TaskUtil.trySetResultOrApiException(status15, null, taskcompletionsource1);
                return true;

            case 7:
            {
                Status status16 = (Status)ParcelWriterUtil.readParcelable(parcel, Status.CREATOR);
                zzll result = (zzll)ParcelWriterUtil.readParcelable(parcel, zzll.CREATOR);
                ParcelWriterUtil.enforceEnd(parcel);
                TaskUtil.trySetResultOrApiException(status16, result, taskcompletionsource1);
                // This case breaks instead of returning and reaches the final return true, which
                // gives the same outcome as the other cases.
                break;
            }
            }
        }
        // Reached only from code 7, since every other path returns inside a switch.
        return true;
    }

    /**
     * Storage info mode: with mode 0, onTransact answers only code 2, whose byte payload is parsed
     * into a MessageParser result.
     */
    public PhenotypeCallbacks(ReadApiClient readapiclient, TaskCompletionSource taskcompletionsource)
    {
        super("com.google.android.gms.phenotype.internal.IGetStorageInfoCallbacks");
        mode = 0;
        taskSource = taskcompletionsource;
    }
}
