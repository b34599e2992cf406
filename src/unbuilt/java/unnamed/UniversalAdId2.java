/*
 * Holds a registry string and a value string. equals compares both through tq3.h. hashCode is
 * idRegistry's hash times 31 plus idValue's hash, so hashes 2 and 5 give 67, and a null field
 * makes it throw NullPointerException. toString starts with "UniversalAdId(idRegistry=", then the
 * registry and ", idValue=", and the builder, idValue and ')' go to
 * PathUtils.appendStringCharAndBuild.
 */
package unnamed;

public final class UniversalAdId2 {
    public final String idRegistry;
    public final String idValue;

    public UniversalAdId2(String idRegistry, String idValue) {
        this.idRegistry = idRegistry;
        this.idValue = idValue;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UniversalAdId2)) {
            return false;
        }
        UniversalAdId2 universalAdId2 = (UniversalAdId2) obj;
        if (!tq3.h(this.idRegistry, universalAdId2.idRegistry)) {
            return false;
        }
        if (!tq3.h(this.idValue, universalAdId2.idValue)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return this.idValue.hashCode() + (this.idRegistry.hashCode() * 31);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("UniversalAdId(idRegistry=");
        sb.append(this.idRegistry);
        sb.append(", idValue=");
        return PathUtils.appendStringCharAndBuild(sb, this.idValue, ')');
    }
}
