/*
 * Configures serialization for source configurations. It registers contextual serializers for
 * source configs, offline source configs, thumbnail tracks, VR settings and subtitle tracks. It
 * then registers OfflineSourceConfig as a polymorphic subtype of SourceConfig and writes the built
 * module and flags into the passed PolymorphicConfig.
 */
package com.bitmovin.player.core.eventmapping;

import com.bitmovin.player.api.media.subtitle.SubtitleTrack;
import com.bitmovin.player.api.media.thumbnail.ThumbnailTrack;
import com.bitmovin.player.api.offline.OfflineSourceConfig;
import com.bitmovin.player.api.source.SourceConfig;
import com.bitmovin.player.api.vr.VrConfig;
import com.bitmovin.player.api.vr.VrViewingWindowConfig;
import com.bitmovin.player.core.serialization.OfflineSourceConfigSerializer;
import com.bitmovin.player.core.serialization.SourceConfigSerializer;
import com.bitmovin.player.core.serialization.SubtitleTrackSerializer;
import com.bitmovin.player.core.serialization.ThumbnailTrackSerializer;
import com.bitmovin.player.core.serialization.VrConfigSerializer;
import com.bitmovin.player.core.serialization.VrViewingWindowConfigSerializer;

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

final class SourceModuleConfigurer extends FunctionLambdaBase implements Consumer2 {
    public static final SourceModuleConfigurer INSTANCE = new SourceModuleConfigurer();

    public SourceModuleConfigurer() {
        super(1);
    }

    public final void configureSourceModule(PolymorphicConfig polymorphicConfig) {
        polymorphicConfig.getClass();
        SerializersModuleBuilder serializersModuleBuilder = new SerializersModuleBuilder();
        ReflectionFactory reflectionFactory = Reflection.factory;
        // Compared with OfflineModuleConfigurer, this set leaves out OfflineContent and adds
        // SubtitleTrack, and the other five entries are the same.
        serializersModuleBuilder.contextual(reflectionFactory.getOrCreateKotlinClass(SourceConfig.class), SourceConfigSerializer.INSTANCE);
        serializersModuleBuilder.contextual(reflectionFactory.getOrCreateKotlinClass(OfflineSourceConfig.class),
                OfflineSourceConfigSerializer.INSTANCE);
        serializersModuleBuilder.contextual(reflectionFactory.getOrCreateKotlinClass(ThumbnailTrack.class), ThumbnailTrackSerializer.INSTANCE);
        serializersModuleBuilder.contextual(reflectionFactory.getOrCreateKotlinClass(VrConfig.class), VrConfigSerializer.INSTANCE);
        serializersModuleBuilder.contextual(reflectionFactory.getOrCreateKotlinClass(VrViewingWindowConfig.class),
                VrViewingWindowConfigSerializer.INSTANCE);
        serializersModuleBuilder.contextual(reflectionFactory.getOrCreateKotlinClass(SubtitleTrack.class), SubtitleTrackSerializer.INSTANCE);
        KClass baseClass = reflectionFactory.getOrCreateKotlinClass(SourceConfig.class);
        // The list holds a single subtype-serializer pair, so the loop registers only
        // OfflineSourceConfig under SourceConfig. Appending a pair would register another subtype.
        ArrayList list = new ArrayList<>();
        KClass offlineClass = reflectionFactory.getOrCreateKotlinClass(OfflineSourceConfig.class);
        list.add(new Position(offlineClass, OfflineSourceConfigSerializer.INSTANCE));
        for (Position position : (ArrayList<Position>) list) {
            KClass kClass = (KClass) position.first;
            KSerializer kSerializer = (KSerializer) position.second;
            // These calls fail fast with a NullPointerException on a null class or serializer in a
            // pair.
            kClass.getClass();
            kSerializer.getClass();
            SerializersModuleBuilder.registerPolymorphicSerializer(serializersModuleBuilder, baseClass, kClass, kSerializer);
        }
        // The build follows every registration, so anything registered after this point would not
        // reach the config.
        polymorphicConfig.serializersModule = serializersModuleBuilder.build();
        polymorphicConfig.encodeTypeInfo = true;
        // These settings match the other configurers, so source data shares the "jvmType"
        // discriminator key.
        polymorphicConfig.classDiscriminator = "jvmType";
        polymorphicConfig.ignoreUnknownKeys = true;
    }

    @Override
    public Object invoke(Object obj) {
        configureSourceModule((PolymorphicConfig) obj);
        // The passed config is changed in place, so invoke returns only the Unit singleton.
        return UnitObject.INSTANCE;
    }
}
