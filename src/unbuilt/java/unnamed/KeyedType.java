package unnamed;

/** Something that stands for a type and hands out that type. */
public interface KeyedType {
    AbstractValue getType();
}
