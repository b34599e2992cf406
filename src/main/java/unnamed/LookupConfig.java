package unnamed;

/** The lock a lazy lookup holds while it computes a value; a no-op lock for single-threaded use. */
public interface LookupConfig {
    void lock();

    void unlock();
}
