package unnamed;

import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaAnnotationArgument;

/** A Java @Target annotation as Kotlin reads its value: its first argument (null for none). */
public final class TargetArgumentHolder {
    public final JavaAnnotationArgument argument;

    public TargetArgumentHolder(JavaAnnotationArgument argument) {
        this.argument = argument;
    }
}
