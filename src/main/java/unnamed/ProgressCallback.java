package unnamed;

/** Told how far an upload has come: total and sent bytes, and the percent sent (-1 when the total is unknown). */
public interface ProgressCallback {
    void onProgress(long total, long transferred, float percent);
}
