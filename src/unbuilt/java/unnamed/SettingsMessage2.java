/*
 * Protobuf-lite message with three int fields and a presence bitmask. The static default instance
 * is registered when the class loads and serves as the prototype for builders and for the dynamic
 * method.
 */
package unnamed;

public final class SettingsMessage2 extends GeneratedMessageLite {
   private static final SettingsMessage2 DEFAULT_INSTANCE = new SettingsMessage2();
   private int presence;
   private int mode;
   private int level;

   static {
      GeneratedMessageLite.registerDefaultInstance(SettingsMessage2.class, DEFAULT_INSTANCE);
   }

   public static SettingsMessage2Builder defaultBuilder() {
      return (SettingsMessage2Builder)DEFAULT_INSTANCE.createBuilder();
   }

   @Override
   public final Object dynamicMethod(int selector, GeneratedMessageLite receiver) {
      // The selector is shifted down by one before dispatch, e.g. selector 4 reaches case 3 and
      // creates a new empty message.
      switch (selector - 1) {
         case 0:
            return (byte)1;
         case 2:
            Object[] objects = new Object[]{"", "", PushCallbacks.VARIANT_NINE, ""};
            SettingsMessage2 defaultInstance = DEFAULT_INSTANCE;
            return new RawMessageInfo(defaultInstance, "", objects);
         case 3:
            return new SettingsMessage2();
         case 4:
            return new SettingsMessage2Builder(DEFAULT_INSTANCE);
         case 5:
            return DEFAULT_INSTANCE;
         default:
            throw null;
      }
   }

   public final void setLevel(int value) {
      // Bit 2 of presence marks the level as set.
      this.presence |= 2;
      this.level = value;
   }

   public final void setMode(int value) {
      // Stores the value minus one, e.g. 3 is stored as 2, and sets presence bit 1.
      this.mode = value - 1;
      this.presence |= 1;
   }
}
