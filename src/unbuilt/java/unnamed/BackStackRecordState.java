/*
 * Parcelable snapshot of a back stack entry built from a BackStackBuilder. The constructor
 * flattens each op into six ints in opCodes, plus a fragment name and two state ordinals, and
 * copies the builder's other settings. writeToParcel writes the fields in a fixed order, and the
 * Parcel constructor reads them back in that same order, so the two must change together. CREATOR
 * is the Parcelable.Creator for this type.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.ArrayList;

public final class BackStackRecordState implements Parcelable {
    public static final Parcelable.Creator<BackStackRecordState> CREATOR = new StateCreator(11);

    public final ArrayList names;
    public final CharSequence breadCrumbTitle;
    public final int transitionStyle;
    public final String name;
    public final int breadCrumbTitleRes;
    public final int breadCrumbShortTitleRes;
    public final int breadCrumbShortTitle;
    public final ArrayList sharedElementTargets;
    public final ArrayList sharedElementTargetNames;
    public final boolean addToBackStack;
    /**
     * Six ints per op: command, fromExpandedOp as 1 or 0, enter, exit, pop enter and pop exit
     * animations. Example: the third op starts at index 12.
     */
    public final int[] opCodes;
    /**
     * Ordinals of each op's old and new state, one per op, indexed like names.
     */
    public final int[] oldIndices;
    public final int[] newIndices;
    public final CharSequence sharedElementNames;

    public BackStackRecordState(BackStackBuilder builder) {
        // The op count sizes every per-op array below.
        final int numRemoved = builder.ops.size();
        opCodes = new int[numRemoved * 6];

        // Only a builder that is on the back stack can be saved; otherwise Logger2.fail is called
        // and the constructor throws.
        if (!builder.inBackStack) {
            Logger2.fail("Not on back stack");
            throw null;
        }

        names = new ArrayList(numRemoved);
        oldIndices = new int[numRemoved];
        newIndices = new int[numRemoved];

        int opCodeIndex = 0;
        for (int i = 0; i < numRemoved; i++) {
            final BackStackOp op = (BackStackOp) builder.ops.get(i);
            opCodes[opCodeIndex++] = op.command;
            ParentHolder findFragmentByWho = op.fragment;
            // Null when the op has no fragment, so names keeps exactly one slot per op.
            names.add(findFragmentByWho != null ? findFragmentByWho.who : null);
            opCodes[opCodeIndex++] = op.fromExpandedOp ? 1 : 0;
            opCodes[opCodeIndex++] = op.enterAnim;
            opCodes[opCodeIndex++] = op.exitAnim;
            opCodes[opCodeIndex++] = op.popEnterAnim;
            opCodes[opCodeIndex++] = op.popExitAnim;
            // Stored as ordinals so they fit an int array in the parcel.
            oldIndices[i] = op.oldState.ordinal();
            newIndices[i] = op.newState.ordinal();
        }
        transitionStyle = builder.transitionStyle;
        name = builder.name;
        breadCrumbTitleRes = builder.breadCrumbTitleRes;
        breadCrumbShortTitleRes = builder.breadCrumbShortTitleRes;
        breadCrumbTitle = builder.breadCrumbTitle;
        breadCrumbShortTitle = builder.breadCrumbShortTitle;
        sharedElementNames = builder.sharedElementNames;
        sharedElementTargets = builder.sharedElementTargets;
        sharedElementTargetNames = builder.sharedElementTargetNames;
        addToBackStack = builder.addToBackStack;
    }


    @Override
    public final int describeContents() {
        return 0;
    }


    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The order here must match the Parcel constructor exactly, since the parcel carries no
        // field tags.
        dest.writeIntArray(opCodes);
        dest.writeStringList(names);
        dest.writeIntArray(oldIndices);
        dest.writeIntArray(newIndices);
        dest.writeInt(transitionStyle);
        dest.writeString(name);
        dest.writeInt(breadCrumbTitleRes);
        dest.writeInt(breadCrumbShortTitleRes);
        // TextUtils writes the CharSequence together with any styling spans it carries.
        TextUtils.writeToParcel(breadCrumbTitle, dest, 0);
        dest.writeInt(breadCrumbShortTitle);
        TextUtils.writeToParcel(sharedElementNames, dest, 0);
        dest.writeStringList(sharedElementTargets);
        dest.writeStringList(sharedElementTargetNames);
        dest.writeInt(addToBackStack ? 1 : 0);
    }

    /**
     * Reads the fields in the order writeToParcel wrote them.
     */
    public BackStackRecordState(Parcel in) {
        opCodes = in.createIntArray();
        names = in.createStringArrayList();
        oldIndices = in.createIntArray();
        newIndices = in.createIntArray();
        transitionStyle = in.readInt();
        name = in.readString();
        breadCrumbTitleRes = in.readInt();
        breadCrumbShortTitleRes = in.readInt();
        breadCrumbTitle = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(in);
        breadCrumbShortTitle = in.readInt();
        sharedElementNames = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(in);
        sharedElementTargets = in.createStringArrayList();
        sharedElementTargetNames = in.createStringArrayList();
        // Written as 1 or 0, so any nonzero value reads as true.
        addToBackStack = in.readInt() != 0;
    }

}
