/*
 * One Parcelable.Creator serves many parcelable types, with kind choosing the case.
 * createFromParcel and newArray share one numbering, so each kind from 0 to 28 builds one type and
 * an array of that same type. Any other kind falls past both switches to the BinderHolder path.
 * Each inline case reads its fields in a fixed order that must match how the object was written.
 * Other cases pass the Parcel to a constructor that does its own reading.
 */
package unnamed;

import android.media.MediaDescription;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.media.MediaDescriptionCompat;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.RatingCompat;

import android.support.v4.media.session.MediaSessionCompat;
import android.support.v4.media.session.ParcelableVolumeInfo;
import android.support.v4.media.session.PlaybackStateCompat;

import androidx.versionedparcelable.ParcelImpl;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ParcelableCreator implements Parcelable.Creator {
    public final int kind;

    public ParcelableCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel in) {
        switch (kind) {
            case 0: {
                // Reads a platform MediaDescription through its own creator, then converts it with
                // MediaDescriptionCompat.a.
                return MediaDescriptionCompat.a(MediaDescription.CREATOR.createFromParcel(in));
            }
            case 1: {
                return new MediaMetadataCompat(in);
            }
            case 2: {
                return new MediaSessionCompat.QueueItem(in);
            }
            case 3: {
                // readParcelable with a null loader uses the default class loader.
                return new MediaSessionCompat.Token(in.readParcelable((ClassLoader) null), (Object) null);
            }
            case 4: {
                // The layout is a key string, an entry count, then that many key/value string
                // pairs. The LinkedHashMap keeps the pairs in written order. A zero count gives an
                // empty map, and a negative count makes the LinkedHashMap constructor throw
                // IllegalArgumentException.
                String key = in.readString();
                int count = in.readInt();
                Map entries = (Map) (new LinkedHashMap(count));

                for(int i = 0; i < count; ++i) {
                    String entryKey = in.readString();
                    String entryValue = in.readString();
                    entries.put(entryKey, entryValue);
                }

                return new KeyedMap(key, entries);
            }
            case 5: {
                return new ParcelWrapperA(in);
            }
            case 6: {
                return new ParcelWrapperB(in);
            }
            case 7: {
                // Java evaluates arguments left to right, so the first int read becomes the first
                // argument.
                return ValueCache.of(in.readInt(), in.readInt());
            }
            case 8: {
                return new ParcelWrapperC(in);
            }
            case 9: {
                return new ParcelWrapperD(in);
            }
            case 10: {
                return new ParcelWrapperE(in);
            }
            case 11: {
                ParcelState state = new ParcelState();
                // The version comes before the nested parcelable, which is loaded with
                // ParcelState's class loader.
                state.version = in.readInt();
                state.target = (ParcelTarget)in.readParcelable(ParcelState.class.getClassLoader());
                return state;
            }
            case 12: {
                ParcelTagged tagged = new ParcelTagged(in);
                // The constructor consumes its part of the parcel first, so version is the int
                // that follows.
                tagged.version = in.readInt();
                return tagged;
            }
            case 13: {
                return new ObservableParcelableInt(in.readInt());
            }
            case 14: {
                return new ParcelImpl(in);
            }

            case 15:
                return new ParcelFloat(in.readFloat());

            case 16:
                return new ParcelableIntState(in.readInt());

            case 17:
                return new ParcelLong(in.readLong());

            case 18: {
                // The five ints are assigned in the order h, j, k, l, i, with i read last; the
                // writer must emit them in that order.
                ParcelableVolumeInfo parcelablevolumeinfo = new ParcelableVolumeInfo();
                parcelablevolumeinfo.h = in.readInt();
                parcelablevolumeinfo.j = in.readInt();
                parcelablevolumeinfo.k = in.readInt();
                parcelablevolumeinfo.l = in.readInt();
                parcelablevolumeinfo.i = in.readInt();
                return parcelablevolumeinfo;
            }

            case 19:
                return new ParcelWrapperF(in);

            case 20:
                return new PlaybackStateCompat(in);

            case 21: {
                String name = in.readString();
                // A null string falls back to a fixed name before MediaLevel.valueOf.
                if (name == null) {
                    name = "bitmovin";
                }
                return MediaLevel.valueOf(name);
            }
            case 22: {
                return new ParcelWrapperG(in);
            }
            case 23: {
                return new PrivateCommand(in);
            }
            case 24: {
                return new ParcelWrapperH(in);
            }
            case 25: {
                return new ParcelWrapperI(in);
            }
            case 26:
                // The int is read before the float.
                return new RatingCompat(in.readInt(), in.readFloat());

            case 27: {
                // readHeaderStart returns the position where this object's data ends, and the loop
                // reads field headers until it gets there.
                int end = DurationUtils.readHeaderStart(in);

                // only field 2 (the bundle) is read, all other fields are skipped
                Bundle bundle = null;
                while (in.dataPosition() < end) {
                    int header = in.readInt();
                    // The char cast keeps the low 16 bits of the header as the field id. If field
                    // 2 appears twice, the last bundle wins; if it is absent, the RemoteMessage
                    // gets null.
                    if ((char) header != 2) {
                        DurationUtils.skipUnknown(in, header);
                        continue;
                    }
                    bundle = DurationUtils.readBundle(in, header);
                }

                // Takes the same end position returned by readHeaderStart, after every field up to
                // it has been read or skipped.
                DurationUtils.finishHeader(in, end);
                return new RemoteMessage(bundle);
            }
            case 28: {
                return new ParcelIntHolder(in.readInt());
            }

            // Any kind outside 0 to 28 reaches the binder-based holder below.
            default:

        }
        BinderHolder holder = new BinderHolder();
        // A null binder leaves the holder's service null.
        IBinder binder = in.readStrongBinder();
        int stubId = ServiceStub.stubId;
        ServiceInterface serviceInterface = null;

        // Convert the IBinder to an implementation of ServiceInterface
        if (binder != null) {
            // A non-null local interface means the binder's object lives in this process, so it is
            // used directly. Otherwise a ServiceProxy holding the binder stands in for it.
            IInterface queryLocalInterface = binder.queryLocalInterface(ServiceInterface.DESCRIPTOR);
            if (queryLocalInterface != null && queryLocalInterface instanceof ServiceInterface) {
                serviceInterface = (ServiceInterface) queryLocalInterface;
            } else {
                ServiceProxy serviceProxy = new ServiceProxy();
                serviceInterface = serviceProxy;
                serviceProxy.binder = binder;
            }
        }
        holder.service = serviceInterface;
        return holder;
    }


    @Override
    public final Object[] newArray(int size) {
        switch (kind) {
            case 0: {
                return new MediaDescriptionCompat[size];
            }
            case 1: {
                return new MediaMetadataCompat[size];
            }
            case 2: {
                return new MediaSessionCompat.QueueItem[size];
            }
            case 3: {
                return new MediaSessionCompat.Token[size];
            }
            case 4: {
                return new KeyedMap[size];
            }
            case 5: {
                return new ParcelWrapperA[size];
            }
            case 6: {
                return new ParcelWrapperB[size];
            }
            case 7: {
                return new ValueCache[size];
            }
            case 8: {
                return new ParcelWrapperC[size];
            }
            case 9: {
                return new ParcelWrapperD[size];
            }
            case 10: {
                return new ParcelWrapperE[size];
            }
            case 11: {
                return new ParcelState[size];
            }
            case 12: {
                return (Object[]) (new ParcelTagged[size]);
            }
            case 13: {
                return new ObservableParcelableInt[size];
            }
            case 14: {
                return new ParcelImpl[size];
            }
            case 15: {
                return new ParcelFloat[size];
            }
            case 16: {
                return new ParcelableIntState[size];
            }
            case 17: {
                return new ParcelLong[size];
            }
            case 18: {
                return new ParcelableVolumeInfo[size];
            }
            case 19: {
                return new ParcelWrapperF[size];
            }
            case 20: {
                return new PlaybackStateCompat[size];
            }
            case 21: {
                return new MediaLevel[size];
            }
            case 22: {
                return new ParcelWrapperG[size];
            }
            case 23: {
                return new PrivateCommand[size];
            }
            case 24: {
                return new ParcelWrapperH[size];
            }
            case 25: {
                return new ParcelWrapperI[size];
            }
            case 26: {
                return new RatingCompat[size];
            }
            case 27: {
                return new RemoteMessage[size];
            }
            case 28:
                return new ParcelIntHolder[size];

            default:
        }
        return new BinderHolder[size];

    }
}
