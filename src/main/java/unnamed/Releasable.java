package unnamed;

/** Holds something that must be released once it is no longer used. */
public interface Releasable {
    void release();
}
