package unnamed;

/** Told how a scheduled load ended: its data, or the failure. */
public interface TaskCallback {
    void onDataReady(Object data);

    void onLoadFailed(Exception e);
}
