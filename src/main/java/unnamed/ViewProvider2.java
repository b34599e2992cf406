package unnamed;

import kotlin.jvm.functions.Function0;
import android.widget.RadioButton;

import androidx.core.widget.NestedScrollView;

import ist.giloo.android.util.WrapContentHeightViewPager;

public final class ViewProvider2 implements Function0 {
    public final int index;
    public final ProfileEpisodesFragment owner;

    public ViewProvider2(ProfileEpisodesFragment profileEpisodesFragment, int index) {
        this.index = index;
        this.owner = profileEpisodesFragment;
    }

    @Override
    public final Object invoke() {
        switch (index) {
            case 0: {
                ParentHolder parent = owner.parent;
                ProfileContentFragment fragment = (ProfileContentFragment)parent;
                return (NestedScrollView) fragment.getBinding().scrollView;
            }
            case 1: {
                ParentHolder parent = owner.parent;
                ProfileContentFragment fragment = (ProfileContentFragment)parent;
                return (RadioButton) fragment.getBinding().leftTab;
            }
            case 2: {
                ParentHolder parent = owner.parent;
                ProfileContentFragment fragment = (ProfileContentFragment)parent;
                return (RadioButton) fragment.getBinding().rightTab;
            }
            case 3: {
                ParentHolder parent = owner.parent;
                ProfileContentFragment fragment = (ProfileContentFragment)parent;
                return (WrapContentHeightViewPager) fragment.getBinding().viewPager;
            }
            default: {
                return (boolean)(owner.getFragmentResources().getConfiguration().screenWidthDp >= 600);
            }
        }
    }
}
