/*
 * Key made of a name, a version and a sub-version. A negative version on either side acts as a
 * wildcard, so that only the name and sub-version need to match.
 */
package unnamed;

import android.text.TextUtils;

import java.util.Objects;

public class NameVersionKey {
  public final String name;
  public final int version;
  public final int subVersion;

  public NameVersionKey(String name, int version, int subVersion) {
    this.name = name;
    this.version = version;
    this.subVersion = subVersion;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof NameVersionKey)) {
      return false;
    }
    NameVersionKey key = (NameVersionKey) obj;
    int otherSub = key.subVersion;
    String otherName = key.name;
    int otherVersion = key.version;
    int thisSub = this.subVersion;
    String thisName = this.name;
    int thisVersion = this.version;
    // Example: ("a", -1, 2) equals ("a", 5, 2), but ("a", 4, 2) does not equal ("a", 5, 2).
    return (thisVersion < 0 || otherVersion < 0)
        ? TextUtils.equals(thisName, otherName) && thisSub == otherSub
        : TextUtils.equals(thisName, otherName) && thisVersion == otherVersion && thisSub == otherSub;
  }

  @Override
  public final int hashCode() {
    // The version is left out of the hash, so keys that are equal through the version wildcard
    // still hash alike.
    Integer i = this.subVersion;
    Object[] objectArray = {this.name, i};
    return Objects.hash(objectArray);
  }
}
