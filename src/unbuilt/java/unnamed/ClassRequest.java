/*
 * Value key that pairs a class identifier with a list of type parameters, so two requests match
 * when both parts are equal.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.List;

/**
 * Pairs a class identifier with its type parameters.
 */
public final class ClassRequest {
    public final ClassIdentifier classId;
    public final List typeParameters;

    public ClassRequest(ClassIdentifier objectId, List typeParameters) {
        // Dereferencing the identifier makes a null classId fail here at construction.
        objectId.getClass();
        this.classId = objectId;
        this.typeParameters = typeParameters;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            return (other instanceof ClassRequest) && Intrinsics.areEqual(this.classId, ((ClassRequest) other).classId) && this.typeParameters.equals(((ClassRequest) other).typeParameters);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is 31 times the identifier's hash plus the list's hash, so identifier hash 2
        // and list hash 5 give 67; it uses the same two fields that equals compares.
        return this.typeParameters.hashCode() + (this.classId.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return StringFormatter.finish(new StringBuilder("ClassRequest(classId=").append(this.classId).append(", typeParametersCount="), this.typeParameters, ')');
    }
}
