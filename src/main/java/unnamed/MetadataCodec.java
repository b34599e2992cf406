package unnamed;

/** Reads and writes cache metadata values, handing on to MetadataSerializer. */
public final class MetadataCodec {
    public MetadataValue read(java.io.DataInputStream input) throws java.io.IOException {
        return MetadataSerializer.read(input);
    }

    public void write(MetadataValue value, java.io.DataOutputStream output) throws java.io.IOException {
        MetadataSerializer.write(value, output);
    }
}
