package unnamed;

/** One cached frame buffer of the camera client. */
public final class CacheSlot {
    public Object value;
}
