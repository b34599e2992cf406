package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

/**
 * A file written safely: before a write the current file is moved to a backup, which is deleted
 * only once the new file is complete; a read finds the backup when a write was cut short.
 */
public final class BackedUpFile {
    public final File primaryFile;
    public final File backupFile;

    public BackedUpFile(File file) {
        this.primaryFile = file;
        this.backupFile = new File(file.getPath() + ".bak");
    }

    /** Deletes both files. */
    public void reset() {
        primaryFile.delete();
        backupFile.delete();
    }

    /** Starts a write; the caller deletes backupFile once it has closed the stream. */
    public SafeOutputStream openTarget() throws IOException {
        if (primaryFile.exists()) {
            if (!backupFile.exists()) {
                if (!primaryFile.renameTo(backupFile)) {
                    throw new IOException("Couldn't rename file " + primaryFile + " to backup file " + backupFile);
                }
            } else {
                primaryFile.delete();
            }
        }
        try {
            return new SafeOutputStream(primaryFile);
        } catch (FileNotFoundException e) {
            File parent = primaryFile.getParentFile();
            if (parent == null || !parent.mkdirs()) {
                throw new IOException("Couldn't create " + primaryFile, e);
            }
            return new SafeOutputStream(primaryFile);
        }
    }

    /** Opens the last complete file, putting the backup back first when a write was cut short. */
    public InputStream openInput() throws FileNotFoundException {
        if (backupFile.exists()) {
            primaryFile.delete();
            backupFile.renameTo(primaryFile);
        }
        return new FileInputStream(primaryFile);
    }
}
