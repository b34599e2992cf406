package unnamed;

/**
 * A request that a fragment launched for a result (a fragment manager's launched-fragment record):
 * the fragment's who and the request code.
 */
public final class LaunchedFragmentInfo {
    public final String who;
    public final int requestCode;

    public LaunchedFragmentInfo(String who, int requestCode) {
        this.who = who;
        this.requestCode = requestCode;
    }
}
