package unnamed;

/** A fullscreen step posted to the main thread, by kind: 15 lays the player screen out for the controller's state. */
public final class FullscreenTask implements Runnable {
    public final int kind;
    public final FullscreenController controller;

    public FullscreenTask(int kind, FullscreenController controller) {
        this.kind = kind;
        this.controller = controller;
    }

    @Override
    public void run() {
        if (this.kind == 15) {
            controller.applyFullscreenLayout();
        }
    }
}
