package unnamed;

/**
 * A message with extension fields.
 */
public class ExtendableMessage {
    public final ExtensionFields extensions = new ExtensionFields();
}
