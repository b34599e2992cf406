/*
 * Message type whose shared default instance is passed to MessageBase.registerDefaultInstance when
 * the class loads. The default field is initialised before the static block runs, so registration
 * never sees null. New instances start with empty strings and the shared empty list.
 */
package unnamed;

public final class ProtoMessageImpl extends MessageBase {
   private static final ProtoMessageImpl defaultInstance = new ProtoMessageImpl();
   private String firstString = "";
   private String secondString = "";
   private ProtoList items;
   private int bitFlags;
   static {
      MessageBase.registerDefaultInstance(ProtoMessageImpl.class, defaultInstance);
   }

   public ProtoMessageImpl() {
      this.items = EmptyProtoList.INSTANCE;
   }

   @Override
   public final Object dispatch(int method, MessageBase message) {
      // Codes are shifted by one: 1 gives byte 1, 3 message info, 4 a new instance, 5 a
      // placeholder around the default, and 6 the default itself; 2 and any other code throw
      // NullPointerException.
      switch(method - 1) {
      case 0:
         return (byte)1;
      case 1:
      default:
         throw null;
      case 2:
         return new MessageInfo(defaultInstance, "", new Object[]{"", "", "", "", ProtoDefaults.fieldVerifier});
      case 3:
         return new ProtoMessageImpl();
      case 4:
         return new ProtoPlaceholder(defaultInstance);
      case 5:
         return defaultInstance;
      }
   }
}
