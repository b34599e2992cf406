/*
 * Abstract message base whose unknown field data starts as the shared default; subclasses supply
 * builder creation, stream parsing and merging.
 */
package unnamed;

public abstract class MergeResult
   implements Cloneable, MessageAccessor
{
   public UnknownFieldData unknownFields = UnknownFieldData.DEFAULT_INSTANCE;

   public abstract Message2 newBuilderForType();

   public abstract MergeResult parsePartialFrom(InputStream2 input, ExtensionLookup registry)
         throws MessageParseException;

   public abstract MergeResult mergeFrom(MessageContract other);
}
