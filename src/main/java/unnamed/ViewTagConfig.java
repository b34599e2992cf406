package unnamed;

/**
 * The tag keys that TaskRunnable2 (kind 1) sets on a group of views: the time of the pass under
 * timeTagKey and a cleared tag under clearTagKey; -1 skips either.
 */
public final class ViewTagConfig {
    public int timeTagKey = -1;
    public int clearTagKey = -1;
}
