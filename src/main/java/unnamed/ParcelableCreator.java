/*
 * Serves as a single Parcelable.Creator for thirty types, with the constructor's typeId choosing
 * which type both methods build. newArray returns a typed array of the requested length, and
 * createFromParcel reads that type back from a Parcel. Some cases hand the Parcel to the type's
 * own constructor. Others read primitives in a fixed order, walk a SafeParcelReader field stream,
 * or resolve a binder. Ids 0 through 28 each select one case, and any other id, negatives
 * included, falls to the RoomEntity default, so the two switches must stay in step case by case.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.media.RatingCompat;
import android.support.v4.media.session.ParcelableVolumeInfo;
import android.support.v4.media.session.PlaybackStateCompat;
import android.support.v4.os.ResultReceiver;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableByte;
import androidx.databinding.ObservableChar;
import androidx.databinding.ObservableDouble;
import androidx.databinding.ObservableFloat;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableLong;
import androidx.databinding.ObservableShort;
import androidx.media3.container.Mp4LocationData;
import androidx.media3.container.Mp4OrientationData;
import androidx.media3.container.Mp4TimestampData;
import androidx.versionedparcelable.ParcelImpl;

import com.google.android.exoplayer2.metadata.flac.PictureFrame;
import com.google.android.exoplayer2.metadata.id3.PrivFrame;
import com.google.android.exoplayer2.metadata.scte35.PrivateCommand;
import com.google.android.exoplayer2.scheduler.Requirements;
import com.google.android.gms.common.internal.DowngradeableSafeParcel;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.games.internal.GamesDowngradeableSafeParcel;
import com.google.android.gms.games.multiplayer.ParticipantEntity;
import com.google.android.gms.games.multiplayer.realtime.RoomEntity;
import com.google.firebase.messaging.RemoteMessage;
import com.linecorp.linesdk.internal.pkce.PKCECode;
import com.linecorp.linesdk.openchat.OpenChatRoomInfo;

public final class ParcelableCreator implements Parcelable.Creator {

    /**
     * Fixed at construction. The same id drives both switches, so arrays and instances always
     * match in type.
     */
    public final int typeId;

    public ParcelableCreator(int i) {
        this.typeId = i;
    }

    @Override
    public final Object[] newArray(int i) {
        // The length i is passed through unchanged, so a negative i makes the array allocation
        // throw NegativeArraySizeException.
        switch (this.typeId) {
            case 0:
                return new Mp4LocationData[i];
            case 1:
                return new Mp4OrientationData[i];
            case 2:
                return new Mp4TimestampData[i];
            case 3:
                return new ObservableBoolean[i];
            case 4:
                return new ObservableByte[i];
            case 5:
                return new ObservableChar[i];
            case 6:
                return new ObservableDouble[i];
            case 7:
                return new ObservableFloat[i];
            case 8:
                return new ObservableInt[i];
            case 9:
                return new ObservableLong[i];
            case 10:
                return new ObservableShort[i];
            case 11:
                return new OpenChatRoomInfo[i];
            case 12:
                return new PKCECode[i];
            case 13:
                return new ParcelImpl[i];
            case 14:
                return new ParcelableVolumeInfo[i];
            case 15:
                return new ParticipantEntity[i];
            case 16:
                return new PictureFrame[i];
            case 17:
                // Types that share a simple name come from different packages and are written
                // fully qualified, so cases 16 and 17 produce different classes.
                return new androidx.media3.extractor.metadata.flac.PictureFrame[i];
            case 18:
                return new PlaybackStateCompat[i];
            case 19:
                return new PrivFrame[i];
            case 20:
                return new androidx.media3.extractor.metadata.id3.PrivFrame[i];
            case 21:
                return new PrivateCommand[i];
            case 22:
                return new androidx.media3.extractor.metadata.scte35.PrivateCommand[i];
            case 23:
                return new RatingCompat[i];
            case 24:
                return new RemoteMessage[i];
            case 25:
                return new Requirements[i];
            case 26:
                return new io.bidmachine.media3.exoplayer.scheduler.Requirements[i];
            case 27:
                return new androidx.media3.exoplayer.scheduler.Requirements[i];
            case 28:
                return new ResultReceiver[i];
            default:
                // Reached for any id outside 0 to 28, matching the default of createFromParcel.
                return new RoomEntity[i];
        }
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int i = this.typeId;
        // Both locals stay null unless case 28 receives a binder or case 24 finds field 2.
        ServiceBinderInterface iServiceBinderInterface = null;
        Bundle bundle = null;
        switch (i) {
            case 0:
                return new Mp4LocationData(parcel);
            case 1:
                return new Mp4OrientationData(parcel);
            case 2:
                return new Mp4TimestampData(parcel);
            case 3:
                // Reads a whole int, and only exactly 1 becomes true, so 0, 2 or -1 all give
                // false.
                boolean z = parcel.readInt() == 1;
                ObservableBoolean observableBoolean = new ObservableBoolean();
                // Each Observable case builds an empty instance and stores the single value it
                // read straight into that field.
                observableBoolean.looBJ039snqkYS = z;
                return observableBoolean;
            case 4:
                byte readByte = parcel.readByte();
                ObservableByte observableByte = new ObservableByte();
                observableByte.looBJ039snqkYS = readByte;
                return observableByte;
            case 5:
                // The cast keeps the low 16 bits, so an int of 65601 (0x10041) yields 'A'.
                char readInt = (char) parcel.readInt();
                ObservableChar observableChar = new ObservableChar();
                observableChar.looBJ039snqkYS = readInt;
                return observableChar;
            case 6:
                double readDouble = parcel.readDouble();
                ObservableDouble observableDouble = new ObservableDouble();
                observableDouble.looBJ039snqkYS = readDouble;
                return observableDouble;
            case 7:
                float readFloat = parcel.readFloat();
                ObservableFloat observableFloat = new ObservableFloat();
                observableFloat.looBJ039snqkYS = readFloat;
                return observableFloat;
            case 8:
                int readInt2 = parcel.readInt();
                ObservableInt observableInt = new ObservableInt();
                observableInt.looBJ039snqkYS = readInt2;
                return observableInt;
            case 9:
                long readLong = parcel.readLong();
                ObservableLong observableLong = new ObservableLong();
                observableLong.looBJ039snqkYS = readLong;
                return observableLong;
            case 10:
                // The cast keeps the low 16 bits as a signed short, so 65535 becomes -1 and 32768
                // becomes -32768.
                short readInt3 = (short) parcel.readInt();
                ObservableShort observableShort = new ObservableShort();
                observableShort.looBJ039snqkYS = readInt3;
                return observableShort;
            case 11:
                // The two strings are read in the order they were written, and swapping these
                // reads would swap the constructor arguments.
                String readString = parcel.readString();
                String readString2 = parcel.readString();
                return new OpenChatRoomInfo(readString, readString2);
            case 12:
                return new PKCECode(parcel);
            case 13:
                return new ParcelImpl(parcel);
            case 14:
                // Five ints are read in sequence into five fields, so the writer must have used
                // the same order.
                ParcelableVolumeInfo parcelableVolumeInfo = new ParcelableVolumeInfo();
                parcelableVolumeInfo.B77ho998GBKGdRBHClDm = parcel.readInt();
                parcelableVolumeInfo.N6bwaqj3PJydb8mQfgE = parcel.readInt();
                parcelableVolumeInfo.MCa1yucqbN17fnYLB = parcel.readInt();
                parcelableVolumeInfo.D5a5Zx1XM8FXSMeL1k6j8Pn22c = parcel.readInt();
                parcelableVolumeInfo.YF6q0O6SEYTJ7 = parcel.readInt();
                return parcelableVolumeInfo;
            case 15: {
                ParticipantEntity participantEntity;
                // When the client version check fails and the class is not cleared for
                // unparceling, the entity is built without reading anything. The Parcel position
                // is left where it was.
                if (!GamesDowngradeableSafeParcel.zzb(
                                DowngradeableSafeParcel.getUnparcelClientVersion())
                        && !DowngradeableSafeParcel.canUnparcelSafely(
                                ParticipantEntity.class.getCanonicalName())) {
                    participantEntity = new ParticipantEntity();
                } else {
                    // Every field is skipped; the entity is created empty.
                    int end = SafeParcelReader.validateObjectHeader(parcel);
                    // validateObjectHeader returns the end offset of this object, and the loop
                    // reads one field header at a time until the position reaches it.
                    while (parcel.dataPosition() < end) {
                        int header = SafeParcelReader.readHeader(parcel);
                        // The field id is read and discarded. skipUnknownField then uses the
                        // header to advance past the field's payload.
                        SafeParcelReader.getFieldId(header);
                        SafeParcelReader.skipUnknownField(parcel, header);
                    }
                    // Checks that reading stopped exactly at the end offset.
                    SafeParcelReader.ensureAtEnd(parcel, end);
                    participantEntity = new ParticipantEntity();
                }
                return participantEntity;
            }
            case 16:
                return new PictureFrame(parcel);
            case 17:
                return new androidx.media3.extractor.metadata.flac.PictureFrame(parcel);
            case 18:
                return new PlaybackStateCompat(parcel);
            case 19:
                return new PrivFrame(parcel);
            case 20:
                return new androidx.media3.extractor.metadata.id3.PrivFrame(parcel);
            case 21:
                return new PrivateCommand(parcel);
            case 22:
                return new androidx.media3.extractor.metadata.scte35.PrivateCommand(parcel);
            case 23:
                // Reads the int first and then the float, as the two constructor arguments in that
                // order.
                return new RatingCompat(parcel.readInt(), parcel.readFloat());
            case 24:
                // Walks the message's SafeParcelReader fields up to the returned end offset.
                int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
                while (parcel.dataPosition() < validateObjectHeader) {
                    int readHeader = SafeParcelReader.readHeader(parcel);
                    // Only field id 2 is read, as a Bundle, and every other field is skipped. If
                    // field 2 appears twice the later one wins, and if it is absent the message
                    // gets a null bundle.
                    if (SafeParcelReader.getFieldId(readHeader) != 2) {
                        SafeParcelReader.skipUnknownField(parcel, readHeader);
                    } else {
                        bundle = SafeParcelReader.createBundle(parcel, readHeader);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
                return new RemoteMessage(bundle);
            case 25:
                // Cases 25 to 27 each pass one int straight to a Requirements constructor from a
                // different package.
                return new Requirements(parcel.readInt());
            case 26:
                return new io.bidmachine.media3.exoplayer.scheduler.Requirements(parcel.readInt());
            case 27:
                return new androidx.media3.exoplayer.scheduler.Requirements(parcel.readInt());
            case 28:
                ResultReceiver resultReceiver = new ResultReceiver();
                // A null binder leaves the receiver's field null.
                IBinder readStrongBinder = parcel.readStrongBinder();
                int i2 = ParcelConstants.index;
                if (readStrongBinder != null) {
                    // If the binder is local and its interface is a ServiceBinderInterface, that
                    // object is used directly. Otherwise a ServiceBinderProxy holding the binder
                    // as remote is used.
                    IInterface queryLocalInterface =
                            readStrongBinder.queryLocalInterface(ServiceBinderInterface.DESCRIPTOR);
                    if (queryLocalInterface == null
                            || !(queryLocalInterface instanceof ServiceBinderInterface)) {
                        ServiceBinderProxy serviceBinderProxy = new ServiceBinderProxy();
                        iServiceBinderInterface = serviceBinderProxy;
                        serviceBinderProxy.remote = readStrongBinder;
                    } else {
                        iServiceBinderInterface = (ServiceBinderInterface) queryLocalInterface;
                    }
                }
                resultReceiver.B77ho998GBKGdRBHClDm = iServiceBinderInterface;
                return resultReceiver;
            default: {
                RoomEntity roomEntity;
                // Mirrors case 15 for RoomEntity. Either no bytes are read or every field is
                // skipped, and in both branches an empty entity results.
                if (!GamesDowngradeableSafeParcel.zzb(
                                DowngradeableSafeParcel.getUnparcelClientVersion())
                        && !DowngradeableSafeParcel.canUnparcelSafely(
                                RoomEntity.class.getCanonicalName())) {
                    roomEntity = new RoomEntity();
                } else {
                    // Every field is skipped; the entity is created empty.
                    int end = SafeParcelReader.validateObjectHeader(parcel);
                    while (parcel.dataPosition() < end) {
                        int header = SafeParcelReader.readHeader(parcel);
                        SafeParcelReader.getFieldId(header);
                        SafeParcelReader.skipUnknownField(parcel, header);
                    }
                    SafeParcelReader.ensureAtEnd(parcel, end);
                    roomEntity = new RoomEntity();
                }
                return roomEntity;
            }
        }
    }
}
