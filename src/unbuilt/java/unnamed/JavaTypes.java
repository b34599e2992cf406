package unnamed;

public abstract class JavaTypes {
    public static final QualifiedName CLASS_TYPE;

    static {
        CLASS_TYPE = new QualifiedName("java.lang.Class");
    }
}
