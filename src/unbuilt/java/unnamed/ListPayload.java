/*
 * Parcelable record of a sort order, an enabled flag, an item list, a priority, a title and a
 * visible flag, written as numbered fields inside one framed parcel object.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class ListPayload extends BaseParcelable {
  public static final Parcelable.Creator<ListPayload> CREATOR;
  public final boolean enabled;
  public final ArrayList items;
  public final String title;
  public final boolean visible;
  public final int priority;
  public final int sortOrder;

  static {
    CREATOR = new CreatorFactory(5);
  }

  public ListPayload(int sortOrder, boolean enabled, ArrayList items, int priority, String title, boolean visible) {
    super();
    // Items are copied into a fresh list, so a null argument yields an empty list and later
    // changes to the caller's list are not seen.
    this.items = new ArrayList();
    this.sortOrder = sortOrder;
    this.enabled = enabled;
    if(items != null) {
      this.items.addAll(items);
    }

    this.priority = priority;
    this.title = title;
    this.visible = visible;
  }

  @Override
  public final void writeToParcel(Parcel dest, int flags) {
    // The value from beginObject is kept in flags and handed to finishObject to close the frame;
    // int and boolean fields get a size-4 header, and booleans are written as 1 or 0.
    flags = ParcelWriter.beginObject(dest, 20293);
    ParcelWriter.writeHeader(dest, 2, 4);
    dest.writeInt(this.sortOrder);
    ParcelWriter.writeHeader(dest, 3, 4);
    dest.writeInt(this.enabled ? 1 : 0);
    ParcelWriter.writeList(dest, 4, this.items);
    ParcelWriter.writeHeader(dest, 5, 4);
    dest.writeInt(this.priority);
    ParcelWriter.writeString(dest, 6, this.title);
    ParcelWriter.writeHeader(dest, 7, 4);
    dest.writeInt(this.visible ? 1 : 0);
    ParcelWriter.finishObject(dest, flags);
  }
}
