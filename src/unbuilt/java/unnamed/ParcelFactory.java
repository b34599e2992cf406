/*
 * A single Parcelable.Creator serving many Parcelable classes, picked by the integer type given at
 * construction. createFromParcel and newArray switch on the same codes, so code n both builds
 * objects of one class and allocates arrays of that class. Any code other than 0 to 28 falls
 * through to MediaBrowserCompat.MediaItem. Most cases hand the parcel to the target class's
 * constructor, and the rest read fields here. A Parcel has no field names, so those reads must
 * stay in exactly the order the data was written.
 */
package unnamed;

import android.content.Intent;
import android.content.IntentSender;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.media.MediaBrowserCompat;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;

public final class ParcelFactory implements Parcelable.Creator<Object> {
    /**
     * Fixed for the life of the creator and checked on every call. Values 0 to 28 name a specific
     * class, and any other value means MediaItem.
     */
    public final int type;

    public ParcelFactory(int type) {
        this.type = type;
    }

    /**
     * The parcel's read position advances only as far as the chosen case reads. Reading a parcel
     * with the wrong code shifts every later field.
     */
    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch(this.type) {
            case 0: {
                // Cases that pass the parcel straight to a constructor leave the field order to
                // that class.
                return new SavedRecord(parcel);
            }
            case 1: {
                return new SavedViewState(parcel);
            }
            case 2: {
                return new StoredState(parcel);
            }
            case 3: {
                return new StoredItem(parcel);
            }
            case 4: {
                return new WidgetState(parcel);
            }
            case 5: {
                // Reads three ints and then four strings, in that order. The last three
                // constructor arguments are fixed to null, null and false, so they are never
                // restored from the parcel.
                return new LabelInfo(parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), null, null, false);
            }
            case 6: {
                // The defaults set here are overwritten field by field by the reads that follow.
                FlexLayoutParams params = new FlexLayoutParams(0, 0);
                params.order = 1;
                params.flexGrow = 0f;
                params.flexShrink = 1f;
                params.alignSelf = -1;
                params.flexBasisPercent = -1f;
                params.minWidth = -1;
                params.minHeight = -1;
                params.maxWidth = 16777215;
                params.maxHeight = 16777215;
                // Read order that the writer must match: order, flexGrow, flexShrink, alignSelf,
                // flexBasisPercent, minWidth, minHeight, maxWidth and maxHeight. Then come one
                // wrap byte, the bottom, left, right and top margins, and finally height and
                // width.
                params.order = parcel.readInt();
                params.flexGrow = parcel.readFloat();
                params.flexShrink = parcel.readFloat();
                params.alignSelf = parcel.readInt();
                params.flexBasisPercent = parcel.readFloat();
                params.minWidth = parcel.readInt();
                params.minHeight = parcel.readInt();
                params.maxWidth = parcel.readInt();
                params.maxHeight = parcel.readInt();
                boolean wrapBefore = true;
                // Any nonzero byte means true, and only 0 gives false; case 7 below decodes its
                // wrap byte the same way.
                if(parcel.readByte() == 0) {
                    wrapBefore = false;
                }

                params.wrapBefore = wrapBefore;
                params.bottomMargin = parcel.readInt();
                params.leftMargin = parcel.readInt();
                params.rightMargin = parcel.readInt();
                params.topMargin = parcel.readInt();
                params.height = parcel.readInt();
                params.width = parcel.readInt();
                return params;
            }
            case 7: {
                // Same layout as case 6 but without the leading order int, so reading begins at
                // flexGrow. Mixing up codes 6 and 7 would shift every field that follows.
                FlexRecyclerLayoutParams params = new FlexRecyclerLayoutParams(-2, -2);
                params.flexGrow = 0f;
                params.flexShrink = 1f;
                params.alignSelf = -1;
                params.flexBasisPercent = -1f;
                params.maxWidth = 16777215;
                params.maxHeight = 16777215;
                params.flexGrow = parcel.readFloat();
                params.flexShrink = parcel.readFloat();
                params.alignSelf = parcel.readInt();
                params.flexBasisPercent = parcel.readFloat();
                params.minWidth = parcel.readInt();
                params.minHeight = parcel.readInt();
                params.maxWidth = parcel.readInt();
                params.maxHeight = parcel.readInt();
                boolean wrapBefore = true;
                if(parcel.readByte() == 0) {
                    wrapBefore = false;
                }

                params.wrapBefore = wrapBefore;
                params.bottomMargin = parcel.readInt();
                params.leftMargin = parcel.readInt();
                params.rightMargin = parcel.readInt();
                params.topMargin = parcel.readInt();
                params.height = parcel.readInt();
                params.width = parcel.readInt();
                return params;
            }
            case 8: {
                FlexAnchorState anchorState = new FlexAnchorState();
                // Position is read first, then offset. Case 24 reads the same pair followed by one
                // more int.
                anchorState.anchorPosition = parcel.readInt();
                anchorState.anchorOffset = parcel.readInt();
                return anchorState;
            }
            case 9: {
                LaunchRecord record = new LaunchRecord();
                // A string name, then an int code.
                record.name = parcel.readString();
                record.code = parcel.readInt();
                return record;
            }
            case 10: {
                // Read order: active ids, added ids, the typed back-stack array, the back-stack
                // index, the primary id, result keys, result entries, and launch records. The null
                // and empty lists set first are replaced by the reads. createStringArrayList and
                // createTypedArrayList return null when a null list was written.
                FragmentStackState stackState = new FragmentStackState();
                stackState.primaryId = null;
                stackState.resultKeys = new ArrayList();
                stackState.results = new ArrayList();
                stackState.activeIds = parcel.createStringArrayList();
                stackState.addedIds = parcel.createStringArrayList();
                stackState.backStack = parcel.createTypedArray(BackStackRecordState.CREATOR);
                stackState.backStackIndex = parcel.readInt();
                stackState.primaryId = parcel.readString();
                stackState.resultKeys = parcel.createStringArrayList();
                stackState.results = parcel.createTypedArrayList(ResultEntry.CREATOR);
                stackState.launchRecords = parcel.createTypedArrayList(LaunchRecord.CREATOR);
                return stackState;
            }
            case 11: {
                return new RecordState(parcel);
            }
            case 12: {
                // The superclass constructor reads its part of the parcel first, and the
                // selected-tab string follows it.
                TabHostSavedState savedState = new TabHostSavedState(parcel);
                savedState.selectedTab = parcel.readString();
                return savedState;
            }
            case 13: {
                return new SnapshotState(parcel);
            }
            case 14: {
                return new ScreenState(parcel);
            }
            case 15: {
                return new PageState(parcel);
            }
            case 16: {
                return new HlsTrackMetadata(parcel);
            }
            case 17: {
                return new VariantInfo(parcel);
            }
            case 18: {
                return new HeaderEntry(parcel);
            }
            case 19: {
                return new InfoEntry(parcel);
            }
            case 20: {
                return new RouteState(parcel);
            }
            case 21: {
                // The IntentSender is required: getClass throws NullPointerException when the
                // parcel holds null. The Intent read next may be null, and two ints follow it.
                // Each readParcelable uses the class loader of the type it expects.
                Parcelable parcelable = parcel.readParcelable(IntentSender.class.getClassLoader());
                parcelable.getClass();
                IntentSender sender = (IntentSender)parcelable;
                return new IntentSenderParams(sender, ((Intent)parcel.readParcelable(Intent.class.getClassLoader())), parcel.readInt(), parcel.readInt());
            }
            case 22: {
                return new ResultRecord(parcel);
            }
            case 23: {
                return new KatanaProxyLoginMethod(parcel);
            }
            case 24: {
                LinearAnchorState anchorState = new LinearAnchorState();
                anchorState.anchorPosition = parcel.readInt();
                anchorState.anchorOffset = parcel.readInt();
                // Stored as an int and true only when it equals 1, unlike the byte flags in cases
                // 6 and 7, where any nonzero value is true.
                anchorState.anchorFromEnd = parcel.readInt() == 1;
                return anchorState;
            }
            case 25: {
                ItemGroupState groupState = new ItemGroupState();
                // currentIndex starts at -1 and is replaced by the parcel value read after the
                // items.
                groupState.currentIndex = -1;
                Parcelable[] parcelables = parcel.readParcelableArray(GroupItemState.class.getClassLoader());
                if(parcelables == null) {
                    // A null array reads as empty, so items is never null.
                    parcelables = new Parcelable[0];
                }

                // Keep only entries of the expected type and link them back to their group.
                ArrayList items = new ArrayList();
                // Example: [itemA, otherParcelable, itemB] gives items [itemA, itemB], each with
                // its parent set to groupState; the other entry is dropped.
                int length = parcelables.length;
                int index;
                for(index = 0; index < length; ++index) {
                    Object item = parcelables[index];
                    if((item instanceof GroupItemState)) {
                        ((GroupItemState)item).parent = groupState;
                    }

                    else {
                        item = null;
                    }

                    if(((GroupItemState)item) != null) {
                        items.add(((GroupItemState)item));
                    }
                }

                groupState.items = ((GroupItemState[])items.toArray(new GroupItemState[0]));
                groupState.currentIndex = parcel.readInt();
                groupState.extras = ((GroupExtras)parcel.readParcelable(GroupExtras.class.getClassLoader()));
                // The primary map is read before the secondary one. Each is copied into a
                // LinkedHashMap, which takes the iteration order of the HashMap it was built from.
                // A null map stays null.
                HashMap primaryMap = IoUtils.readHashMap(parcel);
                LinkedHashMap primaryCopy;
                if(primaryMap != null) {
                    primaryCopy = new LinkedHashMap(primaryMap);
                }

                else {
                    primaryCopy = null;
                }

                groupState.primaryEntries = primaryCopy;
                HashMap secondaryMap = IoUtils.readHashMap(parcel);
                LinkedHashMap secondaryCopy;
                if(secondaryMap != null) {
                    secondaryCopy = new LinkedHashMap(secondaryMap);
                }

                else {
                    secondaryCopy = null;
                }

                groupState.secondaryEntries = secondaryCopy;
                return groupState;
            }
            case 26: {
                return new GroupExtras(parcel);
            }
            case 27: {
                return new GroupEntry(parcel);
            }
            case 28: {
                return new MdtaMetadataEntry(parcel);
            }
            default: {
                // Every code outside 0 to 28, negatives included, builds a MediaItem.
                return new MediaBrowserCompat.MediaItem(parcel);
            }
        }
    }

    /**
     * Allocates an array of the exact class for the code, so callers that fill typed arrays
     * through the creator, such as Parcel.createTypedArray, get the right element type. A size of
     * 0 gives an empty array.
     */
    @Override
    public final Object[] newArray(int size) {
        Object[] array;
        switch(this.type) {
            case 0: {
                array = new SavedRecord[size];
                return array;
            }
            case 1: {
                array = new SavedViewState[size];
                return array;
            }
            case 2: {
                array = new StoredState[size];
                return array;
            }
            case 3: {
                array = new StoredItem[size];
                return array;
            }
            case 4: {
                array = new WidgetState[size];
                return array;
            }
            case 5: {
                array = new LabelInfo[size];
                return array;
            }
            case 6: {
                array = new FlexLayoutParams[size];
                return array;
            }
            case 7: {
                array = new FlexRecyclerLayoutParams[size];
                return array;
            }
            case 8: {
                array = new FlexAnchorState[size];
                return array;
            }
            case 9: {
                array = new LaunchRecord[size];
                return array;
            }
            case 10: {
                array = new FragmentStackState[size];
                return array;
            }
            case 11: {
                array = new RecordState[size];
                return array;
            }
            case 12: {
                array = new TabHostSavedState[size];
                return array;
            }
            case 13: {
                array = new SnapshotState[size];
                return array;
            }
            case 14: {
                array = new ScreenState[size];
                return array;
            }
            case 15: {
                array = new PageState[size];
                return array;
            }
            case 16: {
                array = new HlsTrackMetadata[size];
                return array;
            }
            case 17: {
                array = new VariantInfo[size];
                return array;
            }
            case 18: {
                array = new HeaderEntry[size];
                return array;
            }
            case 19: {
                array = new InfoEntry[size];
                return array;
            }
            case 20: {
                array = new RouteState[size];
                return array;
            }
            case 21: {
                array = new IntentSenderParams[size];
                return array;
            }
            case 22: {
                array = new ResultRecord[size];
                return array;
            }
            case 23: {
                array = new KatanaProxyLoginMethod[size];
                return array;
            }
            case 24: {
                array = new LinearAnchorState[size];
                return array;
            }
            case 25: {
                array = new ItemGroupState[size];
                return array;
            }
            case 26: {
                array = new GroupExtras[size];
                return array;
            }
            case 27: {
                array = new GroupEntry[size];
                return array;
            }
            case 28: {
                array = new MdtaMetadataEntry[size];
                return array;
            }
            default: {
                // Codes outside 0 to 28 allocate MediaItem arrays, which matches the default in
                // createFromParcel.
                array = new MediaBrowserCompat.MediaItem[size];
            }
        }

        return array;
    }
}
