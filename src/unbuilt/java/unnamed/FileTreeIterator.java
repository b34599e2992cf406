/*
 * Walks one directory level: each next() returns the root's next direct child, then the root
 * itself, then null. The child array is listed lazily on the first call. If listFiles returns
 * null, listingFailed stops further attempts, so only the root is returned. Example: for a root
 * with children a and b, calls return a, b, root, null.
 */
package unnamed;

import java.io.File;

public final class FileTreeIterator extends FileWalkState {
    public File[] children;
    public int childIndex;
    public boolean listingFailed;
    public boolean rootVisited;

    public FileTreeIterator(File file) {
        super(file);
    }

    @Override
    public final File next() {
        if (!this.listingFailed && this.children == null) {
            File[] listed = this.root.listFiles();
            this.children = listed;
            if (listed == null) {
                this.listingFailed = true;
            }
        }
        File[] files = this.children;
        if (files != null && this.childIndex < files.length) {
            int index = this.childIndex;
            this.childIndex = index + 1;
            return files[index];
        } else if (this.rootVisited) {
            return null;
        } else {
            this.rootVisited = true;
            return this.root;
        }
    }
}
