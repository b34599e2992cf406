/*
 * Produces the casting serializer helper by passing CafModuleConfigurer to ContextUtils.create,
 * and SerializerModules keeps it behind the cafSerializers lazy value.
 */
package com.bitmovin.player.core.eventmapping;

import unnamed.BaseTransitionHelper;
import unnamed.CompletionCallback;
import unnamed.ContextUtils;
import unnamed.FunctionLambdaBase;

final class CafModuleFactory extends FunctionLambdaBase implements CompletionCallback {
    public static final CafModuleFactory instance = new CafModuleFactory();

    public CafModuleFactory() {
        super(0);
    }

    @Override // unnamed.CompletionCallback
    public final BaseTransitionHelper invoke() {
        return ContextUtils.create(CafModuleConfigurer.INSTANCE);
    }
}
