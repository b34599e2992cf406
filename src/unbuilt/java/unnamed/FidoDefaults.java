/*
 * Exposes one shared default flag holding false, created when the class is first initialized.
 */
package unnamed;

public final class FidoDefaults {
    public static final DefaultFlag defaultValue;

    static {
        int flags = ImmutableSetBase.flags;
        Object[] elements = SharedArrays.elements;
        new SingleElementSet("FIDO");
        defaultValue = new DefaultFlag(Boolean.FALSE);
    }
}
