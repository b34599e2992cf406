package unnamed;

/** Reports the progress of a request body's upload to its callback (none when null). */
public final class ProgressReporter {
    public final ProgressCallback callback;

    public ProgressReporter(ProgressCallback callback) {
        this.callback = callback;
    }
}
