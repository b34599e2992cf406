package unnamed;

/**
 * A running animation of a controller.
 */
public class AnimationJob {
    public boolean running;

    public boolean isRunning() {
        return this.running;
    }
}
