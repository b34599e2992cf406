/*
 * Settings is a protobuf-lite message with five optional fields, each tracked by a presence bit.
 * Callers get a builder through newBuilder, which starts from the shared default instance. The
 * setters write a field and mark its bit. The protobuf runtime calls dynamicMethod for schema
 * info, new instances and builders.
 */
package unnamed;

import androidx.datastore.preferences.protobuf.GeneratedMessageLite;

public final class Settings extends GeneratedMessageLite {
   private static final Settings DEFAULT_INSTANCE;
   /**
    * Presence mask: mode uses 1, count 2, limit 4, enabled 8 and timestamp 16.
    */
   private int bitField0_;
   private int mode_;
   private boolean enabled_;
   private int count_;
   private int limit_;
   private long timestamp_;

   public static GeneratedBuilder newBuilder() {
      return (GeneratedBuilder)DEFAULT_INSTANCE.createBuilder();
   }

   public final void setCount(int count) {
      this.bitField0_ |= 2;
      this.count_ = count;
   }

   public final void setLimit(int limit) {
      this.bitField0_ |= 4;
      this.limit_ = limit;
   }

   public final void setEnabled(boolean enabled) {
      this.bitField0_ |= 8;
      this.enabled_ = enabled;
   }

   public final void setTimestamp(long timestamp) {
      this.bitField0_ |= 16;
      this.timestamp_ = timestamp;
   }

   // The mode is stored as its number minus one.
   public final void setMode(int mode) {
      // For example, setMode(1) stores 0, the same value an unset int holds, so only bit 1 shows
      // that it was set.
      this.mode_ = mode - 1;
      this.bitField0_ |= 1;
   }

   // Answers the base class's requests: initialization state, message info, new instances, builders and the default instance.
   @Override
   protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object message, Object unused) {
      // Adding one and then subtracting one cancels out, so each case number equals the ordinal.
      int operation = methodToInvoke.ordinal() + 1;
      switch(operation - 1) {
       case 0:
         return (byte)1;
       case 2:
         Object[] objects = new Object[] {"", "", ModeVerifier.INSTANCE, "", "", "", ""};
         return newMessageInfo(DEFAULT_INSTANCE, "", objects);
       case 3:
         return new Settings();
       case 4:
         return new GeneratedBuilder(DEFAULT_INSTANCE);
       case 5:
         return DEFAULT_INSTANCE;
       default:
         throw null;
      }
   }

   static {
      // The static block must run before newBuilder is used, because newBuilder calls
      // createBuilder on DEFAULT_INSTANCE.
      Settings defaultInstance = new Settings();
      DEFAULT_INSTANCE = defaultInstance;
      registerDefaultInstance(Settings.class, defaultInstance);
   }
}
