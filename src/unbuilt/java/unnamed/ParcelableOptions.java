/*
 * Carries ten option values (kind, four flags and five strings) across a parcel and compares them
 * by value. writeToParcel writes each field under its own field id inside one enclosing header,
 * and CREATOR, a ParcelCreator built with 28, is the creator Android uses to rebuild instances.
 * equals and hashCode cover the same ten fields, so equal objects hash alike.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.Arrays;

public final class ParcelableOptions extends AbstractSafeParcelable {
    public final int kind;
    public final boolean enabled;
    public final boolean visible;
    public final String title;
    public final String subtitle;
    public final String message;
    public final String footer;
    public final String label;
    public final boolean active;
    public final boolean locked;

    public ParcelableOptions(int kind, boolean enabled, boolean visible,
                             String title, String subtitle, String message,
                             String footer, String label,
                             boolean active, boolean locked) {
        this.kind = kind;
        this.enabled = enabled;
        this.visible = visible;
        this.title = title;
        this.subtitle = subtitle;
        this.message = message;
        this.footer = footer;
        this.label = label;
        this.active = active;
        this.locked = locked;
    }

    /**
     * Android looks up this static CREATOR field by name when unparcelling.
     */
    public static final Parcelable.Creator<ParcelableOptions> CREATOR
            = new ParcelCreator(28);

    @Override
    public final boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof ParcelableOptions)) return false;

        ParcelableOptions that = (ParcelableOptions) other;
        // TextUtils.equals treats two null strings as equal, while null never equals a non-null
        // string.
        return this.kind == that.kind
                && this.enabled == that.enabled
                && this.visible == that.visible
                && TextUtils.equals(this.title, that.title)
                && TextUtils.equals(this.subtitle, that.subtitle)
                && TextUtils.equals(this.message, that.message)
                && TextUtils.equals(this.footer, that.footer)
                && TextUtils.equals(this.label, that.label)
                && this.active == that.active
                && this.locked == that.locked;
    }

    @Override
    public final int hashCode() {
        // The primitives are boxed so Arrays.hashCode can combine all ten fields, in the same
        // order equals compares them.
        Integer k = this.kind;
        Boolean e = this.enabled;
        Boolean v = this.visible;
        Boolean a = this.active;
        Boolean l = this.locked;
        return Arrays.hashCode(new Object[]{k, e, v, this.title, this.subtitle, this.message, this.footer, this.label, a, l});
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // beginHeader returns the position that endHeader needs to close the object, so the two
        // calls must bracket every field write.
        int start = ParcelWriter.beginHeader(dest, 20293);
        // Each int or boolean gets a 4-byte fixed header carrying its field id, with ids running 2
        // to 11 in field order, and booleans are written as 1 or 0. Changing an id breaks any
        // reader that decodes by these ids.
        ParcelWriter.writeFixedHeader(dest, 2, 4);
        dest.writeInt(this.kind);
        ParcelWriter.writeFixedHeader(dest, 3, 4);
        dest.writeInt(this.enabled ? 1 : 0);
        ParcelWriter.writeFixedHeader(dest, 4, 4);
        dest.writeInt(this.visible ? 1 : 0);
        ParcelWriter.writeStringField(dest, 5, this.title);
        ParcelWriter.writeStringField(dest, 6, this.subtitle);
        ParcelWriter.writeStringField(dest, 7, this.message);
        ParcelWriter.writeStringField(dest, 8, this.footer);
        ParcelWriter.writeStringField(dest, 9, this.label);
        ParcelWriter.writeFixedHeader(dest, 10, 4);
        dest.writeInt(this.active ? 1 : 0);
        ParcelWriter.writeFixedHeader(dest, 11, 4);
        dest.writeInt(this.locked ? 1 : 0);
        ParcelWriter.endHeader(dest, start);
    }
}
