/*
 * Creates a few Kotlin JVM names and class identifiers once, at class load, and turns a property
 * name into its getter name.
 */
package unnamed;

public abstract class JvmAbi {
    public static final QualifiedName jvmFieldFqName;
    public static final ClassIdentifier repeatableContainerClassId;

    static {
        QualifiedName jvmField = new QualifiedName("kotlin.jvm.JvmField");
        jvmFieldFqName = jvmField;
        ClassIdentifier.topLevel(jvmField);
        ClassIdentifier.topLevel(new QualifiedName("kotlin.reflect.jvm.internal.ReflectionFactoryImpl"));
        repeatableContainerClassId = ClassIdentifier.fromString("kotlin/jvm/internal/RepeatableContainer", false);
    }

    public static final String getterName(String str) {
        str.getClass();
        if (isGetterName(str)) {
            return str;
        }
        // Names already in is-form come back unchanged, so "isOpen" stays "isOpen". Other names
        // get "get" before Preconditions.capitalize(str); "island" counts as such a name because
        // 'l' lies in 'a'..'z'.
        return "get".concat(Preconditions.capitalize(str));
    }

    // True when the name starts with "is" followed by a character outside 'a'..'z'.
    public static final boolean isGetterName(String str) {
        str.getClass();
        // A name that is exactly "is" is rejected before charAt(2) could read past its end.
        return TextMatcher.startsWith(str, "is", false) && str.length() != 2 && (CurrentUserKt.compare(97, str.charAt(2)) > 0 || CurrentUserKt.compare(str.charAt(2), 122) > 0);
    }
}
