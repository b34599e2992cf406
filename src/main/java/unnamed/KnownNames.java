package unnamed;

import kotlin.reflect.jvm.internal.impl.name.FqName;

/**
 * Names of the compiler's annotations and enums that the descriptor renderer and the Java
 * annotation mapper name: the resolve-only annotations left out of rendered types, and the enum of
 * annotation retentions.
 */
public final class KnownNames {
    public static final FqName internalAnnotation = new FqName("kotlin.internal.NoInfer");
    public static final FqName markerAnnotation = new FqName("kotlin.internal.Exact");
    public static final FqName enumClassName = new FqName("kotlin.annotation.AnnotationRetention");

    private KnownNames() {
    }
}
