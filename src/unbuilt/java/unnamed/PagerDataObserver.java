/*
 * Turns every kind of data change into a single onChanged call with the positions dropped.
 * Depending on kind, onChanged then sets two flags on a ViewPager2 or tells a ListController that
 * its data changed.
 */
package unnamed;

import androidx.viewpager2.widget.ViewPager2;

public final class PagerDataObserver extends DataChangeObserver {
    public final int kind;
    public final Object owner;

    public PagerDataObserver(final int kind, final Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    // kind 0: owner is a ViewPager2; otherwise a ListController
    @Override
        public final void onChanged() {
        switch (this.kind) {
            case 0: {
                final ViewPager2 viewPager2 = (ViewPager2)this.owner;
                // Both flags are set to true here and are not cleared by this class.
                viewPager2.l = true;
                viewPager2.s.l = true;
                return;
            }
            default: {
                ((ListController)this.owner).onDataChanged();
                return;
            }
        }
    }

    @Override
        public final void onReloaded() {
        // Reloads, range changes, inserts and removals all lead to onChanged, and their position
        // arguments are ignored.
        this.onChanged();
    }

    @Override
        public final void onRangeChanged(final int n, final int n2) {
        this.onChanged();
    }

    @Override
        public final void onItemInserted(final int n) {
        this.onChanged();
    }

    @Override
        public final void onItemRemoved(final int n) {
        this.onChanged();
    }
}
