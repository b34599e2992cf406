package unnamed;

/**
 * A protobuf repeated float field's list (its values kept unboxed); writers tell it apart from
 * other lists.
 */
public interface FloatList {
}
