package unnamed;

import kotlin.reflect.jvm.internal.impl.types.KotlinType;
import kotlin.reflect.jvm.internal.impl.types.UnwrappedType;

/**
 * Resolves a type, when available.
 */
public interface Resolver {

    UnwrappedType resolve(KotlinType type);

    boolean isAvailable();

    /** Resolves an element that hands itself over (Resolvable.resolve). */
    Object visit(Object element);
}
