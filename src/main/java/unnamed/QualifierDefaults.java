package unnamed;

/**
 * The default type qualifiers in force for a declaration (nullability and mutability by
 * applicability), as a Java resolver context keeps them.
 */
public class QualifierDefaults {
    public final java.util.Map<Object, Object> byApplicability = new java.util.HashMap<>();
}
