/*
 * Holds an event name and a URI as an immutable value whose equality and hash use both fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
public final class VerificationEvent {
   public final String event;
   public final String uri;

   public VerificationEvent(String event, String uri) {
      // getClass() throws NullPointerException on a null argument, so neither field is ever null,
      // which hashCode relies on.
      event.getClass();
      uri.getClass();
      this.event = event;
      this.uri = uri;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof VerificationEvent)) {
         return false;
      } else {
         VerificationEvent event = (VerificationEvent)other;
         if (!Intrinsics.areEqual(this.event, event.event)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.uri, event.uri);
         }
      }
   }

   @Override
   public final int hashCode() {
      int result = this.event.hashCode();
      // Combines the two hashes as event hash times 31 plus uri hash, consistent with the
      // field-by-field equals.
      return result * 31 + this.uri.hashCode();
   }

   @Override
   public final String toString() {
      return StringFormatter.appendStringCharAndBuild(
         new StringBuilder("Tracking(event=").append(this.event).append(", uri="), this.uri, ')'
      );
   }
}
