/*
 * Produces the offline serializer helper by passing OfflineModuleConfigurer to
 * ContextUtils.create, and SerializerModules keeps it behind the offlineSerializers lazy value.
 */
package com.bitmovin.player.core.eventmapping;

import unnamed.BaseTransitionHelper;
import unnamed.CompletionCallback;
import unnamed.ContextUtils;
import unnamed.FunctionLambdaBase;

final class OfflineModuleFactory extends FunctionLambdaBase implements CompletionCallback {
    public static final OfflineModuleFactory instance = new OfflineModuleFactory();

    public OfflineModuleFactory() {
        super(0);
    }

    @Override // unnamed.CompletionCallback
    public final BaseTransitionHelper invoke() {
        return ContextUtils.create(OfflineModuleConfigurer.INSTANCE);
    }
}
