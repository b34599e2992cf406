package unnamed;

/**
 * The billing client's shared lists.
 */
public abstract class BillingLists {
    public static final BillingList INSTANCE = ImmutableBillingList.EMPTY;
}
