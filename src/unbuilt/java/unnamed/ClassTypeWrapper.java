package unnamed;

public final class ClassTypeWrapper implements KeyedType {
    public final ClassElement classElement;

    public ClassTypeWrapper(ClassElement classElement) {
        this.classElement = classElement;
    }

    @Override
    public final boolean equals(Object obj) {
        ClassTypeWrapper classTypeWrapper;
        if (obj instanceof ClassTypeWrapper) {
            classTypeWrapper = (ClassTypeWrapper) obj;
        } else {
            classTypeWrapper = null;
        }
        ClassElement otherElement = classTypeWrapper != null ? classTypeWrapper.classElement : null;
        return this.classElement.equals(otherElement);
    }

    @Override
    public final AbstractValue getType() {
        Typeface2 classType = this.classElement.getClassType();
        classType.getClass();
        return classType;
    }

    @Override
    public final int hashCode() {
        return this.classElement.hashCode();
    }

    @Override
    public final String toString() {
        Typeface2 classType = this.classElement.getClassType();
        classType.getClass();
        return "Class{" + classType + "}";
    }
}
