package unnamed;

/** Tells the GlobalRouter that one of its providers changed (kind 16: the media transfer provider). */
public final class ProviderCallback {
    public final int kind;
    public final GlobalRouter router;

    public ProviderCallback(int kind, GlobalRouter router) {
        this.kind = kind;
        this.router = router;
    }
}
