/*
 * Supplies views and values of a reading-list fragment on demand through one Function0, with the
 * stored index picking what invoke returns. Indices 0 to 3 reach through the fragment's
 * parentHolder, cast to ProfileContentFragment, into its binding's scroll container, two radio
 * buttons and view pager; index 4 tests screen width.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import android.widget.RadioButton;

import androidx.core.widget.NestedScrollView;

import ist.giloo.android.util.WrapContentHeightViewPager;

/**
 * One callback per index, each giving a view or value of the owner fragment.
 */
public final class ViewLazyInitializer implements Function0 {
    public final int index;
    public final ReadingListFragment owner;

    public ViewLazyInitializer(ReadingListFragment owner, int index) {
        this.index = index;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        int index = this.index;
        ReadingListFragment owner = this.owner;
        switch (index) {
            case 0: {
                // The cast throws ClassCastException unless parentHolder is a
                // ProfileContentFragment, and cases 1 to 3 have the same rule.
                ParentHolder holder = owner.parentHolder;
                return (NestedScrollView) ((ProfileContentFragment) holder).getBinding().scrollContainer;
            }
            case 1: {
                ParentHolder holder = owner.parentHolder;
                return (RadioButton) ((ProfileContentFragment) holder).getBinding().firstRadioButton;
            }
            case 2: {
                ParentHolder holder = owner.parentHolder;
                return (RadioButton) ((ProfileContentFragment) holder).getBinding().secondRadioButton;
            }
            case 3: {
                ParentHolder holder = owner.parentHolder;
                return (WrapContentHeightViewPager) ((ProfileContentFragment) holder).getBinding().viewPager;
            }
            // The result is boxed to Boolean, so a width of 599 gives false and 600 gives true.
            case 4:
                // wide layout from 600dp on
                return owner.requireResources().getConfiguration().screenWidthDp >= 600;
            // Any other index builds a new adapter bound to the owner.
            default: {
                // Nothing is cached, so each invoke call returns a separate adapter.
                ReadingsAdapter adapter = new ReadingsAdapter();
                adapter.fragment = owner;
                return adapter;
            }
        }
    }
}
