/*
 * Continuation for a suspending call, with fields for a LegacySplashScreen and three lists.
 * invokeSuspend keeps the resumed value in result and re-enters be1.p(null, this), passing itself
 * along.
 */
package unnamed;

import java.util.List;

public final class ListContinuation extends s71 {
    public LegacySplashScreen sourceHolder;
    public Object result;
    public int state;
    public List firstList;
    public List secondList;
    public List thirdList;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // high bit marks a resumed call
        this.state |= Integer.MIN_VALUE;
        return be1.p(null, this);
    }

    public ListContinuation(CompletionTarget completion) {
        super(completion);
    }
}
