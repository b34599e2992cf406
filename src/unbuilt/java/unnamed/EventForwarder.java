/*
 * On g, subscribes the given observer to the wrapped ErrorObservable through a wrapper chosen by
 * mode. Mode 0 uses a DelegatingSink built with 1, and every other mode uses a TaggedWrapper built
 * with 26.
 */
package unnamed;

public final class EventForwarder extends bj5 {

    public final int mode;

    public final ErrorObservable source;

    public EventForwarder(ErrorObservable errorObservable, int mode) {
        this.mode = mode;
        this.source = errorObservable;
    }

    @Override
    public final void g(dk5 observer) {
        switch (this.mode) {
            case 0:
                this.source.f(new DelegatingSink(1, observer));
                return;
            default:
                this.source.f(new TaggedWrapper(26, observer));
                return;
        }
    }
}
