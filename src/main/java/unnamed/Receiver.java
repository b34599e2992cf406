package unnamed;

/**
 * Told of a pager's page, state and scroll progress.
 */
public interface Receiver {
    void onPageSelected(int position);

    void onStateChanged(int state);

    void onProgressUpdate(int position, float progress);
}
