/*
 * Supplies one value on each invoke, chosen by an index fixed at construction: one of four views
 * from the parent profile content fragment's binding, or a wide-screen flag.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ViewProvider2 implements Function0 {
    public final int index;
    public final ProfileEpisodesFragment owner;

    public ViewProvider2(ProfileEpisodesFragment profileEpisodesFragment, int index) {
        this.index = index;
        this.owner = profileEpisodesFragment;
    }

    @Override
    public final Object invoke() {
        // Indices 0 to 3 return scrollView, leftTab, rightTab and viewPager. Each branch re-reads
        // owner.parent and casts it, so a parent that is not a ProfileContentFragment throws
        // ClassCastException.
        switch (index) {
            case 0: {
                ParentHolder parent = owner.parent;
                ProfileContentFragment fragment = (ProfileContentFragment)parent;
                return fragment.getBinding().scrollView;
            }
            case 1: {
                ParentHolder parent = owner.parent;
                ProfileContentFragment fragment = (ProfileContentFragment)parent;
                return fragment.getBinding().leftTab;
            }
            case 2: {
                ParentHolder parent = owner.parent;
                ProfileContentFragment fragment = (ProfileContentFragment)parent;
                return fragment.getBinding().rightTab;
            }
            case 3: {
                ParentHolder parent = owner.parent;
                ProfileContentFragment fragment = (ProfileContentFragment)parent;
                return fragment.getBinding().viewPager;
            }
            default: {
                // Any other index returns a boxed Boolean that is true when the screen is at least
                // 600 dp wide, so 600 gives true and 599 gives false.
                return (owner.getFragmentResources().getConfiguration().screenWidthDp >= 600);
            }
        }
    }
}
