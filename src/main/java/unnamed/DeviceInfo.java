/*
 * Protocol-buffer lite message with three strings, a level code and a boolean. The protobuf
 * runtime reaches its per-operation behaviour through dynamicMethod and fills the private fields.
 * Bits in bitField record which optional fields were set. The getters return the stored values,
 * and getLevel converts the raw code first.
 */
package unnamed;

import androidx.datastore.preferences.protobuf.GeneratedMessageLite;
import androidx.datastore.preferences.protobuf.Parser;

public final class DeviceInfo extends GeneratedMessageLite {
  private static final DeviceInfo DEFAULT_INSTANCE;
  private static volatile Parser PARSER;
  private int bitField;
  private String title;
  private String note;
  private String summary;
  private int levelCode;
  private boolean enabled;

  public static DeviceInfo getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  /**
   * All three strings start empty rather than null, so an unset title, note or summary reads as an
   * empty string.
   */
  public DeviceInfo() {
    String s = "";
    this.title = s;
    this.note = s;
    this.summary = s;
  }

  static {
    DEFAULT_INSTANCE = new DeviceInfo();
    // Registering the shared empty instance lets the runtime find this message's defaults by its
    // class.
    GeneratedMessageLite.registerDefaultInstance(DeviceInfo.class, DEFAULT_INSTANCE);
  }

  @Override
  protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke dispatcher, Object arg0, Object arg1) {
    // Each case is told apart by what it returns: a fresh mutable instance, a builder over the
    // default, the field layout, the default instance, the parser, the memoized initialized state
    // (always 1) and a no-op for storing that state.
    switch (MethodSwitchMap.map[dispatcher.ordinal()]) {
      case 1:
        return new DeviceInfo();
      case 2:
        return new GeneratedBuilder(DEFAULT_INSTANCE);
      case 3:
        return newMessageInfo(
            DEFAULT_INSTANCE,
            "",
            new Object[] {
              "",
              "",
              LevelCodeVerifier.INSTANCE,
              "",
              "",
              "",
              "",
            });
      case 4:
        return DEFAULT_INSTANCE;
      case 5:
        {
          // The parser is built lazily, once, with double-checked locking; PARSER is volatile so
          // another thread sees the finished parser and not a half-built one.
          Parser parserImpl =
              PARSER;
          if (parserImpl == null) {
            synchronized (DeviceInfo.class) {
              parserImpl = PARSER;
              if (parserImpl == null) {
                parserImpl = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                PARSER = parserImpl;
              }
            }
          }
          return parserImpl;
        }
      case 6:
        return (byte)1;
      case 7:
        return null;
      default:
        ErrorLogger.throwUnsupportedOperation();
        return null;
    }
  }

  public final int getLevel() {
    int value = IntFlagConverter.toLevel(this.levelCode);
    // A converted value of 0 is reported as 1, so callers never get 0 from this getter.
    if (value == 0) {
      value = 1;
    }
    return value;
  }

  public final String getTitle() {
    return this.title;
  }

  public final String getSummary() {
    return this.summary;
  }

  public final String getNote() {
    return this.note;
  }

  public final boolean isEnabled() {
    return this.enabled;
  }

  public final boolean hasTitle() {
    // Each has-method tests one presence bit: title uses 1, note 2, summary 4, and the two unnamed
    // fields use 8 and 16.
    return (this.bitField & 1) != 0;
  }

  public final boolean hasSummary() {
    return (this.bitField & 4) != 0;
  }

  public final boolean hasNote() {
    return (this.bitField & 2) != 0;
  }

  public final boolean hasFlagSixteen() {
    return (this.bitField & 16) != 0;
  }

  public final boolean hasFlagEight() {
    return (this.bitField & 8) != 0;
  }
}
