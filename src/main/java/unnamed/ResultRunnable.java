package unnamed;

/**
 * Merged runnables that hand a result on, told apart by kind: 7 a loaded value pair to the
 * loader host's callback.
 */
public final class ResultRunnable implements Runnable {
    public final ComponentAdapter adapter;
    public final int kind;
    public final Object result;

    public ResultRunnable(ComponentAdapter adapter, int kind, Object result) {
        this.adapter = adapter;
        this.kind = kind;
        this.result = result;
    }

    @Override
    public void run() {
        switch (this.kind) {
            case 7: {
                ListCallback callback = ((LoaderHost) this.adapter.delegate).callback;
                if (callback != null) {
                    callback.onSuccess((ValuePair) this.result);
                }
                return;
            }
            default:
                throw new IllegalStateException("ResultRunnable kind " + this.kind);
        }
    }
}
