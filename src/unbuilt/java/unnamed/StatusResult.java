/*
 * Safe-parcel result carrying a list of items and an optional message. getStatus picks between two
 * Status constants depending on whether message is null. writeToParcel writes items as field 1 and
 * message as field 2 inside one object header.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;

import java.util.ArrayList;
import java.util.List;

public final class StatusResult extends AbstractSafeParcelable implements HasStatus {
    public static final Parcelable.Creator<StatusResult> CREATOR = new ParcelCreator(2);
    public final List items;
    public final String message;

    public StatusResult(String message, ArrayList items) {
        this.items = items;
        this.message = message;
    }

    /**
     * Status of request.
     */
    @Override
    public final Status getStatus() {
        // Any non-null message selects Status.l; a null message selects Status.p.
        if (this.message != null) {
            return Status.l;
        } else {
            return Status.p;
        }
    }


    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int headerStart = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeList(parcel, 1, this.items);
        ParcelWriter.writeString(parcel, 2, this.message);
        ParcelWriter.finishObjectHeader(parcel, headerStart);
    }
}
