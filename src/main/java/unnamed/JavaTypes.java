/*
 * Holds one shared Kotlin reflection FqName for java.lang.Class, built once at class load.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.name.FqName;

public abstract class JavaTypes {
    public static final FqName CLASS_TYPE;

    static {
        CLASS_TYPE = new FqName("java.lang.Class");
    }
}
