package unnamed;

/**
 * The special method signatures of kotlin-reflect (SpecialGenericSignatures), as createDescriptor adds them.
 */
public abstract class SignatureTables {
    public static final java.util.ArrayList entries = new java.util.ArrayList();
}
