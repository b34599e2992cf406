/*
 * Holds a group, a name, an array of sizes and an array of PathFile entries.
 */
package unnamed;

public final class PathKey {
    public final long[] sizes;
    public final PathFile[] files;
    public final String group;
    public final String name;

    public PathKey(String str, String str2, long[] jArr, PathFile[] pathFileArr) {
        this.group = str;
        this.name = str2;
        this.sizes = jArr;
        this.files = pathFileArr;
    }

    /**
     * Joins group and name with a slash: group "a" and name "b" give "a/b", and a null part
     * appears as "null".
     */
    public final String getPath() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(this.group);
        stringBuilder.append("/");
        stringBuilder.append(this.name);
        return stringBuilder.toString();
    }
}
