/*
 * Protocol-buffer-style message with four optional fields: session info, an active flag, message
 * text and device info. Each field's presence is tracked by its own bit in bitField0. The
 * nested-message getters fall back to default instances when a field is unset. dynamicMethod
 * answers runtime requests for a new instance, a builder, schema info, the default instance and a
 * lazily created parser.
 */
package unnamed;

public final class SessionEvent extends GeneratedMessageBase {
  private int bitField0;
  private SessionInfo sessionInfo;

  public final SessionInfo getSessionInfo() {
    // An unset field reads as the shared default instance, never null. Use hasSessionInfo to tell
    // an unset field from a default one.
    return sessionInfo == null ? SessionInfo.getDefaultInstance() : sessionInfo;
  }

  public final boolean hasSessionInfo() {
    // The presence bits are 0x1 for active, 0x2 for session info, 0x4 for device info and 0x8 for
    // message.
    return ((bitField0 & 0x00000002) != 0);
  }

  private boolean active;

  public final boolean isActive() {
    return active;
  }

  public final boolean hasActive() {
    return ((bitField0 & 0x00000001) != 0);
  }

  private String message = "";

  public final String getMessage() {
    return message;
  }

  public final boolean hasMessage() {
    return ((bitField0 & 0x00000008) != 0);
  }

  public static void setMessage(SessionEvent event, String message) {
    // The presence bit is set along with the value, so hasMessage is true even for an empty
    // string.
    event.bitField0 |= 0x00000008;
    event.message = message;
  }

  private DeviceInfo deviceInfo;

  public final DeviceInfo getDeviceInfo() {
    return deviceInfo == null ? DeviceInfo.getDefaultInstance() : deviceInfo;
  }

  public final boolean hasDeviceInfo() {
    return ((bitField0 & 0x00000004) != 0);
  }

  @Override
  public final Object dynamicMethod(int method) {
    // The method number is mapped through MethodSwitchMap before dispatch. Case 7 and unknown
    // cases fall through to return null, the unknown ones after ProtoErrors.unsupportedMethod.
    switch (MethodSwitchMap.map[method - 1]) {
      case 1: {
        return new SessionEvent();
      }
      case 2: {
        return new SessionEventBuilder(DEFAULT_INSTANCE);
      }
      case 3: {
          Object[] objects = new Object[] {
              "",
              "",
              "",
              "",
              "",
          };
        String info = "";
        return new MessageInfo(DEFAULT_INSTANCE, info, objects);
      }
      case 4: {
        return DEFAULT_INSTANCE;
      }
      case 5: {
        MessageParser parser = PARSER;
        // Double-checked lazy setup: the volatile PARSER is read outside the class lock and again
        // inside it, so concurrent callers create only one parser.
        if (parser == null) {
          synchronized (SessionEvent.class) {
            parser = PARSER;
            if (parser == null) {
              parser =
                  new MessageSerializer(4);
              PARSER = parser;
            }
          }
        }
        return parser;
    }
    case 6: {
      return (byte) 1;
    }
    case 7: {
      break;
    }
    default: {
      ProtoErrors.unsupportedMethod();
      break;
    }
  }
  return null;
  }


  private static final SessionEvent DEFAULT_INSTANCE;
  static {
    // The default instance is registered with the base class when the class loads, before
    // getDefaultInstance or dynamicMethod can return it.
    SessionEvent defaultInstance = new SessionEvent();
    DEFAULT_INSTANCE = defaultInstance;
    GeneratedMessageBase.registerDefaultInstance(
      SessionEvent.class, defaultInstance);
  }

  public static SessionEvent getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static volatile MessageParser PARSER;

}
