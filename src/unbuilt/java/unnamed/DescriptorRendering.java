/*
 * Renders function and property descriptors as short Kotlin-style signatures with the shared
 * default renderer, e.g. fun Recv.name(a, b): Type or val name: Type. Both rendering methods
 * follow the same order: keyword, receiver prefix, name rendered by renderName, then a colon and
 * the rendered type. appendReceiverPrefix is the shared step and writes nothing when a declaration
 * has no receivers.
 */
package unnamed;

import java.util.List;

public abstract class DescriptorRendering {
  public static final Renderer renderer = Renderer.DEFAULT_RENDERER;

   /**
    * Writes the extension receiver's type and then the dispatch receiver's type, each followed by
    * a dot; with both present the output reads Ext.(Dispatch.).
    */
   public static void appendReceiverPrefix(DeclarationBase descriptor, StringBuilder sb) {
      ReceiverParameter extensionReceiver = ReflectionUtils.findExtensionReceiver(descriptor);
      ReceiverParameter dispatchReceiver = descriptor.getDispatchReceiver();
      Renderer renderer = DescriptorRendering.renderer;
      if (extensionReceiver != null) {
         sb.append(renderer.renderType(extensionReceiver.getType()));
         sb.append(".");
      }

      // With both receivers present, the dispatch receiver is wrapped in parentheses
      boolean hasBothReceivers;
      if (extensionReceiver != null && dispatchReceiver != null) {
         hasBothReceivers = true;
      } else {
         hasBothReceivers = false;
      }

      if (hasBothReceivers) {
        sb.append("(");
      }

      if (dispatchReceiver != null) {
         sb.append(renderer.renderType(dispatchReceiver.getType()));
         sb.append(".");
      }

      if (hasBothReceivers) {
        sb.append(")");
      }
   }

   public static String renderFunction(FunctionDescriptor descriptor) {
      StringBuilder sb = new StringBuilder();
      sb.append("fun ");
      appendReceiverPrefix(descriptor, sb);
      Key name = ((NamedDeclaration)descriptor).getName();
      sb.append(renderer.renderName(name, true));
      List valueParameters = descriptor.getValueParameters();
      // Parameters go between ( and ) separated by ", "; a function without parameters renders ().
      CollectionUtils.joinTo((Iterable) valueParameters, sb, ", ", "(", ")", RenderLambdas.VALUE_PARAMETER, 48);
      sb.append(": ");
      KotlinTypeRef returnType = descriptor.getReturnType();
      sb.append(renderer.renderType(returnType));
      return sb.toString();
   }

   public static String renderProperty(PropertyDescriptor descriptor) {
      StringBuilder sb = new StringBuilder();
      String prefix;
      // var for a mutable property, val otherwise.
      if (descriptor.isVar()) {
         prefix = "var ";
      } else {
         prefix = "val ";
      }

      sb.append(prefix);
      appendReceiverPrefix(descriptor, sb);
      Key name = descriptor.getName();
      Renderer renderer = DescriptorRendering.renderer;
      sb.append(renderer.renderName(name, true));
      sb.append(": ");
      KotlinTypeRef type = descriptor.getType();
      sb.append(renderer.renderType(type));
      return sb.toString();
   }
}
