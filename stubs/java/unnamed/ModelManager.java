package unnamed;

/**
 * Stand-in for the Facebook SDK's on-device model manager (not served): no model is downloaded,
 * so a prediction has no result (null), as the SDK answers before its model has loaded.
 */
public final class ModelManager {
    private ModelManager() {
    }

    public static String[] predict(int task, float[][] dense, String[] texts) {
        return null;
    }
}
