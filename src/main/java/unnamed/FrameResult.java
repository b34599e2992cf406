package unnamed;

/** The pointer changes of one input frame; complete is set when no movement is to be reported as consumed. */
public class FrameResult {
    public final NodeList nodes;
    public final boolean complete;

    public FrameResult(NodeList nodes, boolean complete) {
        this.nodes = nodes;
        this.complete = complete;
    }
}
