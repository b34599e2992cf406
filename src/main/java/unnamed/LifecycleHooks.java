package unnamed;

/** What a screen's helper hears of the screen's life. */
public interface LifecycleHooks {
    void onResume();

    void onPause();

    void onDestroy();
}
