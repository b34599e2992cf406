/*
 * Configures serialization for casting. It registers the serializer for Caf source options as a
 * contextual entry, builds the module and sets the discriminator and type-info flags on the config
 * passed in. CafModuleFactory hands it to ContextUtils.create.
 */
package com.bitmovin.player.core.eventmapping;

import com.bitmovin.player.casting.data.caf.CafSourceOptions;
import com.bitmovin.player.core.serialization.CafSourceOptionsSerializer;

import unnamed.Consumer2;
import unnamed.FunctionLambdaBase;
import unnamed.PolymorphicConfig;
import unnamed.Reflection;
import unnamed.SerializersModuleBuilder;
import unnamed.UnitObject;

final class CafModuleConfigurer extends FunctionLambdaBase implements Consumer2 {
    public static final CafModuleConfigurer INSTANCE = new CafModuleConfigurer();

    public CafModuleConfigurer() {
        super(1);
    }

    public final void configureCafModule(PolymorphicConfig polymorphicConfig) {
        polymorphicConfig.getClass();
        SerializersModuleBuilder serializersModuleBuilder = new SerializersModuleBuilder();
        serializersModuleBuilder.contextual(Reflection.factory.getOrCreateKotlinClass(CafSourceOptions.class), CafSourceOptionsSerializer.INSTANCE);
        // The module is built only after all registrations, so any registration added below this
        // point would not reach the config.
        polymorphicConfig.serializersModule = serializersModuleBuilder.build();
        polymorphicConfig.encodeTypeInfo = true;
        // These three flags match the offline and source configurers, so every module uses the
        // "jvmType" discriminator key.
        polymorphicConfig.classDiscriminator = "jvmType";
        polymorphicConfig.ignoreUnknownKeys = true;
    }

    @Override // unnamed.Consumer2
    public Object invoke(Object obj) {
        configureCafModule((PolymorphicConfig) obj);
        // The real work is the change made to the passed config, so invoke returns the Unit
        // singleton.
        return UnitObject.INSTANCE;
    }
}
