package unnamed;

import kotlin.reflect.jvm.internal.impl.types.KotlinType;

/** Gives a Kotlin type (kotlin-reflect's), computed when first asked for. */
public interface TypeProvider {
    KotlinType getType();
}
