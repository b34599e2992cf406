/*
 * Accepts a plan Datum exactly when its isSelected() returns true, and and, negate and or delegate
 * to Predicate$_CC's default combinators. test casts its argument, so any object that is not a
 * GetAllPlanResponse.Datum throws ClassCastException.
 */
package unnamed;

import ist.giloo.android.data.model.response.GetAllPlanResponse;

import j$.util.function.Predicate$_CC;

import java.util.function.Predicate;

public final class SelectedDatumPredicate implements Predicate {
    @Override
    public Predicate and(Predicate predicate) {
        return Predicate$_CC.$default$and(this, predicate);
    }

    @Override
    public Predicate negate() {
        return Predicate$_CC.$default$negate(this);
    }

    @Override
    public Predicate or(Predicate predicate) {
        return Predicate$_CC.$default$or(this, predicate);
    }

    @Override
    public final boolean test(Object obj) {
        return ((GetAllPlanResponse.Datum) obj).isSelected();
    }
}
