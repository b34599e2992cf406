/*
 * Coroutine body that, when started in a CoroutineScope, launches two child coroutines there. The
 * first is a DispatchingSuspendLambda over the repository, session source and config, and the
 * second is a SuspendTaskRunner over the repository and scope owner. invoke builds a fresh copy
 * through create, so each call gets its own scope field, and runs that copy directly.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
public final class ScopeLaunchLambda extends SuspendLambda implements Function2 {
    public Object scope;
    public final DataRepository repository;
    public final SessionSource sessionSource;
    public final ConfigHolder config;
    public final ScopeOwner scopeOwner;

    public ScopeLaunchLambda(DataRepository dataRepository, SessionSource sessionSource, ConfigHolder configHolder, ScopeOwner scopeOwner, Continuation continuation) {
        super(2, continuation);
        this.repository = dataRepository;
        this.sessionSource = sessionSource;
        this.config = configHolder;
        this.scopeOwner = scopeOwner;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ScopeLaunchLambda scopeLaunchLambda = new ScopeLaunchLambda(this.repository, this.sessionSource, this.config, this.scopeOwner, continuation);
        // The scope field is set only here, so invokeSuspend needs an instance built by create.
        scopeLaunchLambda.scope = obj;
        return scopeLaunchLambda;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        return ((ScopeLaunchLambda) create((CoroutineScope) obj, (Continuation) continuation)).invokeSuspend(UnitObject.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the resume value carries a failure, before any launch happens.
        ResultKt.throwOnFailure(obj);
        CoroutineScope scope = (CoroutineScope) this.scope;
        // The first launch is not awaited, so both children are started back to back in the same
        // scope.
        CoroutineLauncher.launch(scope, null, new DispatchingSuspendLambda(this.repository, this.sessionSource, this.config, null, 2), 3);
        // The result of the second launch is what this body returns.
        return CoroutineLauncher.launch(scope, null, new SuspendTaskRunner(this.repository, this.scopeOwner, null, 10), 3);
    }
}
