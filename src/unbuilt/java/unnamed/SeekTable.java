package unnamed;

/**
 * The seek map that an extractor hands to its output once the stream's seek points are known.
 * Outputs only keep it; no caller reads it through this type.
 */
public interface SeekTable {
}
