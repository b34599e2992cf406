package unnamed;

/**
 * A loaded resource that is an array of bytes (an encoded image's data).
 */
public final class ByteArrayResource implements ResourceHandle {
    private final byte[] bytes;

    public ByteArrayResource(byte[] bytes) {
        if (bytes == null) {
            throw new NullPointerException("Bytes must not be null");
        }
        this.bytes = bytes;
    }

    @Override
    public final Object get() {
        return this.bytes;
    }

    public final Class getResourceClass() {
        return byte[].class;
    }

    public final int getSize() {
        return this.bytes.length;
    }

    public final void recycle() {
    }
}
