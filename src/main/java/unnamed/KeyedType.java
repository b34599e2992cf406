package unnamed;

import kotlin.reflect.jvm.internal.impl.types.KotlinType;

/** Something that stands for a type and hands out that type. */
public interface KeyedType {
    KotlinType getType();
}
