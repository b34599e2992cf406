package unnamed;

import androidx.fragment.app.FragmentActivity;

/**
 * A fragment manager as its lifecycle callbacks dispatcher reads it (AndroidX's FragmentManager):
 * the parent fragment of a child manager (null for an activity's own) and the host activity.
 */
public final class FragmentManagerCompat {
    public ParentHolder parent;
    public Host host;
    /** The manager's lifecycle callbacks dispatcher. */
    public FragmentLifecycleDispatch lifecycleDispatcher;

    /** The manager's host (FragmentHostCallback): the activity the fragments live in. */
    public static final class Host {
        public FragmentActivity activity;
    }

    /** The fragments that launched a request for a result, oldest first. */
    public final java.util.ArrayDeque<LaunchedFragmentInfo> launchedFragments = new java.util.ArrayDeque<>();
    public final FragmentStore fragmentStore = new FragmentStore();
    /** The back stack change listeners (SuccessCallback kind 2 tells them of a change). */
    public final java.util.ArrayList<Object> listeners = new java.util.ArrayList<>();
}
