package unnamed;

/** A marker object with a tag, used where a shared instance stands for "no value yet" (kind 26: the fullscreen controller's pool). */
public final class Sentinel {
    public final int tag;

    public Sentinel(int tag) {
        this.tag = tag;
    }
}
