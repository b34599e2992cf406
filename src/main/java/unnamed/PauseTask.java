package unnamed;

/** Runs its action once its transport has paused. */
public final class PauseTask implements Runnable {
    public final Runnable onPause;

    public PauseTask(Runnable onPause) {
        this.onPause = onPause;
    }

    @Override
    public void run() {
        this.onPause.run();
    }
}
