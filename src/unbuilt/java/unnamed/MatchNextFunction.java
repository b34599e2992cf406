/*
 * Function reference that takes a RegexMatch, checks that it is not null, and returns the next
 * match by calling next on its RegexMatchImpl form.
 */
package unnamed;

public final class MatchNextFunction extends FunctionReference2 implements Function1 {
    public static final MatchNextFunction INSTANCE = new MatchNextFunction(1, RegexMatch.class, "next", "next()Lkotlin/text/MatchResult;", 0);

    public MatchNextFunction(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public final Object invoke(Object obj) {
        RegexMatch match = (RegexMatch) obj;
        match.getClass();
        return ((RegexMatchImpl) match).next();
    }
}
