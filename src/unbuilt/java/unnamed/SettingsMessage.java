/*
 * A message class built on GeneratedMessageLite, holding boolean and long fields plus a bit field.
 * The static block creates the single DEFAULT_INSTANCE and registers it for this class.
 */
package unnamed;

public final class SettingsMessage extends GeneratedMessageLite {
    private static final SettingsMessage DEFAULT_INSTANCE;
    private int bitField0;
    private boolean flagOne;
    private boolean flagTwo;
    private long longOne;
    private long longTwo;
    private long longThree;
    private boolean flagThree;
    private ProtoList unknownFields = ProtoLists.EMPTY_LIST;

    static {
        SettingsMessage settingsMessage = new SettingsMessage();
        DEFAULT_INSTANCE = settingsMessage;
        GeneratedMessageLite.registerDefaultInstance(SettingsMessage.class, settingsMessage);
    }

    @Override 
    public final Object handleMethod(int method, GeneratedMessageLite generatedMessageLite) {
        // The method number is shifted down by one before dispatch. Method 1 answers (byte) 1, 3
        // returns the field layout info, 4 a new empty message, 5 a builder on the default
        // instance, and 6 the default instance itself. Any other number, 2 included, throws
        // NullPointerException through throw null.
        int index = method - 1;
        if (index != 0) {
            if (index != 2) {
                if (index == 3) {
                    return new SettingsMessage();
                }
                if (index == 4) {
                    return new DefaultInstanceBuilder(DEFAULT_INSTANCE);
                }
                if (index == 5) {
                    return DEFAULT_INSTANCE;
                }
                throw null;
            }
            return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", SettingsField.class, "", "", "", "", "", ""});
        }
        return (byte) 1;
    }
}
