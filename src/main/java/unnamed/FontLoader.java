package unnamed;

/** Loads the emoji font's metadata and tells the callback (TaskRunnable kind 8). */
public interface FontLoader {
    void load(LoadCallback callback);
}
