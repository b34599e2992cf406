package unnamed;

/**
 * A scrollable node that accessibility watches: its id, its axes (either may be null) and the
 * axis values last seen.
 */
public final class ScrollObservation {
    public final int nodeId;
    public ScrollAxis horizontalAxis;
    public ScrollAxis verticalAxis;
    public Float lastHorizontalValue;
    public Float lastVerticalValue;

    public ScrollObservation(int nodeId, ScrollAxis horizontalAxis, ScrollAxis verticalAxis) {
        this.nodeId = nodeId;
        this.horizontalAxis = horizontalAxis;
        this.verticalAxis = verticalAxis;
    }
}
