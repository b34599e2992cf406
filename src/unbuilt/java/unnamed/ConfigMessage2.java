/*
 * Message in protocol-buffer lite style with three int fields. dynamicMethod answers the runtime's
 * requests for a new instance, a builder, the message schema, the default instance, the parser and
 * the initialization state.
 */
package unnamed;

public final class ConfigMessage2 extends GeneratedMessageBase {
// @formatter:off
private static volatile MessageParser PARSER;
private static final ConfigMessage2 DEFAULT_INSTANCE = new ConfigMessage2();
private int groupCount_;
private int streamCount_;
private int pendingCount_;

static {
  registerDefaultInstance(ConfigMessage2.class, DEFAULT_INSTANCE);
}

@Override
public final Object dynamicMethod(int i) {
    // The request code is shifted down by one to index the ordinal table. Kinds outside cases 1 to
    // 7 go to the unsupported guard and return null.
    switch (EnumOrdinalMap.ordinalMap[i-1]) {
  case 1:
    return new ConfigMessage2();

  case 2:
    return new ItemWrapper(DEFAULT_INSTANCE);

  case 3:
    return new RawMessageInfo3(
        DEFAULT_INSTANCE,
        "",
        new Object[] {
         "",
         "",
         ValueValidator.BITMASK_THREE,
         "",
         ValueValidator.BITMASK_THREE
        });

  case 4:
    return DEFAULT_INSTANCE;

  case 5:
    // Double-checked locking on the volatile field creates the parser only once, even when threads
    // race.
    MessageParser parser = PARSER;
    if (parser == null) {
      synchronized (ConfigMessage2.class) {
        parser = PARSER;
        if (parser == null) {
          PARSER = parser = new MessageSerializer(0x4);
        }
      }
    }
    return parser;
  case 6:
    return Byte.valueOf((byte)0x1);

  case 7:
    return null;

  default:
SwitchGuards.unsupported();

  }
  return null;
}

public final int getGroupCount() {
// A zero result from the lookup is reported as 1.
int bits=ProgressChecker.getBitsFor(this.groupCount_);
return bits==0 ? 0x1: bits;
}

public final int getStreamCount() {
int bits=ProgressChecker.getBitsFor(this.streamCount_);
return bits==0 ? 0x1: bits;
}
// @formatter:on
}
