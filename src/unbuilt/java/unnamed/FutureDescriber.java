/*
 * Describes a pending future for debugging by the tag of the object its completer references, or
 * by a garbage-collection notice once that reference is cleared.
 */
package unnamed;

public final class FutureDescriber extends FutureBase {
   public final Completer completer;

   public FutureDescriber(Completer completer) {
      this.completer = completer;
   }

   @Override
   public final String describe() {
      TaggedValue taggedObject = (TaggedValue)this.completer.reference.get();
      if (taggedObject == null) {
         return "Completer object has been garbage collected, future will fail soon";
      } else {
         // For example, a tag of 5 gives "tag=[5]", and a null tag prints "tag=[null]".
         return StringFormatter.concatThreeStrings("tag=[", String.valueOf(taggedObject.tag), "]");
      }
   }
}
