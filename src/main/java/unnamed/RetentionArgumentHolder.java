package unnamed;

import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaAnnotationArgument;

/** A Java @Retention annotation as Kotlin reads its value: its first argument (null for none). */
public final class RetentionArgumentHolder {
    public final JavaAnnotationArgument argument;

    public RetentionArgumentHolder(JavaAnnotationArgument argument) {
        this.argument = argument;
    }
}
