/*
 * Builds a coroutine scope from a given dispatcher plus a newly created job. A name element is
 * added only when a name is given.
 */
package com.bitmovin.player.base.coroutines;

import unnamed.CoroutineScope;
import unnamed.CoroutineScopes;
import unnamed.Dispatcher;
import unnamed.JobFactory;
import unnamed.ScopeBuilder;
import unnamed.ScopeContext;
import unnamed.ScopeCore;
import unnamed.ScopeName;

public abstract class ScopeFactory {
    public static final CoroutineScope createScope(final Dispatcher dispatcher, String name) {
        return buildScope(dispatcher, name);
    }

    private static final CoroutineScope buildScope(
        Dispatcher dispatcher,
        String name
    ) {
        // A new job is created on every call, so scopes built here never share one.
        ScopeContext extraScopeContext = JobFactory.newJob();
        ScopeCore core = ScopeBuilder.build(dispatcher, extraScopeContext);
        // A null name leaves the context without a name element; any other string, empty included,
        // is added.
        if(name != null) {
            core = core.plus(new ScopeName(name));
        }

        return CoroutineScopes.create(core);
    }
}
