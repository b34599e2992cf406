package unnamed;

/** Holds the owner of a layout's density callback; the callback is told the density when the layout is placed. */
public final class LayoutCallbackHolder {
    public final Owner owner;

    public LayoutCallbackHolder(Owner owner) {
        this.owner = owner;
    }

    /** Hands the callback to tell, or null when none is set. */
    public interface Owner {
        ValueCallback getCallback();
    }
}
