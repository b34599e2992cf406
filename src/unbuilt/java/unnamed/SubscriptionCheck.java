/*
 * Coroutine step that maps a subscribed flag and a User to SubscriptionActive(user) when the flag
 * is true, else to SubscriptionInactive.INSTANCE.
 */
package unnamed;

import kotlin.Unit;
import ist.giloo.android.data.model.bean.v2.User;

public final class SubscriptionCheck extends CoroutineLambda implements TriFunction {
    public boolean subscribed;
    public User user;

    public SubscriptionCheck(int i, ContinuationHandle continuation) {
        super(i, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        boolean booleanValue = ((Boolean) obj).booleanValue();
        User user = (User) obj2;
        ContinuationHandle continuation = (ContinuationHandle) obj3;
        // Each call makes a new instance with arity 3, stores the arguments there and runs
        // invokeSuspend at once; a null first argument throws NullPointerException when unboxed.
        SubscriptionCheck subscriptionCheck = new SubscriptionCheck(3, continuation);
        subscriptionCheck.subscribed = booleanValue;
        subscriptionCheck.user = user;
        return subscriptionCheck.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultChecks.throwOnFailure(obj);
        boolean z = this.subscribed;
        User user = this.user;
        return z ? new SubscriptionActive(user) : SubscriptionInactive.INSTANCE;
    }
}
