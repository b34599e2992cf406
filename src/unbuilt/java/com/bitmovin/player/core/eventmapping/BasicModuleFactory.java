/*
 * Supplies the basic serializer helper by passing EventSerializersConfigurator to
 * ContextUtils.create. SerializerModules wraps the shared instance in the basicSerializers lazy
 * value.
 */
package com.bitmovin.player.core.eventmapping;

import unnamed.BaseTransitionHelper;
import unnamed.CompletionCallback;
import unnamed.ContextUtils;
import unnamed.FunctionLambdaBase;

final class BasicModuleFactory extends FunctionLambdaBase implements CompletionCallback {
    public static final BasicModuleFactory instance = new BasicModuleFactory();

    public BasicModuleFactory() {
        super(0);
    }

    @Override // unnamed.CompletionCallback
    public final BaseTransitionHelper invoke() {
        return ContextUtils.create(EventSerializersConfigurator.INSTANCE);
    }
}
