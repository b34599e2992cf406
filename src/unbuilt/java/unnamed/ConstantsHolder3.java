/*
 * Exposes ConstantsHolder2's shared INSTANCE as an implicitly static final DEFAULT.
 */
package unnamed;

public interface ConstantsHolder3 {
    ConstantsHolder2 DEFAULT = ConstantsHolder2.INSTANCE;
}
