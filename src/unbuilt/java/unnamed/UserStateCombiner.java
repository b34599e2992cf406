/*
 * Combines a User and UserDetails into a user state. invoke builds a new combiner with arity 3 and
 * the given continuation, stores the two values on it and runs its invokeSuspend with the unit
 * object. invokeSuspend gives a LoadedUserState when both values are non-null and
 * EmptyUserState.INSTANCE otherwise. The two variants differ only in the flag passed to
 * LoadedUserState: false for variant 0, true for any other.
 */
package unnamed;

import ist.giloo.android.data.model.bean.v2.User;

public final class UserStateCombiner extends jq7 implements ContentRenderer {
    public User user;
    public UserDetails details;
    /**
     * Chooses the branch in both methods; invoke passes it on as 0 or 1.
     */
    public final int variant;

    public UserStateCombiner(int i, p71 continuation, int i2) {
        super(i, continuation);
        this.variant = i2;
    }

    @Override // unnamed.ContentRenderer
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.variant;
        UnitObject unitObject = UnitObject.INSTANCE;
        User user = (User) obj;
        UserDetails userDetails = (UserDetails) obj2;
        p71 continuation = (p71) obj3;
        switch (i) {
            case 0:
                // Each call works on a fresh instance, so the fields of this one are never
                // changed.
                UserStateCombiner combiner = new UserStateCombiner(3, continuation, 0);
                combiner.user = user;
                combiner.details = userDetails;
                return combiner.invokeSuspend(unitObject);
            default:
                // Any non-zero variant produces a combiner of variant 1.
                UserStateCombiner combiner2 = new UserStateCombiner(3, continuation, 1);
                combiner2.user = user;
                combiner2.details = userDetails;
                return combiner2.invokeSuspend(unitObject);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i = this.variant;
        UserState state = null;
        EmptyUserState emptyState = EmptyUserState.INSTANCE;
        int bothSet = 0;
        switch (i) {
            case 0:
                fv1.B0(obj);
                User user = this.user;
                UserDetails userDetails = this.details;
                int ready;
                // A missing user or missing details gives the empty state, never a partly filled
                // one.
                if (user != null && userDetails != null) {
                    ready = 1;
                } else {
                    ready = 0;
                }
                if (ready == 1) {
                    state = new LoadedUserState(user, userDetails, false);
                } else if (ready == 0) {
                    state = emptyState;
                } else {
                    Checks.reportBug();
                }
                return state;
            default:
                fv1.B0(obj);
                User user2 = this.user;
                UserDetails userDetails2 = this.details;
                // Same null rule as variant 0; only the flag given to LoadedUserState differs.
                if (user2 != null && userDetails2 != null) {
                    bothSet = 1;
                }
                if (bothSet == 1) {
                    state = new LoadedUserState(user2, userDetails2, true);
                } else if (bothSet == 0) {
                    state = emptyState;
                } else {
                    Checks.reportBug();
                }
                return state;
        }
    }
}
