package unnamed;

/**
 * The metadata message of a value parameter, with its annotations as extensions.
 */
public class ValueParameterProto extends Message2 {
    public byte[] body = new byte[0];

    @Override
    public void writeTo(CodedWriter output) {
        output.out.write(this.body, 0, this.body.length);
    }
}
