/*
 * Enumerates four function kinds, each pairing a Kotlin package name with a class-name prefix used
 * to build numbered names. getClassId appends the given number to the prefix, so KFunction with 2
 * gives the identifier KFunction2. The package name is kept in its own field and is not added to
 * that identifier.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlin.reflect.jvm.internal.impl.builtins.StandardNames;
import kotlin.reflect.jvm.internal.impl.name.FqName;
import kotlin.reflect.jvm.internal.impl.name.Name;
public enum FunctionClassKind {
    Function(StandardNames.BUILT_INS_PACKAGE_FQ_NAME, "Function"),
    SuspendFunction(StandardNames.COROUTINES_PACKAGE_FQ_NAME, "SuspendFunction"),
    KFunction(StandardNames.KOTLIN_REFLECT_FQ_NAME, "KFunction"),
    KSuspendFunction(StandardNames.KOTLIN_REFLECT_FQ_NAME, "KSuspendFunction");

    public static final ModeDispatcher classIdCache = new ModeDispatcher(18);
    public final String classNamePrefix;
    public final FqName packageName;

    FunctionClassKind(FqName fqName, String str) {
        this.packageName = fqName;
        this.classNamePrefix = str;
    }

    public final Name getClassId(int i) {
        return Name.identifier(this.classNamePrefix + i);
    }
}
