package unnamed;

/**
 * The argument a filter is asked about: whether it is acceptable and what value it resolves to.
 */
public interface FilterParam {
}
