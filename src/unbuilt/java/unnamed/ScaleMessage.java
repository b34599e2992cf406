/*
 * Message with a bit field, count, offset and scale; its one default instance is registered with
 * LiteMessage at class load.
 */
package unnamed;

public final class ScaleMessage
   extends LiteMessage
{
   private static final ScaleMessage DEFAULT_INSTANCE = new ScaleMessage();
   private int bitField0_;
   private int count_;
   private int offset_;
   private double scale_;

   static{
      LiteMessage.registerDefaultInstance(ScaleMessage.class, DEFAULT_INSTANCE);
   }

   @Override
   public final Object dynamicMethod(int method, LiteMessage other){
      // Codes shift down by one: 1 gives byte 1, 3 gives schema info with the count and offset
      // verifiers, 4 a new message, 5 a builder and 6 the default; 2 and any other code throw.
      switch(method - 1){
         case 0:{
            return (byte) 1;
         }
         case 1:{
            throw null;
         }
         case 2:{
            Object objArray[] = new Object[]{"", "", "", CountVerifier.INSTANCE, "", OffsetVerifier.INSTANCE};
            return new MessageSchemaInfo(ScaleMessage.DEFAULT_INSTANCE, "", objArray);
         }
         case 3:{
            return new ScaleMessage();
         }
         case 4:{
            return new MessageBuilder4(ScaleMessage.DEFAULT_INSTANCE);
         }
         case 5:{
            return ScaleMessage.DEFAULT_INSTANCE;
         }
         default:{
            throw null;
         }
      }
   }
}
