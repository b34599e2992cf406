package unnamed;

/** The cast options that the cast framework was started with. */
public final class CastOptionsHandle {
    public String receiverApplicationId;
    public boolean transferToLocalEnabled;
    public boolean inAppOutputSwitcherEnabled;
    public boolean sessionTransferEnabled;
    public boolean systemRoutingEnabled;
}
