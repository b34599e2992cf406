package unnamed;

/**
 * The metadata message of a constructor, with its annotations as extensions.
 */
public class MessageA extends Message2 {
    public byte[] body = new byte[0];

    @Override
    public void writeTo(CodedWriter output) {
        output.out.write(this.body, 0, this.body.length);
    }
}
