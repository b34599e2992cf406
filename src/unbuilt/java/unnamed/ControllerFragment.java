/*
 * On release, removes its controller from the scope LifecycleScopes2.of returns for it.
 */
package unnamed;

public final class ControllerFragment extends AbstractConsumer{
    public ConstantsHolder3 controller;

    @Override public final void onRelease() {
        LifecycleScopes2.of(this).remove(controller);
    }
}
