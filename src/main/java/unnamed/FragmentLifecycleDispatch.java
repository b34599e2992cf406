/*
 * One callback per fragment lifecycle step, listed in the order a fragment goes through them, from
 * pre-attach to detach. Each takes the fragment as a ParentHolder and a recursiveOnly flag. In
 * AndroidX, a set flag means the call came from a child fragment's manager, so only callbacks
 * registered as recursive are told.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

/**
 * A fragment manager's lifecycle callbacks dispatcher (AndroidX's
 * FragmentLifecycleCallbacksDispatcher): each fragment lifecycle step, handed on to the parent
 * manager's dispatcher and then to the registered callbacks.
 */
public interface FragmentLifecycleDispatch {
    void onFragmentPreAttached(ParentHolder fragment, boolean recursiveOnly);

    void onFragmentAttached(ParentHolder fragment, boolean recursiveOnly);

    void onFragmentPreCreated(ParentHolder fragment, boolean recursiveOnly);

    void onFragmentCreated(ParentHolder fragment, boolean recursiveOnly);

    /**
     * The only step that also passes the saved instance state, which is null on a first creation.
     */
    void onFragmentActivityCreated(ParentHolder fragment, Bundle savedInstanceState, boolean recursiveOnly);

    /**
     * Also passes the view the fragment has just created.
     */
    void onFragmentViewCreated(ParentHolder fragment, View view, boolean recursiveOnly);

    void onFragmentStarted(ParentHolder fragment, boolean recursiveOnly);

    void onFragmentResumed(ParentHolder fragment, boolean recursiveOnly);

    void onFragmentPaused(ParentHolder fragment, boolean recursiveOnly);

    void onFragmentStopped(ParentHolder fragment, boolean recursiveOnly);

    void onFragmentViewDestroyed(ParentHolder fragment, boolean recursiveOnly);

    void onFragmentDestroyed(ParentHolder fragment, boolean recursiveOnly);

    void onFragmentPreDetached(ParentHolder fragment, boolean recursiveOnly);

    void onFragmentDetached(ParentHolder fragment, boolean recursiveOnly);
}
