/*
 * A protocol buffer lite message with a bit field, a count, a metadata message and a state value,
 * served through dynamicMethod.
 */
package unnamed;

public final class ProtoMessageLite extends GeneratedMessageLite {
  private static final ProtoMessageLite DEFAULT_INSTANCE = new ProtoMessageLite();
  private int bitField0;
  private int countField;
  private ProtoMetadata metadataField;
  private int stateField;

  static {
    registerDefaultInstance(ProtoMessageLite.class, DEFAULT_INSTANCE);
  }

  @Override
  public final Object dynamicMethod(int method, GeneratedMessageLite arg1) {
    // Method codes are shifted down by one. Code 1 returns the byte 1, 3 the message info, 4 a new
    // instance, 5 a builder and 6 the shared default; any other code throws.
    switch (method - 1) {
      case 0:
        return (byte) 1;
      case 2:
        {
          Object[] messageInfoFields = new Object[] {"", "", StatefulRedirectKt.placeholder, "", ""};
          ProtoMessageLite temp = DEFAULT_INSTANCE;
          return new RawMessageInfo(temp, "", messageInfoFields);
        }
      case 3:
        return new ProtoMessageLite();
      case 4:
        return new MessageBuilder4(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      default:
        throw null;
    }
  }
}
