package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.runtime.components.ReflectKotlinClass;

/** Reads a loaded class's Kotlin metadata through kotlin-reflect; null when the class has none. */
public final class ReflectClassFactory {
    private ReflectClassFactory() {
    }

    public static ReflectKotlinClass create(Class<?> klass) {
        return ReflectKotlinClass.Factory.create(klass);
    }
}
