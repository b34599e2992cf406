package unnamed;

import kotlin.jvm.functions.Function2;
/**
 * Kinds of function classes; class names are the prefix followed by the arity.
 */
public enum FunctionClassKind {
    Function(PackageNames.BUILT_INS, "Function"),
    SuspendFunction(PackageNames.COROUTINES, "SuspendFunction"),
    KFunction(PackageNames.REFLECT, "KFunction"),
    KSuspendFunction(PackageNames.REFLECT, "KSuspendFunction");

    public static final ModeDispatcher classIdCache = new ModeDispatcher(18);
    public final String classNamePrefix;
    public final FqName packageName;

    FunctionClassKind(FqName fqName, String str) {
        this.packageName = fqName;
        this.classNamePrefix = str;
    }

    public final Key getClassId(int i) {
        // The arity is appended to the prefix: Function with 2 gives "Function2".
        return Key.identifier(this.classNamePrefix + i);
    }
}
