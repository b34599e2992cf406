/*
 * An IllegalArgumentException whose message gives the index of an unpaired surrogate and the
 * length it was checked against.
 */
package unnamed;

public final class UnpairedSurrogateException extends IllegalArgumentException {
   public UnpairedSurrogateException(int index, int length) {
      super(StringFormatter.concatIndices(index, length, "Unpaired surrogate at index ", " of "));
   }
}
