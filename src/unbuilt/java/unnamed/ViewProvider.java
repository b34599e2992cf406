/*
 * Supplies values for a ProfileSection, chosen by kind. Kinds 0 to 2 return the scroll view,
 * header view and view pager from the parent fragment's binding. Kind 3 returns whether the screen
 * is at least 600dp wide. Any other kind returns a new SectionObserver bound to the section with
 * an empty item list.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import android.content.res.Configuration;
import android.content.res.Resources;

import androidx.core.widget.NestedScrollView;

import ist.giloo.android.util.WrapContentHeightViewPager;

import java.util.ArrayList;

public final class ViewProvider implements Function0 {
    public final int kind;
    public final ProfileSection owner;

    public ViewProvider(ProfileSection owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                ParentHolder listener = this.owner.parentHolder;
                // Throws on a null parent holder; the cast that follows also requires it to be a
                // ProfileContentFragment.
                listener.getClass();
                return (NestedScrollView) ((ProfileContentFragment) listener).getBinding().scrollView;
            }
            case 1: {
                ParentHolder listener = this.owner.parentHolder;
                listener.getClass();
                return ((ProfileContentFragment) listener).getBinding().headerView;
            }
            case 2: {
                ParentHolder listener = this.owner.parentHolder;
                listener.getClass();
                return (WrapContentHeightViewPager) ((ProfileContentFragment) listener).getBinding().viewPager;
            }
            case 3: {
                Resources resources = this.owner.requireResources();
                Configuration configuration = resources.getConfiguration();
                // Uses the current configuration's width in dp: 600 gives true and 599 gives
                // false.
                return configuration.screenWidthDp >= 600;
            }
            default: {
                ProfileSection state = this.owner;
                // A new observer with an empty list is built on every call.
                SectionObserver observer = new SectionObserver();
                observer.items = new ArrayList();
                observer.owner = state;
                return observer;
            }
        }
    }
}
