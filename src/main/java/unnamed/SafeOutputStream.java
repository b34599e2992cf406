package unnamed;

import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/** A file's output stream that syncs the file to the disk before it closes, so a finished write survives a crash. */
public final class SafeOutputStream extends OutputStream {
    private final FileOutputStream out;
    private boolean closed;

    public SafeOutputStream(java.io.File file) throws java.io.FileNotFoundException {
        this.out = new FileOutputStream(file);
    }

    @Override
    public void write(int b) throws IOException {
        out.write(b);
    }

    @Override
    public void write(byte[] b, int off, int len) throws IOException {
        out.write(b, off, len);
    }

    @Override
    public void flush() throws IOException {
        out.flush();
    }

    @Override
    public void close() throws IOException {
        if (closed) return;
        closed = true;
        flush();
        FileDescriptor fd = out.getFD();
        fd.sync();
        out.close();
    }
}
