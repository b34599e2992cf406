package unnamed;

/** Turns loaded bytes into the data type a loader hands on, and names that type. */
public interface ByteDataConverter {
    Object wrapBuffer(byte[] bytes);

    Class getBufferClass();
}
