/*
 * Two keys are equal exactly when their slash-joined strings match, and the hash comes from the
 * same string.
 */
package unnamed;

/**
 * A class named by its package and relative name, as reflection finds its metadata.
 */
public final class ClassKey {
    public final String packageName;
    public final String relativeName;

    public ClassKey(String packageName, String relativeName) {
        this.packageName = packageName;
        this.relativeName = relativeName;
    }

    public String asString() {
        // Package "a.b" with name "C" gives "a/b/C"; an empty package gives just "C", with no
        // leading slash.
        return this.packageName.isEmpty() ? this.relativeName : this.packageName.replace('.', '/') + "/" + this.relativeName;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ClassKey && ((ClassKey) other).asString().equals(asString());
    }

    @Override
    public int hashCode() {
        return asString().hashCode();
    }

    @Override
    public String toString() {
        return asString();
    }
}
