package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope;

/** The names of a class scope's functions and variables, as an enum entry's member names. */
public final class MemberNamesLambda extends Lambda implements Function0 {
    public final MemberScope scope;

    public MemberNamesLambda(MemberScope scope) {
        super(0);
        this.scope = scope;
    }

    @Override
    public Object invoke() {
        Set names = new LinkedHashSet(scope.getFunctionNames());
        names.addAll(scope.getVariableNames());
        return names;
    }
}
