package unnamed;

/** Whether a node's alignment lines are used in this pass and were used in the previous one. */
public class AlignmentState {
    public boolean used;
    public boolean previouslyUsed;
}
