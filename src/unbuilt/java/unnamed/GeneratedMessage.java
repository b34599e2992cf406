package unnamed;

public final class GeneratedMessage extends SettingsBuilder {
   private static final GeneratedMessage DEFAULT_INSTANCE;
   private int bitField;
   private ProtoList2 items;
   private String name;
   private int version;

   static {
      GeneratedMessage defaultInstance = new GeneratedMessage();
      DEFAULT_INSTANCE = defaultInstance;
      SettingsBuilder.registerDefaultInstance(GeneratedMessage.class, defaultInstance);
   }

   public GeneratedMessage() {
      EmptyList2 emptyList = EmptyList2.EMPTY;
      this.items = emptyList;
      this.name = "";
   }

   @Override
   public final Object dynamicMethod(final int method) {
      final int index = method - 1;
      Object result;
      if (index != 0) {
         if (index != 2) {
            if (index != 3) {
               if (index != 4) {
                  if (index != 5) {
                     throw null;
                  }

                  result = DEFAULT_INSTANCE;
               } else {
                  result = new MessageBuilder(DEFAULT_INSTANCE);
               }
            } else {
               result = new GeneratedMessage();
            }
         } else {
            Object[] objects = new Object[]{"", "", "", ""};
            GeneratedMessage defaultInstance = DEFAULT_INSTANCE;
            result = new RawMessageInfo2(defaultInstance, "", objects);
         }
      } else {
         result = (byte)1;
      }

      return result;
   }
}
