package unnamed;

/**
 * An entry that a type collector gathers for a type.
 */
public class TypeEntry {
}
