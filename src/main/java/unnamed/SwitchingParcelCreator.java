/*
 * Rebuilds one of many Parcelable types from a safe-parcel encoded Parcel, and the int given at
 * construction picks the type, so one creator class serves them all. createFromParcel reads the
 * object header to learn where the object ends. It then loops over field headers, stores each
 * known field id into a local, skips every other id, and checks that reading stopped exactly at
 * the end. Only then does it call the type's constructor or fill its fields. newArray switches on
 * the same int, so arrays match the type createFromParcel returns, and kinds outside 0 to 28 fall
 * to a default that skips all fields.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.accounttransfer.DeviceMetaData;
import com.google.android.gms.cloudmessaging.RegisterRequest;
import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.common.internal.ClientIdentity;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.drive.Contents;
import com.google.android.gms.drive.DriveId;
import com.google.android.gms.drive.DriveSpace;
import com.google.android.gms.drive.UserMetadata;
import com.google.android.gms.drive.events.zzo;
import com.google.android.gms.drive.events.zzv;
import com.google.android.gms.drive.metadata.internal.MetadataBundle;
import com.google.android.gms.drive.metadata.internal.zzq;
import com.google.android.gms.drive.query.internal.FilterHolder;
import com.google.android.gms.drive.query.internal.zzx;
import com.google.android.gms.internal.ads.zzp;
import com.google.android.gms.internal.drive.zzh;
import com.google.android.gms.internal.drive.zzr;
import com.google.android.gms.internal.drive.zzu;
import com.google.android.gms.internal.drive.zzw;
import com.google.android.gms.location.ActivityTransition;
import com.google.android.gms.location.ActivityTransitionEvent;
import com.google.android.gms.location.ActivityTransitionRequest;
import com.google.android.gms.location.ActivityTransitionResult;
import com.google.android.gms.location.DetectedActivity;
import com.google.android.gms.location.zzs;
import com.google.android.gms.measurement.internal.zzok;
import com.google.android.gms.measurement.internal.zzt;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements the raw Parcelable.Creator, so both methods return Object or Object[] and callers
 * cast to the type that kind selects. The only state is the final kind, which never changes after
 * construction.
 */
public final class SwitchingParcelCreator implements Parcelable.Creator {
    // Selects which Parcelable type this creator reads and allocates.
    public final int kind;

    /**
     * Accepts any int without a check. Values outside 0 to 28, negatives included, do not fail
     * here; they select the default branch in both createFromParcel and newArray.
     */
    public SwitchingParcelCreator(int kind) {
        this.kind = kind;
    }

    /**
     * Every safe-parcel branch follows the same protocol. validateObjectHeader consumes the object
     * header and returns the end position. The loop reads one field header per pass and dispatches
     * on getFieldId. ensureAtEnd throws ParseException if reading stopped anywhere but that end.
     * Locals start at the value the object gets when its field is absent. A field id that appears
     * twice keeps its last value, because each case simply assigns.
     */
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Every case returns, so none falls through. Both the set of recognised field ids and the
        // type built depend only on kind; the parcel's contents never pick the type.
        switch (kind) {
            case 0: {
                // zzp reads the parcel through its own Parcel constructor, so this branch does not
                // use SafeParcelReader here. The layout it expects is defined by that constructor
                // alone.
                return new zzp(parcel);
            }
            case 1: {
                List transitions = null;
                String firstText = null;
                List identities = null;
                String secondText = null;
                // The end position is absolute. For example, if the header starts at position 40
                // and takes 8 bytes, the body begins at 48, and a declared body size of 24 gives
                // an end of 72. The loop must stop at that end rather than at the parcel's data
                // size, because more data may follow this object.
                int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
                // Each pass consumes one header and then one payload, so the position keeps
                // advancing and the loop ends once it reaches or passes the end position.
                while (parcel.dataPosition() < validateObjectHeader) {
                    // The header packs the field id together with the payload size. getFieldId
                    // extracts the id used in the switch, while the readers and skipUnknownField
                    // use the size.
                    int readHeader = SafeParcelReader.readHeader(parcel);
                    switch (SafeParcelReader.getFieldId(readHeader)) {
                        case 1: {
                            // Each element is rebuilt by ActivityTransition.CREATOR. Field 3 does
                            // the same with ClientIdentity.CREATOR, so both creators must read
                            // exactly what the writer wrote.
                            transitions = SafeParcelReader.createTypedList(parcel, readHeader, ActivityTransition.CREATOR);
                            break;
                        }
                        case 2: {
                            firstText = SafeParcelReader.createString(parcel, readHeader);
                            break;
                        }
                        case 3: {
                            identities = SafeParcelReader.createTypedList(parcel, readHeader, ClientIdentity.CREATOR);
                            break;
                        }
                        case 4: {
                            secondText = SafeParcelReader.createString(parcel, readHeader);
                            break;
                        }
                        default: {
                            // An unknown id is skipped by its encoded size, so a parcel with extra
                            // fields still parses. The values in those fields are dropped.
                            SafeParcelReader.skipUnknownField(parcel, readHeader);
                            break;
                        }
                    }
                }
                // Throws if the position is not exactly at the end, which happens when a reader
                // consumed more bytes than a field header declared.
                SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
                // Arguments follow ids 1 to 4 in order, and any field absent from the parcel is
                // passed as null.
                return new ActivityTransitionRequest(transitions, firstText, identities, secondText);
            }
            case 2: {
                int intValue = 0;
                String text = null;
                long longValue = 0L;
                Long longObject = null;
                Float floatObject = null;
                String secondText = null;
                String thirdText = null;
                Double doubleObject = null;

                // zzok takes eight fields in id order 1 to 8. The boxed Long, Float and Double
                // stay null when their fields are absent, while the primitive int and long fall
                // back to 0.
                int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
                while (parcel.dataPosition() < validateObjectHeader) {
                    int readHeader = SafeParcelReader.readHeader(parcel);
                    switch (SafeParcelReader.getFieldId(readHeader)) {
                        case 1: {
                            intValue = SafeParcelReader.readInt(parcel, readHeader);
                            break;
                        }
                        case 2: {
                            text = SafeParcelReader.createString(parcel, readHeader);
                            break;
                        }
                        case 3: {
                            longValue = SafeParcelReader.readLong(parcel, readHeader);
                            break;
                        }
                        case 4: {
                            // readLongObject returns null for a field written with zero size, so
                            // the writer can send an explicit null. readFloatObject and
                            // readDoubleObject below behave the same way.
                            longObject = SafeParcelReader.readLongObject(parcel, readHeader);
                            break;
                        }
                        case 5: {
                            floatObject = SafeParcelReader.readFloatObject(parcel, readHeader);
                            break;
                        }
                        case 6: {
                            secondText = SafeParcelReader.createString(parcel, readHeader);
                            break;
                        }
                        case 7: {
                            thirdText = SafeParcelReader.createString(parcel, readHeader);
                            break;
                        }
                        case 8: {
                            doubleObject = SafeParcelReader.readDoubleObject(parcel, readHeader);
                            break;
                        }
                        default: {
                            SafeParcelReader.skipUnknownField(parcel, readHeader);
                            break;
                        }
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
                // If only ids 1 and 2 are present, the constructor receives the int and the
                // string, then 0, then null for every boxed and text argument after them.
                return new zzok(intValue, text, longValue, longObject, floatObject, secondText, thirdText, doubleObject);
            }
            case 3: {
                // ActivityTransitionResult has a typed list of ActivityTransitionEvent at id 1 and
                // a Bundle at id 2. The locals are declared bundle first, but the constructor
                // takes the event list first.
                Bundle bundle = null;
                List events = null;
                int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
                // The fields may arrive in either order, because the loop dispatches on the id and
                // not on the field's position in the parcel.
                while (parcel.dataPosition() < validateObjectHeader) {
                    int readHeader = SafeParcelReader.readHeader(parcel);
                    switch (SafeParcelReader.getFieldId(readHeader)) {
                        case 1: {
                            events = SafeParcelReader.createTypedList(parcel, readHeader, ActivityTransitionEvent.CREATOR);
                            break;
                        }
                        case 2: {
                            // The Bundle is read as one block sized by its header, and its keys
                            // and values are not checked here.
                            bundle = SafeParcelReader.createBundle(parcel, readHeader);
                            break;
                        }
                        default: {
                            SafeParcelReader.skipUnknownField(parcel, readHeader);
                            break;
                        }
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
                // Either argument is null when its id did not appear.
                return new ActivityTransitionResult(events, bundle);
            }
            case 4: {
                // The drive.events zzo takes a DataHolder at id 2, a boolean at 3 and an int at 4.
                // Id 1 is not recognised and would be skipped. The constructor order is holder,
                // flag, then int.
                DataHolder dataHolder = null;
                int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
                int statusCode = 0;
                boolean flag = false;
                while (parcel.dataPosition() < validateObjectHeader) {
                    int readHeader = SafeParcelReader.readHeader(parcel);
                    switch (SafeParcelReader.getFieldId(readHeader)) {
                        case 2: {
                            // createParcelable hands the field to DataHolder.CREATOR and then
                            // moves the position to the end of the field as its header declared.
                            dataHolder = SafeParcelReader.createParcelable(parcel, readHeader, DataHolder.CREATOR);
                            break;
                        }
                        case 3: {
                            flag = SafeParcelReader.readBoolean(parcel, readHeader);
                            break;
                        }
                        case 4: {
                            statusCode = SafeParcelReader.readInt(parcel, readHeader);
                            break;
                        }
                        default: {
                            SafeParcelReader.skipUnknownField(parcel, readHeader);
                            break;
                        }
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
                // With an empty body, this returns zzo(null, false, 0).
                return new zzo(dataHolder, flag, statusCode);
            }
            case 5: {
                // internal.drive.zzo is reached by its full name because the drive.events zzo is
                // the one imported. It takes Contents at id 2, a nullable Boolean at 3 and an int
                // at 4.
                Contents contents = null;
                int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
                Boolean flagObject = null;
                int intValue = 0;
                while (parcel.dataPosition() < validateObjectHeader) {
                    int readHeader = SafeParcelReader.readHeader(parcel);
                    switch (SafeParcelReader.getFieldId(readHeader)) {
                        case 2: {
                            contents = SafeParcelReader.createParcelable(parcel, readHeader, Contents.CREATOR);
                            break;
                        }
                        case 3: {
                            // readBooleanObject yields null for a zero-size field, so the
                            // constructor receives null rather than false when the writer sent no
                            // value or id 3 is missing.
                            flagObject = SafeParcelReader.readBooleanObject(parcel, readHeader);
                            break;
                        }
                        case 4: {
                            intValue = SafeParcelReader.readInt(parcel, readHeader);
                            break;
                        }
                        default: {
                            SafeParcelReader.skipUnknownField(parcel, readHeader);
                            break;
                        }
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
                // Arguments keep id order 2, 3, 4.
                return new com.google.android.gms.internal.drive.zzo(contents, flagObject, intValue);
            }
            case 6: {
                // accounttransfer.zzo takes an int at id 1 and string lists at ids 2 to 6, passed
                // in that order. Any list whose id is absent is passed as null, not as an empty
                // list.
                ArrayList<String> firstList = null;
                ArrayList<String> secondList = null;
                ArrayList<String> thirdList = null;
                ArrayList<String> fourthList = null;
                ArrayList<String> fifthList = null;
                int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
                int intValue = 0;
                while (parcel.dataPosition() < validateObjectHeader) {
                    int readHeader = SafeParcelReader.readHeader(parcel);
                    switch (SafeParcelReader.getFieldId(readHeader)) {
                        case 1: {
                            intValue = SafeParcelReader.readInt(parcel, readHeader);
                            break;
                        }
                        case 2: {
                            // The same reader serves all five list fields, so only the field id
                            // decides which constructor slot a list fills.
                            firstList = SafeParcelReader.createStringList(parcel, readHeader);
                            break;
                        }
                        case 3: {
                            secondList = SafeParcelReader.createStringList(parcel, readHeader);
                            break;
                        }
                        case 4: {
                            thirdList = SafeParcelReader.createStringList(parcel, readHeader);
                            break;
                        }
                        case 5: {
                            fourthList = SafeParcelReader.createStringList(parcel, readHeader);
                            break;
                        }
                        case 6: {
                            fifthList = SafeParcelReader.createStringList(parcel, readHeader);
                            break;
                        }
                        default: {
                            SafeParcelReader.skipUnknownField(parcel, readHeader);
                            break;
                        }
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
                // For example, a parcel with only ids 1 and 4 gives (int, null, null, list, null,
                // null).
                return new com.google.android.gms.auth.api.accounttransfer.zzo(intValue, firstList, secondList, thirdList, fourthList, fifthList);
            }
            case 7: {
                // zzq takes a string at id 2, a long at 3 and an int at 4. The int starts at -1,
                // not 0, so an object written with only id 2 comes back as zzq(text, 0, -1).
                int intValue = -1;
                long longValue = 0L;
                String text = null;
                int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
                while (parcel.dataPosition() < validateObjectHeader) {
                    int readHeader = SafeParcelReader.readHeader(parcel);
                    switch (SafeParcelReader.getFieldId(readHeader)) {
                        case 2: {
                            text = SafeParcelReader.createString(parcel, readHeader);
                            break;
                        }
                        case 3: {
                            longValue = SafeParcelReader.readLong(parcel, readHeader);
                            break;
                        }
                        case 4: {
                            intValue = SafeParcelReader.readInt(parcel, readHeader);
                            break;
                        }
                        default: {
                            SafeParcelReader.skipUnknownField(parcel, readHeader);
                            break;
                        }
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
                // The constructor order is string, long, int, which matches ids 2, 3, 4.
                return new zzq(text, longValue, intValue);
            }
            case 8: {
                // DetectedActivity is built with its no-argument constructor, and the two ints
                // from ids 1 and 2 are assigned to its fields after parsing.
                int secondValue = 0;
                int firstValue = 0;
                int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
                while (parcel.dataPosition() < validateObjectHeader) {
                    int readHeader = SafeParcelReader.readHeader(parcel);
                    switch (SafeParcelReader.getFieldId(readHeader)) {
                        case 1: {
                            firstValue = SafeParcelReader.readInt(parcel, readHeader);
                            break;
                        }
                        case 2: {
                            secondValue = SafeParcelReader.readInt(parcel, readHeader);
                            break;
                        }
                        default: {
                            SafeParcelReader.skipUnknownField(parcel, readHeader);
                            break;
                        }
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
                // The fields are set only after ensureAtEnd succeeds, so a malformed parcel throws
                // before any instance exists.
                final DetectedActivity detectedActivity = new DetectedActivity();
                // Id 1 goes to B77ho998GBKGdRBHClDm and id 2 to YF6q0O6SEYTJ7. A parcel with id 1
                // = 7 and id 2 = 40 gives those fields 7 and 40, and either field stays 0 if its
                // id is missing.
                detectedActivity.B77ho998GBKGdRBHClDm = firstValue;
                detectedActivity.YF6q0O6SEYTJ7 = secondValue;
                return detectedActivity;
            }
            case 9: {
                // zzr holds a single int from id 2. If id 2 is absent, the constructor receives
                // 536870912 rather than 0.
                int value = 536870912;
                int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
                while (parcel.dataPosition() < validateObjectHeader) {
                    int readHeader = SafeParcelReader.readHeader(parcel);
                    switch (SafeParcelReader.getFieldId(readHeader)) {
                        case 2: {
                            value = SafeParcelReader.readInt(parcel, readHeader);
                            break;
                        }
                        default: {
                            SafeParcelReader.skipUnknownField(parcel, readHeader);
                            break;
                        }
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
                // A duplicated id 2 keeps the last value read.
                return new zzr(value);
            }
            case 10: {
                // The nearby zzr has binders at ids 1, 2 and 5, a string at id 3 and a byte array
                // at id 4. The binders are converted to listener interfaces only after
                // ensureAtEnd, so a malformed parcel throws before any proxy is made.
                IBinder resultBinder = null;
                String text = null;
                byte[] bytes = null;
                int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
                IBinder connectionBinder = null;
                IBinder payloadBinder = null;
                while (parcel.dataPosition() < validateObjectHeader) {
                    int readHeader = SafeParcelReader.readHeader(parcel);
                    switch (SafeParcelReader.getFieldId(readHeader)) {
                        case 1: {
                            // readIBinder yields the raw binder, which is converted to a
                            // ResultListener below.
                            resultBinder = SafeParcelReader.readIBinder(parcel, readHeader);
                            break;
                        }
                        case 2: {
                            connectionBinder = SafeParcelReader.readIBinder(parcel, readHeader);
                            break;
                        }
                        case 3: {
                            text = SafeParcelReader.createString(parcel, readHeader);
                            break;
                        }
                        case 4: {
                            bytes = SafeParcelReader.createByteArray(parcel, readHeader);
                            break;
                        }
                        case 5: {
                            payloadBinder = SafeParcelReader.readIBinder(parcel, readHeader);
                            break;
                        }
                        default: {
                            SafeParcelReader.skipUnknownField(parcel, readHeader);
                            break;
                        }
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
                final com.google.android.gms.internal.nearby.zzr instance = new com.google.android.gms.internal.nearby.zzr();
                ResultListener resultListener;
                // A missing id 1 leaves the listener null, and no proxy is created for an absent
                // binder.
                if (resultBinder == null) {
                    resultListener = null;
                } else {
                    // queryLocalInterface returns the local object when the binder belongs to this
                    // process and matches the descriptor, and null otherwise. A null result fails
                    // the instanceof test, so the binder is wrapped in ResultListenerProxy. The
                    // same happens when a local object of another type is returned.
                    final IInterface resultInterface = resultBinder.queryLocalInterface("com.google.android.gms.nearby.internal.connection.IResultListener");
                    if (resultInterface instanceof ResultListener) {
                        resultListener = (ResultListener)resultInterface;
                    }
                    else {
                        resultListener = new ResultListenerProxy(resultBinder);
                    }
                }
                instance.B77ho998GBKGdRBHClDm = resultListener;
                ConnectionEventListener connectionEventListener;
                if (connectionBinder == null) {
                    connectionEventListener = null;
                } else {
                    // The same local-or-proxy choice is made for id 2, using the connection-event
                    // descriptor and ConnectionEventListenerProxy.
                    final IInterface connectionInterface = connectionBinder.queryLocalInterface("com.google.android.gms.nearby.internal.connection.IConnectionEventListener");
                    if (connectionInterface instanceof ConnectionEventListener) {
                        connectionEventListener = (ConnectionEventListener)connectionInterface;
                    }
                    else {
                        connectionEventListener = new ConnectionEventListenerProxy(connectionBinder);
                    }
                }
                instance.YF6q0O6SEYTJ7 = connectionEventListener;
                // The string and byte array are stored as read, with null for absent ids.
                instance.N6bwaqj3PJydb8mQfgE = text;
                instance.MCa1yucqbN17fnYLB = bytes;
                PayloadListener payloadListener;
                if (payloadBinder == null) {
                    payloadListener = null;
                }
                else {
                    // This is the third conversion, for id 5, with the payload-listener
                    // descriptor.
                    final IInterface payloadInterface = payloadBinder.queryLocalInterface("com.google.android.gms.nearby.internal.connection.IPayloadListener");
                    if (payloadInterface instanceof PayloadListener) {
                        payloadListener = (PayloadListener)payloadInterface;
                    }
                    else {
                        // Unlike the other two proxies, PayloadListenerProxy is given the
                        // descriptor string along with the binder.
                        payloadListener = new PayloadListenerProxy(payloadBinder, "com.google.android.gms.nearby.internal.connection.IPayloadListener");
                    }
                }
                instance.D5a5Zx1XM8FXSMeL1k6j8Pn22c = payloadListener;
                // Each of the four fields may be null if its id was absent.
                return instance;
            }
            case 11: {
                // drive.zzr is filled field by field after ensureAtEnd. Ids 2, 4 and 5 are
                // strings, ids 3 and 6 are ints, and id 7 is a boolean. Absent ints become 0,
                // absent strings null, and an absent id 7 false.
                String title = null;
                String mimeType = null;
                boolean trashed = false;

                String description = null;
                int version = 0;
                int sortOrder = 0;
                int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
                while (parcel.dataPosition() < validateObjectHeader) {
                    int readHeader = SafeParcelReader.readHeader(parcel);
                    switch (SafeParcelReader.getFieldId(readHeader)) {
                        case 2: {
                            title = SafeParcelReader.createString(parcel, readHeader);
                            break;
                        }
                        case 3: {
                            version = SafeParcelReader.readInt(parcel, readHeader);
                            break;
                        }
                        case 4: {
                            description = SafeParcelReader.createString(parcel, readHeader);
                            break;
                        }
                        case 5: {
                            mimeType = SafeParcelReader.createString(parcel, readHeader);
                            break;
                        }
                        case 6: {
                            sortOrder = SafeParcelReader.readInt(parcel, readHeader);
                            break;
                        }
                        case 7: {
                            trashed = SafeParcelReader.readBoolean(parcel, readHeader);
                            break;
                        }
                        default: {
                            SafeParcelReader.skipUnknownField(parcel, readHeader);
                            break;
                        }
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
                // The assignments follow ids 2 to 7: B77ho998GBKGdRBHClDm gets id 2, YF6q0O6SEYTJ7
                // id 3, N6bwaqj3PJydb8mQfgE id 4, MCa1yucqbN17fnYLB id 5,
                // D5a5Zx1XM8FXSMeL1k6j8Pn22c id 6 and B7XkLppNIvRMN9KSeUn4o2Ew id 7.
                com.google.android.gms.drive.zzr instance = new com.google.android.gms.drive.zzr();
                instance.B77ho998GBKGdRBHClDm = title;
                instance.YF6q0O6SEYTJ7 = version;
                instance.N6bwaqj3PJydb8mQfgE = description;
                instance.MCa1yucqbN17fnYLB = mimeType;
                instance.D5a5Zx1XM8FXSMeL1k6j8Pn22c = sortOrder;
                instance.B7XkLppNIvRMN9KSeUn4o2Ew = trashed;
                return instance;
            }
            case 12: {
                // drive.events.zzr wraps one zzh read from id 2, and that value is null when id 2
                // is absent.
                zzh value = null;
                int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
                while (parcel.dataPosition() < validateObjectHeader) {
                    int readHeader = SafeParcelReader.readHeader(parcel);
                    switch (SafeParcelReader.getFieldId(readHeader)) {
                        case 2: {
                            // Reading goes through zzh.CREATOR, and afterwards the position jumps
                            // to the end of the field that the header declared.
                            value = SafeParcelReader.createParcelable(parcel, readHeader, zzh.CREATOR);
                            break;
                        }
                        default: {
                            SafeParcelReader.skipUnknownField(parcel, readHeader);
                            break;
                        }
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
                // This branch recognises no other ids, so every other field is skipped.
                return new com.google.android.gms.drive.events.zzr(value);
            }
            case 13: {
                // query.internal.zzr takes a nested zzx parcelable at id 1 and a typed list of
                // FilterHolder at id 2. The unqualified zzx is the drive.query.internal one, the
                // same type case 28 builds.
                int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
                zzx inner = null;
                ArrayList filters = null;
                while (parcel.dataPosition() < validateObjectHeader) {
                    int readHeader = SafeParcelReader.readHeader(parcel);
                    switch (SafeParcelReader.getFieldId(readHeader)) {
                        case 1: {
                            // createParcelable runs zzx.CREATOR within this field and then sets
                            // the position to the field's declared end, whatever the creator
                            // consumed.
                            inner = SafeParcelReader.createParcelable(parcel, readHeader, zzx.CREATOR);
                            break;
                        }
                        case 2: {
                            // Each list element is rebuilt through FilterHolder.CREATOR, and the
                            // list is null when id 2 is absent.
                            filters = SafeParcelReader.createTypedList(parcel, readHeader, FilterHolder.CREATOR);
                            break;
                        }
                        default: {
                            SafeParcelReader.skipUnknownField(parcel, readHeader);
                            break;
                        }
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
                return new com.google.android.gms.drive.query.internal.zzr(inner, filters);
            }
            case 14: {
                // zzs has ids 1 to 5, read as boolean, long, float, long and int. Four of the five
                // start at non-zero values, so an empty body gives zzs(true, 50, 0.0f,
                // Long.MAX_VALUE, Integer.MAX_VALUE).
                boolean includeAllLocSettings = true;
                long maxNearestLocUpdateIntervalMillis = 50L;
                float impressionLocAccuracyThresholdMeters = 0.0f;
                long expiredTime = Long.MAX_VALUE;
                int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
                int maxNumNearestLocSelectionPerPod = Integer.MAX_VALUE;
                while (parcel.dataPosition() < validateObjectHeader) {
                    int readHeader = SafeParcelReader.readHeader(parcel);
                    switch (SafeParcelReader.getFieldId(readHeader)) {
                        case 1: {
                            includeAllLocSettings = SafeParcelReader.readBoolean(parcel, readHeader);
                            break;
                        }
                        case 2: {
                            maxNearestLocUpdateIntervalMillis = SafeParcelReader.readLong(parcel, readHeader);
                            break;
                        }
                        case 3: {
                            impressionLocAccuracyThresholdMeters = SafeParcelReader.readFloat(parcel, readHeader);
                            break;
                        }
                        case 4: {
                            expiredTime = SafeParcelReader.readLong(parcel, readHeader);
                            break;
                        }
                        case 5: {
                            maxNumNearestLocSelectionPerPod = SafeParcelReader.readInt(parcel, readHeader);
                            break;
                        }
                        default: {
                            SafeParcelReader.skipUnknownField(parcel, readHeader);
                            break;
                        }
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
                // Arguments keep id order 1 to 5, and each takes its default when its id is
                // missing.
                return new zzs(includeAllLocSettings, maxNearestLocUpdateIntervalMillis, impressionLocAccuracyThresholdMeters, expiredTime, maxNumNearestLocSelectionPerPod);
            }
            case 15: {
                // UserMetadata has strings at ids 2, 3, 4 and 6 and a boolean at id 5.
                boolean flag = false;
                String fourthText = null;
                String thirdText = null;
                String secondText = null;
                String firstText = null;
                int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
                while (parcel.dataPosition() < validateObjectHeader) {
                    int readHeader = SafeParcelReader.readHeader(parcel);
                    switch (SafeParcelReader.getFieldId(readHeader)) {
                        case 2: {
                            firstText = SafeParcelReader.createString(parcel, readHeader);
                            break;
                        }
                        case 3: {
                            secondText = SafeParcelReader.createString(parcel, readHeader);
                            break;
                        }
                        case 4: {
                            thirdText = SafeParcelReader.createString(parcel, readHeader);
                            break;
                        }
                        case 5: {
                            flag = SafeParcelReader.readBoolean(parcel, readHeader);
                            break;
                        }
                        case 6: {
                            fourthText = SafeParcelReader.createString(parcel, readHeader);
                            break;
                        }
                        default: {
                            SafeParcelReader.skipUnknownField(parcel, readHeader);
                            break;
                        }
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
                // The constructor takes the four strings first in id order and the boolean last,
                // so id 6's string comes before id 5's flag.
                return new UserMetadata(firstText, secondText, thirdText, fourthText, flag);
            }
            case 16: {
                // zzt has the largest layout here, with 35 constructor arguments from ids 2 to 42.
                // Ids 13, 17, 19, 20, 24 and 33 are not recognised and fall to skipUnknownField,
                // as do id 1 and anything above 42. The local names are used below only to link
                // ids to arguments.
                long lastUpdateTimeMillis = 0;
                long latitudeE6 = 0;
                long creatorUserId = 0;
                long lastModifiedTimeMillis = 0;
                long counter = 0;
                long offset = 0;
                long duration = 0;
                long nativeResponseSignalsReceiveTimeMillis = 0;
                long timestamp = 0;
                long interval = 0;
                boolean isAutoGamAdRequest = false;
                int status = 0;
                boolean flagged = false;
                boolean checked = false;
                int analyticsTrackID = 0;
                int adSlotEnterTimeNanos = 0;
                boolean marked = false;
                // These four strings, at ids 25, 26, 31 and 36, start as empty strings instead of
                // null, so an absent id reaches the constructor as empty text. The other strings
                // stay null when absent.
                String deviceId = "";
                String extraName = "";
                String statsText = "";
                String application = "";
                String lastModifiedByDeviceId = null;
                String creatorName = null;
                String triggerProcessName = null;
                String dclStatsJson = null;
                String publicIpAddr = null;
                String instanceId = null;
                Boolean customAdRequestContentUrl = null;
                ArrayList<String> autoGenerateIsAllowed = null;
                String version = null;
                String firebaseDynamicLinkDomain = null;
                // These are the non-zero defaults for absent ids: id 30 yields 100, ids 9 and 16
                // yield true, and id 11 yields -2147483648, the value of Integer.MIN_VALUE widened
                // to long.
                int loadTimestampNanos = 100;
                boolean isCustomRenderedAd = true;
                boolean enabled = true;
                long adSlotWidthDp = -2147483648L;
                final int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
                while (parcel.dataPosition() < validateObjectHeader) {
                    final int readHeader = SafeParcelReader.readHeader(parcel);
                    switch (SafeParcelReader.getFieldId(readHeader)) {
                        case 2: {
                            lastModifiedByDeviceId = SafeParcelReader.createString(parcel, readHeader);
                            break;
                        }
                        case 3: {
                            creatorName = SafeParcelReader.createString(parcel, readHeader);
                            break;
                        }
                        case 4: {
                            triggerProcessName = SafeParcelReader.createString(parcel, readHeader);
                            break;
                        }
                        case 5: {
                            dclStatsJson = SafeParcelReader.createString(parcel, readHeader);
                            break;
                        }
                        case 6: {
                            lastUpdateTimeMillis = SafeParcelReader.readLong(parcel, readHeader);
                            break;
                        }
                        case 7: {
                            latitudeE6 = SafeParcelReader.readLong(parcel, readHeader);
                            break;
                        }
                        case 8: {
                            publicIpAddr = SafeParcelReader.createString(parcel, readHeader);
                            break;
                        }
                        case 9: {
                            isCustomRenderedAd = SafeParcelReader.readBoolean(parcel, readHeader);
                            break;
                        }
                        case 10: {
                            isAutoGamAdRequest = SafeParcelReader.readBoolean(parcel, readHeader);
                            break;
                        }
                        case 11: {
                            adSlotWidthDp = SafeParcelReader.readLong(parcel, readHeader);
                            break;
                        }
                        case 12: {
                            instanceId = SafeParcelReader.createString(parcel, readHeader);
                            break;
                        }
                        case 14: {
                            creatorUserId = SafeParcelReader.readLong(parcel, readHeader);
                            break;
                        }
                        case 15: {
                            status = SafeParcelReader.readInt(parcel, readHeader);
                            break;
                        }
                        case 16: {
                            enabled = SafeParcelReader.readBoolean(parcel, readHeader);
                            break;
                        }
                        case 18: {
                            flagged = SafeParcelReader.readBoolean(parcel, readHeader);
                            break;
                        }
                        case 21: {
                            // Id 21 is the only boxed Boolean in this layout, so it reaches the
                            // constructor as null when absent or written with zero size.
                            customAdRequestContentUrl = SafeParcelReader.readBooleanObject(parcel, readHeader);
                            break;
                        }
                        case 22: {
                            lastModifiedTimeMillis = SafeParcelReader.readLong(parcel, readHeader);
                            break;
                        }
                        case 23: {
                            // Id 23 is a string list and is null when absent, not empty.
                            autoGenerateIsAllowed = SafeParcelReader.createStringList(parcel, readHeader);
                            break;
                        }
                        case 25: {
                            deviceId = SafeParcelReader.createString(parcel, readHeader);
                            break;
                        }
                        case 26: {
                            extraName = SafeParcelReader.createString(parcel, readHeader);
                            break;
                        }
                        case 27: {
                            version = SafeParcelReader.createString(parcel, readHeader);
                            break;
                        }
                        case 28: {
                            checked = SafeParcelReader.readBoolean(parcel, readHeader);
                            break;
                        }
                        case 29: {
                            counter = SafeParcelReader.readLong(parcel, readHeader);
                            break;
                        }
                        case 30: {
                            loadTimestampNanos = SafeParcelReader.readInt(parcel, readHeader);
                            break;
                        }
                        case 31: {
                            statsText = SafeParcelReader.createString(parcel, readHeader);
                            break;
                        }
                        case 32: {
                            analyticsTrackID = SafeParcelReader.readInt(parcel, readHeader);
                            break;
                        }
                        case 34: {
                            offset = SafeParcelReader.readLong(parcel, readHeader);
                            break;
                        }
                        case 35: {
                            firebaseDynamicLinkDomain = SafeParcelReader.createString(parcel, readHeader);
                            break;
                        }
                        case 36: {
                            application = SafeParcelReader.createString(parcel, readHeader);
                            break;
                        }
                        case 37: {
                            duration = SafeParcelReader.readLong(parcel, readHeader);
                            break;
                        }
                        case 38: {
                            adSlotEnterTimeNanos = SafeParcelReader.readInt(parcel, readHeader);
                            break;
                        }
                        case 39: {
                            nativeResponseSignalsReceiveTimeMillis = SafeParcelReader.readLong(parcel, readHeader);
                            break;
                        }
                        case 40: {
                            timestamp = SafeParcelReader.readLong(parcel, readHeader);
                            break;
                        }
                        case 41: {
                            marked = SafeParcelReader.readBoolean(parcel, readHeader);
                            break;
                        }
                        case 42: {
                            interval = SafeParcelReader.readLong(parcel, readHeader);
                            break;
                        }
                        default: {
                            SafeParcelReader.skipUnknownField(parcel, readHeader);
                            break;
                        }
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
                // The arguments follow ascending field ids, not the order in which the locals were
                // declared. For example, id 6 lastUpdateTimeMillis comes before id 8 publicIpAddr,
                // and id 40 timestamp comes before id 41 marked.
                return new zzt(lastModifiedByDeviceId, creatorName, triggerProcessName, dclStatsJson, lastUpdateTimeMillis, latitudeE6, publicIpAddr, isCustomRenderedAd, isAutoGamAdRequest, adSlotWidthDp, instanceId, creatorUserId, status, enabled, flagged, customAdRequestContentUrl, lastModifiedTimeMillis, autoGenerateIsAllowed, deviceId, extraName, version,
                        checked, counter, loadTimestampNanos, statsText, analyticsTrackID, offset, firebaseDynamicLinkDomain, application, duration, adSlotEnterTimeNanos, nativeResponseSignalsReceiveTimeMillis, timestamp, marked, interval);
            }
            case 17: {
                // drive.events.zzt holds one int from id 2 and is the same shape as case 9, except
                // that the default here is 0.
                int value = 0;
                int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
                while (parcel.dataPosition() < validateObjectHeader) {
                    int readHeader = SafeParcelReader.readHeader(parcel);
                    switch (SafeParcelReader.getFieldId(readHeader)) {
                        case 2: {
                            value = SafeParcelReader.readInt(parcel, readHeader);
                            break;
                        }
                        default: {
                            SafeParcelReader.skipUnknownField(parcel, readHeader);
                            break;
                        }
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
                return new com.google.android.gms.drive.events.zzt(value);
            }
            case 18: {
                // query.internal.zzt carries no fields. Every field present is skipped, so this
                // branch only checks the header and the end before returning a new instance.
                int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
                while (parcel.dataPosition() < validateObjectHeader) {
                    int readHeader = SafeParcelReader.readHeader(parcel);
                    SafeParcelReader.getFieldId(readHeader);
                    SafeParcelReader.skipUnknownField(parcel, readHeader);
                }
                SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
                return new com.google.android.gms.drive.query.internal.zzt();
            }
            case 19: {
                // zzu takes a MetadataBundle at id 2, an int at 3, a string at 4, a DriveId at 5
                // and a nullable Integer at 6, passed in that id order.
                String text = null;
                DriveId nativeMinimumRequestIntervalNanoseconds = null;
                MetadataBundle metadataBundle = null;
                Integer isCorrelationIdProvidedByGmaCore = null;
                int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
                int gwsQueryId = 0;
                while (parcel.dataPosition() < validateObjectHeader) {
                    int readHeader = SafeParcelReader.readHeader(parcel);
                    switch (SafeParcelReader.getFieldId(readHeader)) {
                        case 2: {
                            metadataBundle = SafeParcelReader.createParcelable(parcel, readHeader, MetadataBundle.CREATOR);
                            break;
                        }
                        case 3: {
                            gwsQueryId = SafeParcelReader.readInt(parcel, readHeader);
                            break;
                        }
                        case 4: {
                            text = SafeParcelReader.createString(parcel, readHeader);
                            break;
                        }
                        case 5: {
                            nativeMinimumRequestIntervalNanoseconds = SafeParcelReader.createParcelable(parcel, readHeader, DriveId.CREATOR);
                            break;
                        }
                        case 6: {
                            // readIntegerObject returns null for a zero-size field, so null, not
                            // 0, reaches the constructor when the writer sent no value.
                            isCorrelationIdProvidedByGmaCore = SafeParcelReader.readIntegerObject(parcel, readHeader);
                            break;
                        }
                        default: {
                            SafeParcelReader.skipUnknownField(parcel, readHeader);
                            break;
                        }
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
                // With an empty body, this gives zzu(null, 0, null, null, null).
                return new zzu(metadataBundle, gwsQueryId, text, nativeMinimumRequestIntervalNanoseconds, isCorrelationIdProvidedByGmaCore);
            }
            case 20: {
                // DeviceMetaData takes an int at id 1, a boolean at 2, a long at 3 and a boolean
                // at 4.
                int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
                int intValue = 0;
                boolean firstFlag = false;
                boolean secondFlag = false;
                long longValue = 0;
                while (parcel.dataPosition() < validateObjectHeader) {
                    final int readHeader = SafeParcelReader.readHeader(parcel);
                    switch (SafeParcelReader.getFieldId(readHeader)) {
                        case 1: {
                            intValue = SafeParcelReader.readInt(parcel, readHeader);
                            break;
                        }
                        case 2: {
                            firstFlag = SafeParcelReader.readBoolean(parcel, readHeader);
                            break;
                        }
                        case 3: {
                            longValue = SafeParcelReader.readLong(parcel, readHeader);
                            break;
                        }
                        case 4: {
                            secondFlag = SafeParcelReader.readBoolean(parcel, readHeader);
                            break;
                        }
                        default: {
                            SafeParcelReader.skipUnknownField(parcel, readHeader);
                            break;
                        }
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
                // The constructor takes both booleans before the long, so the argument order is
                // ids 1, 2, 4, 3.
                return new DeviceMetaData(intValue, firstFlag, secondFlag, longValue);
            }
            case 21: {
                // The drive.events zzv reads only a typed list of zzh at id 3. Ids 1 and 2 are
                // skipped if present, and the list is null when id 3 is absent.
                int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
                List<zzh> list = null;
                while (parcel.dataPosition() < validateObjectHeader) {
                    final int readHeader = SafeParcelReader.readHeader(parcel);
                    switch (SafeParcelReader.getFieldId(readHeader)) {
                        case 3: {
                            // Each element goes through zzh.CREATOR, the same creator case 12 uses
                            // for its single value.
                            list = SafeParcelReader.createTypedList(parcel, readHeader, zzh.CREATOR);
                            break;
                        }
                        default: {
                            SafeParcelReader.skipUnknownField(parcel, readHeader);
                            break;
                        }
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
                return new zzv(list);
            }
            case 22: {
                // query.internal.zzv wraps one FilterHolder from id 1, or null when it is absent.
                int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
                FilterHolder filterHolder = null;
                while (parcel.dataPosition() < validateObjectHeader) {
                    final int readHeader = SafeParcelReader.readHeader(parcel);
                    switch (SafeParcelReader.getFieldId(readHeader)) {
                        case 1: {
                            filterHolder = SafeParcelReader.createParcelable(parcel, readHeader, FilterHolder.CREATOR);
                            break;
                        }
                        default: {
                            SafeParcelReader.skipUnknownField(parcel, readHeader);
                            break;
                        }
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
                // Every other id, including any at 2 or above, is skipped.
                return new com.google.android.gms.drive.query.internal.zzv(filterHolder);
            }
            case 23: {
                // internal.auth.zzv is built from the string at id 2 alone.
                String text = null;
                int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
                while (parcel.dataPosition() < validateObjectHeader) {
                    int readHeader = SafeParcelReader.readHeader(parcel);
                    switch (SafeParcelReader.getFieldId(readHeader)) {
                        case 1: {
                            // The value of field 1 is read but not kept.
                            SafeParcelReader.readInt(parcel, readHeader);
                            break;
                        }
                        case 2: {
                            text = SafeParcelReader.createString(parcel, readHeader);
                            break;
                        }
                        default: {
                            SafeParcelReader.skipUnknownField(parcel, readHeader);
                            break;
                        }
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
                // Only the text reaches the constructor, so a parcel holding just id 1 yields an
                // instance built with null.
                final com.google.android.gms.internal.auth.zzv instance = new com.google.android.gms.internal.auth.zzv(text);
                return instance;
            }
            case 24: {
                // The nearby zzv takes a binder at id 1, turned into a ResultListener, and a long
                // at id 2. Here the listener starts as null and is replaced only when a binder is
                // present.
                ResultListener resultListener = null;
                long timeoutMillis = 0;
                int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
                IBinder binder = null;
                while (parcel.dataPosition() < validateObjectHeader) {
                    int readHeader = SafeParcelReader.readHeader(parcel);
                    switch (SafeParcelReader.getFieldId(readHeader)) {
                        case 1: {
                            binder = SafeParcelReader.readIBinder(parcel, readHeader);
                            break;
                        }
                        case 2: {
                            timeoutMillis = SafeParcelReader.readLong(parcel, readHeader);
                            break;
                        }
                        default: {
                            SafeParcelReader.skipUnknownField(parcel, readHeader);
                            break;
                        }
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
                // This uses the same local-or-proxy rule as case 10: the local IResultListener
                // object is used directly when queryLocalInterface finds one, and otherwise
                // ResultListenerProxy wraps the binder.
                if (binder != null) {
                    final IInterface resultInterface = binder.queryLocalInterface("com.google.android.gms.nearby.internal.connection.IResultListener");
                    if (resultInterface instanceof ResultListener) {
                        resultListener = (ResultListener)resultInterface;
                    }
                    else {
                        resultListener = new ResultListenerProxy(binder);
                    }
                }
                // The instance is filled after the conversion. YF6q0O6SEYTJ7 gets the long from id
                // 2, or 0 when it is absent.
                final com.google.android.gms.internal.nearby.zzv instance = new com.google.android.gms.internal.nearby.zzv();
                instance.B77ho998GBKGdRBHClDm = resultListener;
                instance.YF6q0O6SEYTJ7 = timeoutMillis;
                return instance;
            }
            case 25: {
                // zzw takes a DriveId at id 2, a MetadataBundle at 3, Contents at 4, a nullable
                // Integer at 5, a boolean at 6, a string at 7 and ints at 8 and 9.
                Integer countByteCount = null;
                DriveId triggerOnlineRequesting3pCount = null;
                MetadataBundle triggerPcorKeyRotationProbabilities2 = null;
                Contents contents = null;
                String defaultFeatureTag = null;
                boolean isOfflineCallbackDeferralEnabled = false;
                int callbackInterval = 0;
                int requestTimeoutMs = 0;
                int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
                while (parcel.dataPosition() < validateObjectHeader) {
                    int readHeader = SafeParcelReader.readHeader(parcel);
                    switch (SafeParcelReader.getFieldId(readHeader)) {
                        case 2: {
                            triggerOnlineRequesting3pCount = SafeParcelReader.createParcelable(parcel, readHeader, DriveId.CREATOR);
                            break;
                        }
                        case 3: {
                            triggerPcorKeyRotationProbabilities2 = SafeParcelReader.createParcelable(parcel, readHeader, MetadataBundle.CREATOR);
                            break;
                        }
                        case 4: {
                            contents = SafeParcelReader.createParcelable(parcel, readHeader, Contents.CREATOR);
                            break;
                        }
                        case 5: {
                            // A zero-size or absent id 5 gives null, which stays distinct from 0.
                            countByteCount = SafeParcelReader.readIntegerObject(parcel, readHeader);
                            break;
                        }
                        case 6: {
                            isOfflineCallbackDeferralEnabled = SafeParcelReader.readBoolean(parcel, readHeader);
                            break;
                        }
                        case 7: {
                            defaultFeatureTag = SafeParcelReader.createString(parcel, readHeader);
                            break;
                        }
                        case 8: {
                            callbackInterval = SafeParcelReader.readInt(parcel, readHeader);
                            break;
                        }
                        case 9: {
                            requestTimeoutMs = SafeParcelReader.readInt(parcel, readHeader);
                            break;
                        }
                        default: {
                            SafeParcelReader.skipUnknownField(parcel, readHeader);
                            break;
                        }
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
                // The arguments follow ids 2 to 9 in order, and absent ids pass null, false or 0
                // according to their type.
                return new zzw(triggerOnlineRequesting3pCount, triggerPcorKeyRotationProbabilities2, contents, countByteCount, isOfflineCallbackDeferralEnabled, defaultFeatureTag, callbackInterval, requestTimeoutMs);
            }
            case 26: {
                // RegisterRequest has strings at ids 1 to 5 and 7 and an int at id 6.
                String customAdRequestContentUrl = null;
                String callbackInterval = null;
                String requestTimeoutMs = null;
                String countByteCount = null;
                String isOfflineCallbackDeferralEnabled = null;
                String defaultFeatureTag = null;
                int triggerOnlineRequesting2hCount = 0;
                int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
                while (parcel.dataPosition() < validateObjectHeader) {
                    int readHeader = SafeParcelReader.readHeader(parcel);
                    switch (SafeParcelReader.getFieldId(readHeader)) {
                        case 1: {
                            customAdRequestContentUrl = SafeParcelReader.createString(parcel, readHeader);
                            break;
                        }
                        case 2: {
                            callbackInterval = SafeParcelReader.createString(parcel, readHeader);
                            break;
                        }
                        case 3: {
                            requestTimeoutMs = SafeParcelReader.createString(parcel, readHeader);
                            break;
                        }
                        case 4: {
                            countByteCount = SafeParcelReader.createString(parcel, readHeader);
                            break;
                        }
                        case 5: {
                            isOfflineCallbackDeferralEnabled = SafeParcelReader.createString(parcel, readHeader);
                            break;
                        }
                        case 6: {
                            triggerOnlineRequesting2hCount = SafeParcelReader.readInt(parcel, readHeader);
                            break;
                        }
                        case 7: {
                            defaultFeatureTag = SafeParcelReader.createString(parcel, readHeader);
                            break;
                        }
                        default: {
                            SafeParcelReader.skipUnknownField(parcel, readHeader);
                            break;
                        }
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
                // The constructor takes ids 1 to 4, then the int from id 6, then ids 5 and 7, so
                // the int sits fifth of seven arguments.
                return new RegisterRequest(customAdRequestContentUrl, callbackInterval, requestTimeoutMs, countByteCount, triggerOnlineRequesting2hCount, isOfflineCallbackDeferralEnabled, defaultFeatureTag);
            }
            case 27: {
                // drive.events.zzx takes a typed list of DriveSpace from id 2, which is null when
                // absent.
                int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
                List<DriveSpace> triggerOnlineRequesting3hCount = null;
                while (parcel.dataPosition() < validateObjectHeader) {
                    final int readHeader = SafeParcelReader.readHeader(parcel);
                    switch (SafeParcelReader.getFieldId(readHeader)) {
                        case 2: {
                            triggerOnlineRequesting3hCount = SafeParcelReader.createTypedList(parcel, readHeader, DriveSpace.CREATOR);
                            break;
                        }
                        default: {
                            SafeParcelReader.skipUnknownField(parcel, readHeader);
                            break;
                        }
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
                return new com.google.android.gms.drive.events.zzx(triggerOnlineRequesting3hCount);
            }
            case 28: {
                // query.internal.zzx is built from one string at id 1. This is the same type that
                // case 13 reads as a nested field.
                String callbackInterval = null;
                int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
                while (parcel.dataPosition() < validateObjectHeader) {
                    int readHeader = SafeParcelReader.readHeader(parcel);
                    switch (SafeParcelReader.getFieldId(readHeader)) {
                        case 1: {
                            callbackInterval = SafeParcelReader.createString(parcel, readHeader);
                            break;
                        }
                        default: {
                            SafeParcelReader.skipUnknownField(parcel, readHeader);
                            break;
                        }
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
                // If id 1 is missing, the constructor receives null.
                return new zzx(callbackInterval);
            }
            default: {
                // Every kind outside 0 to 28, negative values included, lands here. All fields are
                // skipped and a field-less nearby.zzx is returned, so one whole object is still
                // consumed and the end is still checked.
                final int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
                while (parcel.dataPosition() < validateObjectHeader) {
                    final int readHeader = SafeParcelReader.readHeader(parcel);
                    switch (SafeParcelReader.getFieldId(readHeader)) {
                        default: {
                            SafeParcelReader.skipUnknownField(parcel, readHeader);
                            // continue restarts the while loop; nothing follows the switch inside
                            // the loop, so it acts the same as break.
                            continue;
                        }
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
                // The instance gets no values from the parcel.
                final com.google.android.gms.internal.nearby.zzx instance = new com.google.android.gms.internal.nearby.zzx();
                return instance;
            }
        }
    }

    /**
     * Allocates an array of the type createFromParcel builds for the same kind, with every element
     * null. Each case mirrors the createFromParcel case with the same number, so a new or changed
     * kind needs both switches edited together. A negative n throws NegativeArraySizeException.
     */
    @Override
    public final Object[] newArray(int n) {
        // The same kind is used as in createFromParcel, so arrays and their elements agree in
        // type.
        switch (kind) {
            case 0: {
                return new zzp[n];
            }
            case 1: {
                return new ActivityTransitionRequest[n];
            }
            case 2: {
                return new zzok[n];
            }
            case 3: {
                return new ActivityTransitionResult[n];
            }
            case 4: {
                // The unqualified zzo is the imported drive.events zzo, matching case 4, while
                // case 5 below uses the internal.drive one.
                return new zzo[n];
            }
            case 5: {
                // The full name keeps this apart from the imported zzo.
                return new com.google.android.gms.internal.drive.zzo[n];
            }
            case 6: {
                return new com.google.android.gms.auth.api.accounttransfer.zzo[n];
            }
            case 7: {
                return new zzq[n];
            }
            case 8: {
                return new DetectedActivity[n];
            }
            case 9: {
                // The unqualified zzr is the imported internal.drive zzr, matching case 9.
                return new zzr[n];
            }
            case 10: {
                return new com.google.android.gms.internal.nearby.zzr[n];
            }
            case 11: {
                return new com.google.android.gms.drive.zzr[n];
            }
            case 12: {
                return new com.google.android.gms.drive.events.zzr[n];
            }
            case 13: {
                return new com.google.android.gms.drive.query.internal.zzr[n];
            }
            case 14: {
                return new zzs[n];
            }
            case 15: {
                return new UserMetadata[n];
            }
            case 16: {
                // The unqualified zzt is the imported measurement.internal zzt, matching case 16.
                return new zzt[n];
            }
            case 17: {
                return new com.google.android.gms.drive.events.zzt[n];
            }
            case 18: {
                return new com.google.android.gms.drive.query.internal.zzt[n];
            }
            case 19: {
                // The unqualified zzu is the imported internal.drive zzu, matching case 19.
                return new zzu[n];
            }
            case 20: {
                return new DeviceMetaData[n];
            }
            case 21: {
                // The unqualified zzv is the imported drive.events zzv, matching case 21.
                return new zzv[n];
            }
            case 22: {
                return new com.google.android.gms.drive.query.internal.zzv[n];
            }
            case 23: {
                return new com.google.android.gms.internal.auth.zzv[n];
            }
            case 24: {
                return new com.google.android.gms.internal.nearby.zzv[n];
            }
            case 25: {
                // The unqualified zzw is the imported internal.drive zzw, matching case 25.
                return new zzw[n];
            }
            case 26: {
                return new RegisterRequest[n];
            }
            case 27: {
                return new com.google.android.gms.drive.events.zzx[n];
            }
            case 28: {
                // The unqualified zzx is the imported drive.query.internal zzx, matching cases 28
                // and 13.
                return new zzx[n];
            }
            default: {
                // This matches createFromParcel's default, so every out-of-range kind yields
                // arrays of nearby.zzx.
                return new com.google.android.gms.internal.nearby.zzx[n];
            }
        }
    }
}
