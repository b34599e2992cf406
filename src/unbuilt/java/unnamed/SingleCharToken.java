/*
 * Token holding one char, passing its position and a fixed 2 to Token.
 */
package unnamed;

public final class SingleCharToken extends Token {

   // Fields
   public final char character;

   // Constructors
   public SingleCharToken(char ch, int position) {
      super(position, 2);
      this.character = ch;
   }
}
