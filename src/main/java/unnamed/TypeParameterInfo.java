package unnamed;

/** A Kotlin type parameter as reflection reads it: its name and its declaration (whose upper bounds scope it). */
public final class TypeParameterInfo {
    public final Object name;
    public final Object declaration;

    public TypeParameterInfo(Object name, Object declaration) {
        this.name = name;
        this.declaration = declaration;
    }
}
