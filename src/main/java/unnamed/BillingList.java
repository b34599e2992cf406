package unnamed;

/**
 * A list that the billing client hands back (purchases, product details).
 */
public interface BillingList extends java.util.List {
}
