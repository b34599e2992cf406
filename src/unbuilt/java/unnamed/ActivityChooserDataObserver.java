/*
 * Forwards data-set change and invalidation notifications to the h member of an
 * ActivityChooserView. The mode fixed at construction decides whether h is notified.
 */
package unnamed;

import android.database.DataSetObserver;

import androidx.appcompat.widget.ActivityChooserView;

public final class ActivityChooserDataObserver extends DataSetObserver {
    /**
     * Mode 0 forwards both notifications to h. Any other mode takes the default branch of each
     * method.
     */
    public final int mode;

    public ActivityChooserDataObserver(ActivityChooserView activityChooserView, int i) {
        super();
        this.mode = i;
        this.chooserView = activityChooserView;
    }

    public final ActivityChooserView chooserView;

    @Override // android.database.DataSetObserver
    public final void onChanged() {
        int i = this.mode;
        ActivityChooserView activityChooserView = this.chooserView;
        switch (i) {
            case 0:
                super.onChanged();
                activityChooserView.h.notifyDataSetChanged();
                return;
            default:
                super.onChanged();
                activityChooserView.h.getClass();
                throw null;
        }
    }

    @Override // android.database.DataSetObserver
    public void onInvalidated() {
        // For modes other than 0, invalidation only runs the base implementation and leaves h
        // untouched.
        switch (mode) {
            case 0:
                super.onInvalidated();
                chooserView.h.notifyDataSetInvalidated();
                break;
            default:
                super.onInvalidated();
                break;
        }
    }
}
