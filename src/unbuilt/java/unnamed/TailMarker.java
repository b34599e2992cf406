/*
 * Tracks whether this consumer is active between activate and deactivate calls; it prints as
 * <tail>.
 */
package unnamed;

public final class TailMarker extends AbstractConsumer {

    /** True between activate and deactivate. */
    public boolean active;

    @Override
    public final void activate() {
        this.active = true;
    }

    @Override
    public final void deactivate() {
        this.active = false;
    }

    @Override
    public final String toString() {
        return "<tail>";
    }
}
