package unnamed;

import java.util.List;

import kotlin.reflect.jvm.internal.impl.types.SimpleType;
import kotlin.reflect.jvm.internal.impl.types.checker.TypeIntersector;

/** kotlin-reflect's intersection of simple types (A & B), as the type system's intersectTypes calls it. */
public final class IntersectionBuilder {
    public static final IntersectionBuilder INSTANCE = new IntersectionBuilder();

    private IntersectionBuilder() {
    }

    public SimpleType intersect(List<? extends SimpleType> types) {
        return TypeIntersector.INSTANCE.intersectTypes$descriptors(types);
    }
}
