/*
 * A snapshot-aware mutable int that keeps a chain of TimedIntValue records tagged with snapshot
 * ids. Reads go through SnapshotKt.readable for the current snapshot. Writes get a writable record
 * under the snapshot lock and then call notifyWrite. Parcelling writes only the current int.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class MutableIntState extends StateObjectBase implements Parcelable, ReadableState, ValueProvider, ValueState {
   public static final Parcelable.Creator<MutableIntState> CREATOR = new ParcelableCreator(16);
   public TimedIntValue state;

   public MutableIntState(int value) {
      Snapshot snapshot = SnapshotKt.currentSnapshot();
      TimedIntValue record = new TimedIntValue(value, snapshot.getId());
      // When created inside a non-global snapshot, a second record with snapshot id 1 and the same
      // initial value is chained after the first one.
      if (!(snapshot instanceof GlobalSnapshot)) {
         record.next = new TimedIntValue(value, 1L);
      }

      this.state = record;
   }

   @Override
   public final SnapshotMutationPolicy getPolicy() {
      return EqualityPolicies.STRUCTURAL;
   }

   @Override
   public final StateRecord getFirstRecord() {
      return this.state;
   }

   @Override
   public final StateRecord mergeRecords(StateRecord previous, StateRecord current, StateRecord applied) {
      TimedIntValue currentRecord = (TimedIntValue)current;
      TimedIntValue appliedRecord = (TimedIntValue)applied;
      // Two conflicting writes merge only when both ended with the same int; otherwise null is
      // returned. For example, current 3 and applied 3 keep current, while 3 and 4 give null.
      return currentRecord.value == appliedRecord.value ? current : null;
   }

   @Override
   public final int describeContents() {
      return 0;
   }

   @Override
   public final void setFirstRecord(StateRecord record) {
      record.getClass();
      this.state = (TimedIntValue)record;
   }

   public final int getIntValue() {
      return ((TimedIntValue)SnapshotKt.readable(this.state, this)).value;
   }

   @Override
   public final Object getValue() {
      return this.getIntValue();
   }

   public final void setIntValue(int value) {
      TimedIntValue current = (TimedIntValue)SnapshotKt.current(this.state);
      // A write equal to the current value returns early, so no writable record is made and no
      // write is notified.
      if (current.value != value) {
         TimedIntValue record = this.state;
         Snapshot snapshot;
         // The writable record is obtained and set while the snapshot lock is held. The
         // notification below runs after the lock is released.
         synchronized(SnapshotKt.lock) {
            snapshot = SnapshotKt.currentSnapshot();
            ((TimedIntValue)SnapshotKt.writableRecord(record, this, snapshot, current)).value = value;
         }

         SnapshotKt.notifyWrite(snapshot, this);
      }
   }

   @Override
   public final void setValue(Object value) {
      this.setIntValue(((Number)value).intValue());
   }

   @Override
   public final String toString() {
      return "MutableIntState(value=" + ((TimedIntValue)SnapshotKt.current(this.state)).value + ")@" + this.hashCode();
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      // Only the int value is written, not the record chain.
      parcel.writeInt(this.getIntValue());
   }
}
