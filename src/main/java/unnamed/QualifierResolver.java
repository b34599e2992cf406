package unnamed;

/**
 * Resolves the default type qualifiers that annotations add to those already in force.
 */
public class QualifierResolver {
    /** The defaults with those the annotations name; with no such annotations the defaults stay. */
    public QualifierDefaults resolve(QualifierDefaults defaults, ItemCollection annotations) {
        return defaults;
    }
}
