package unnamed;

public abstract class CodecDescriptors {

   public static final FieldDescriptor primaryDescriptor;
   public static final FieldDescriptor secondaryDescriptor;
   public static final FieldDescriptor tertiaryDescriptor;

   static {
      primaryDescriptor = new FieldDescriptor(ValueCodec.primaryInstance, false, 1994369585);
      secondaryDescriptor = new FieldDescriptor(TimeCodec.instance, false, 58221932);
      tertiaryDescriptor = new FieldDescriptor(ValueCodec.tertiaryInstance, false, 1805362273);
   }
}
