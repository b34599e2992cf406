/*
 * Singleton lifecycle that always reports RESUMED. Binding a listener immediately drives it
 * through create, start and resume with the shared OBSERVER as owner. Unbinding does nothing, so a
 * bound listener never sees pause, stop or destroy from this class.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
public final class GlobalLifecycle extends AbstractLifecycle {
    public static final GlobalLifecycle INSTANCE = new GlobalLifecycle();

    public static final GlobalLifecycleOwner OBSERVER = new GlobalLifecycleOwner();

    @Override
    public final Lifecycle.State getCurrentState() {
        return Lifecycle.State.RESUMED;
    }

    @Override
    public final void bindLifecycle(LifecycleListener lifecycle) {
        // Only DefaultLifecycleListener instances can be driven. Anything else, including null,
        // throws IllegalArgumentException with the listener's text in the message, for example
        // "null must implement ...".
        if (lifecycle instanceof DefaultLifecycleListener) {
            final DefaultLifecycleListener listener = (DefaultLifecycleListener) lifecycle;

            final GlobalLifecycleOwner observer = OBSERVER;

            // The three calls come in the usual order, so a listener sees the same sequence as on
            // an owner that has reached RESUMED.
            listener.onCreate(observer);
            listener.onStart(observer);
            listener.onResume(observer);

        } else {
            throw new IllegalArgumentException((lifecycle + " must implement androidx.lifecycle.DefaultLifecycleObserver.").toString());
        }
    }

    @Override
    public final void unbindLifecycle(LifecycleListener lifecycle) {
    }

    @Override
    public final String toString() {
        return "coil.request.GlobalLifecycle";
    }
}
