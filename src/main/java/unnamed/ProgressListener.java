package unnamed;

/** Told how far a transfer has come. */
public interface ProgressListener {
    void onProgress(long total, long transferred, long extra);
}
