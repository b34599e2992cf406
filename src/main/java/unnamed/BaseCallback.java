package unnamed;

/** The common parent of the app's and SDK's callbacks. */
public interface BaseCallback {
}
