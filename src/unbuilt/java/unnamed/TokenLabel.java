/*
 * Unpacks a PairHolder into a Token and a String label; either cast throws ClassCastException when
 * the types differ.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class TokenLabel {
    public final Token token;
    public final String label;

    public TokenLabel(@NotNull PairHolder tuple) {
        this.token = (Token) tuple.first;
        this.label = (String) tuple.second;
    }
}
