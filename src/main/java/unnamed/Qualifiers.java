package unnamed;

/** The qualifiers that the predefined signatures give a type position. */
public final class Qualifiers {
    /** The qualifiers given by default. */
    public static final TypeQualifier DEFAULT = new TypeQualifier();

    private Qualifiers() {
    }
}
