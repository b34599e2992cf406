/*
 * Wraps a signature string so that equality and hashing depend only on the string's value.
 */
package unnamed;

public final class MemberSignature {
    public final String signature;

    public MemberSignature(String signature) {
        this.signature = signature;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof MemberSignature) && signature.equals(((MemberSignature) obj).signature);
    }

    @Override
    public final int hashCode() {
        return signature.hashCode();
    }

    @Override
    public final String toString() {
        return BundleUtil.appendAndClose(new StringBuilder("MemberSignature(signature="), signature, ')');
    }
}
