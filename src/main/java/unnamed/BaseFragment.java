package unnamed;

import androidx.lifecycle.LifecycleOwner;

/** Parent of the view-model fragments, under the short member names that they call. */
public abstract class BaseFragment extends ParentHolder {
    /** The owner of this fragment's view lifecycle. */
    public final LifecycleOwner c0() {
        return getViewLifecycleOwner();
    }

    /** Whether this fragment adds items to the options menu. */
    public final void O0(boolean hasMenu) {
        setHasOptionsMenu(hasMenu);
    }
}
