package unnamed;

/**
 * A protobuf repeated double field's list (its values kept unboxed); writers tell it apart from
 * other lists.
 */
public interface DoubleList {
}
