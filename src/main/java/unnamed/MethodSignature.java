package unnamed;

/**
 * A method's name and its JVM signature "owner.name(parameters)returnType".
 */
public final class MethodSignature {
    public final kotlin.reflect.jvm.internal.impl.name.Name name;
    public final String signature;

    public MethodSignature(kotlin.reflect.jvm.internal.impl.name.Name name, String signature) {
        this.name = name;
        this.signature = signature;
    }
}
