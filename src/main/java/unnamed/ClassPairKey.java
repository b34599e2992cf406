/*
 * Map key that pairs a qualifier class with a type class. equals, hashCode and toString all use
 * both fields.
 */
package unnamed;

public final class ClassPairKey {
    public final Class annotation;
    public final Class type;

    public ClassPairKey(Class cls, Class cls2) {
        this.annotation = cls;
        this.type = cls2;
    }

    /**
     * Uses ExperimentalMarker as the qualifier, which toString treats as having no qualifier, so
     * only the type name is printed.
     */
    public static ClassPairKey forType(Class cls) {
        return new ClassPairKey(ExperimentalMarker.class, cls);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || ClassPairKey.class != obj.getClass()) {
            return false;
        }
        ClassPairKey classPairKey = (ClassPairKey) obj;
        if (!this.type.equals(classPairKey.type) || !this.annotation.equals(classPairKey.annotation)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The hash is the annotation's hash plus 31 times the type's hash. It covers the same two
        // fields that equals compares, so equal keys hash alike.
        return this.annotation.hashCode() + (this.type.hashCode() * 31);
    }

    public final String toString() {
        Class cls = this.type;
        Class cls2 = this.annotation;
        if (cls2 == ExperimentalMarker.class) {
            return cls.getName();
        }
        // A real qualifier is printed before the type, as "@" plus the qualifier's full name, a
        // space, and the type's full name.
        return "@" + cls2.getName() + " " + cls.getName();
    }
}
