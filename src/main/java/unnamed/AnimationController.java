package unnamed;

/**
 * Runs one animation at a time: the current job, null when none runs.
 */
public class AnimationController {
    public AnimationJob currentJob;
}
