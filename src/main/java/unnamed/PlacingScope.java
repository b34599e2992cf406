package unnamed;

/**
 * A coordinator's lookahead scope (Compose's LookaheadDelegate) as a layout pass sees it: a layout
 * scope that is told whether it is being placed for its alignment lines.
 */
public abstract class PlacingScope implements LayoutScope {
    public boolean placing;
}
