/*
 * Produces the source serializer helper by passing SourceModuleConfigurer to ContextUtils.create,
 * and SerializerModules keeps it behind the sourceSerializers lazy value.
 */
package com.bitmovin.player.core.eventmapping;

import unnamed.BaseTransitionHelper;
import unnamed.CompletionCallback;
import unnamed.ContextUtils;
import unnamed.FunctionLambdaBase;

final class SourceModuleFactory extends FunctionLambdaBase implements CompletionCallback {

    public static final SourceModuleFactory instance = new SourceModuleFactory();

    public SourceModuleFactory() {
        super(0);
    }

    @Override // unnamed.CompletionCallback
    public final BaseTransitionHelper invoke() {
        return ContextUtils.create(SourceModuleConfigurer.INSTANCE);
    }
}
