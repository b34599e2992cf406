/*
 * Configures serialization for offline content. It registers contextual serializers for offline
 * content, source configs, offline source configs, thumbnail tracks and VR settings. It then
 * registers OfflineSourceConfig as a polymorphic subtype of SourceConfig and writes the built
 * module and flags into the passed PolymorphicConfig.
 */
package com.bitmovin.player.core.eventmapping;

import com.bitmovin.player.api.media.thumbnail.ThumbnailTrack;
import com.bitmovin.player.api.offline.OfflineSourceConfig;
import com.bitmovin.player.api.source.SourceConfig;
import com.bitmovin.player.api.vr.VrConfig;
import com.bitmovin.player.api.vr.VrViewingWindowConfig;
import com.bitmovin.player.core.serialization.OfflineContentSerializer;
import com.bitmovin.player.core.serialization.OfflineSourceConfigSerializer;
import com.bitmovin.player.core.serialization.SourceConfigSerializer;
import com.bitmovin.player.core.serialization.ThumbnailTrackSerializer;
import com.bitmovin.player.core.serialization.VrConfigSerializer;
import com.bitmovin.player.core.serialization.VrViewingWindowConfigSerializer;
import com.bitmovin.player.offline.OfflineContent;

import java.util.ArrayList;

import unnamed.Consumer2;
import unnamed.FunctionLambdaBase;
import unnamed.KClass;
import unnamed.KSerializer;
import unnamed.PolymorphicConfig;
import unnamed.Position;
import unnamed.Reflection;
import unnamed.ReflectionFactory;
import unnamed.SerializersModuleBuilder;
import unnamed.UnitObject;

final class OfflineModuleConfigurer extends FunctionLambdaBase implements Consumer2 {

    public static final OfflineModuleConfigurer INSTANCE = new OfflineModuleConfigurer();

    public OfflineModuleConfigurer() {
        super(1);
    }

    public final void configureOfflineModule(PolymorphicConfig polymorphicConfig) {
        polymorphicConfig.getClass();
        SerializersModuleBuilder serializersModuleBuilder = new SerializersModuleBuilder();
        ReflectionFactory reflectionFactory = Reflection.factory;
        // Each contextual entry maps one class to one serializer. OfflineContent appears here but
        // not in SourceModuleConfigurer, which adds SubtitleTrack instead.
        serializersModuleBuilder.contextual(reflectionFactory.getOrCreateKotlinClass(OfflineContent.class), OfflineContentSerializer.INSTANCE);
        serializersModuleBuilder.contextual(reflectionFactory.getOrCreateKotlinClass(SourceConfig.class), SourceConfigSerializer.INSTANCE);
        serializersModuleBuilder.contextual(reflectionFactory.getOrCreateKotlinClass(OfflineSourceConfig.class),
                OfflineSourceConfigSerializer.INSTANCE);
        serializersModuleBuilder.contextual(reflectionFactory.getOrCreateKotlinClass(ThumbnailTrack.class), ThumbnailTrackSerializer.INSTANCE);
        serializersModuleBuilder.contextual(reflectionFactory.getOrCreateKotlinClass(VrConfig.class), VrConfigSerializer.INSTANCE);
        serializersModuleBuilder.contextual(reflectionFactory.getOrCreateKotlinClass(VrViewingWindowConfig.class),
                VrViewingWindowConfigSerializer.INSTANCE);

        KClass baseClass = reflectionFactory.getOrCreateKotlinClass(SourceConfig.class);
        // The list pairs subtypes with their serializers. It holds one pair, so the loop registers
        // only OfflineSourceConfig under SourceConfig, and appending a pair would register another
        // subtype.
        ArrayList list = new ArrayList<>();
        KClass offlineClass = reflectionFactory.getOrCreateKotlinClass(OfflineSourceConfig.class);
        list.add(new Position(offlineClass, OfflineSourceConfigSerializer.INSTANCE));
        for (Position position : (ArrayList<Position>) list) {
            KClass kClass = (KClass) position.first;
            KSerializer kSerializer = (KSerializer) position.second;
            // These calls fail fast with a NullPointerException if a pair holds a null class or
            // serializer.
            kClass.getClass();
            kSerializer.getClass();
            SerializersModuleBuilder.registerPolymorphicSerializer(serializersModuleBuilder, baseClass, kClass, kSerializer);
        }
        // The build runs after both the contextual and the polymorphic registrations, so nothing
        // registered later would reach the config.
        polymorphicConfig.serializersModule = serializersModuleBuilder.build();
        polymorphicConfig.encodeTypeInfo = true;
        // These settings match the caf and source configurers, so offline data uses the same
        // "jvmType" discriminator key.
        polymorphicConfig.classDiscriminator = "jvmType";
        polymorphicConfig.ignoreUnknownKeys = true;
    }

    @Override
    public Object invoke(Object obj) {
        configureOfflineModule((PolymorphicConfig) obj);
        // The config is changed in place, so the Unit singleton is the only result.
        return UnitObject.INSTANCE;
    }
}
