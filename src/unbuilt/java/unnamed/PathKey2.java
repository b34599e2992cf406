/*
 * Key combining a QualifiedName with a ScopeKey, with value equality, a matching hash and a
 * slash-separated string form.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
public final class PathKey2 {
    public final QualifiedName fqName;
    public final ScopeKey scope;

    static {
        QualifiedName.create(Constants.ROOT);
    }

    public PathKey2(QualifiedName className, ScopeKey appId) {
        // getClass() makes a null className fail here with NullPointerException.
        className.getClass();
        this.fqName = className;
        this.scope = appId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof PathKey2) {
            PathKey2 pathKey2 = (PathKey2) other;
            if (Intrinsics.areEqual(this.fqName, pathKey2.fqName) && this.scope.equals(pathKey2.scope)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // hashCode is (fqName.hashCode() * 961 + scope.hashCode()) * 31; for hashes 1 and 2 that
        // is (961 + 2) * 31 = 29853.
        int i = this.fqName.hashCode() * 961;
        return (this.scope.hashCode() + i) * 31;
    }

    @Override
    public final String toString() {
        // Dots become slashes and the scope is appended, so if asString returns a.b and the scope
        // prints as s, the result is a/b/s.
        String str = this.fqName.asString().replace('.', '/');
        str.getClass();
        return str + "/" + this.scope;
    }
}
