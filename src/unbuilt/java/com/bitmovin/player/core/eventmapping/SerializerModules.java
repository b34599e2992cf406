/*
 * Holds four serializer helpers (basic, offline, source and caf), each behind a LazyValue made
 * from its factory's singleton, and hands them out through getters. Each getter goes through a
 * private accessor that casts getValue to BaseTransitionHelper. A separate helper registers one
 * subtype serializer under several base classes at once.
 */
package com.bitmovin.player.core.eventmapping;

import java.util.ArrayList;

import unnamed.BaseTransitionHelper;
import unnamed.DurationUtils;
import unnamed.KClass;
import unnamed.KSerializer;
import unnamed.LazyValue;
import unnamed.Position;
import unnamed.SerializersModuleBuilder;

public abstract class SerializerModules {

    /**
     * The four fields are assigned only in the static initializer, and each wraps the factory of
     * the matching name.
     */
    private static final LazyValue basicSerializers;

    private static final LazyValue cafSerializers;

    private static final LazyValue offlineSerializers;

    private static final LazyValue sourceSerializers;

    public static final BaseTransitionHelper getCafSerializers() {
        return lazyCafSerializers();
    }

    // Registers the given class and serializer as a polymorphic subtype of each of the given base classes.
    private static final void registerSerializersInto(SerializersModuleBuilder serializersModuleBuilder,
                                                      KClass kClass,
                                                      KSerializer kSerializer,
                                                      KClass... kClassArr) {
        // There is one registration per base class. Passing SourceConfig and one other base
        // registers kClass with kSerializer under both. With no base classes nothing is
        // registered, and even the null checks on kClass and kSerializer are skipped.
        for (KClass kClass2 : kClassArr) {
            kClass2.getClass();
            // The one-pair list follows the same pattern as the configurers, and the inner loop
            // runs exactly once for each base class.
            ArrayList list = new ArrayList<>();
            kClass.getClass();
            kSerializer.getClass();
            list.add(new Position(kClass, kSerializer));
            serializersModuleBuilder.getClass();
            for (Position position : (ArrayList<Position>) list) {
                KClass kClass3 = (KClass) position.first;
                KSerializer kSerializer2 = (KSerializer) position.second;
                kClass3.getClass();
                kSerializer2.getClass();
                SerializersModuleBuilder.registerPolymorphicSerializer(serializersModuleBuilder, kClass2, kClass3, kSerializer2);
            }
        }
    }

    public static final BaseTransitionHelper getOfflineSerializers() {
        return lazyOfflineSerializers();
    }

    private static final BaseTransitionHelper lazyCafSerializers() {
        return (BaseTransitionHelper) cafSerializers.getValue();
    }

    private static final BaseTransitionHelper lazySourceSerializers() {
        return (BaseTransitionHelper) sourceSerializers.getValue();
    }

    private static final BaseTransitionHelper lazyOfflineSerializers() {
        return (BaseTransitionHelper) offlineSerializers.getValue();
    }

    /**
     * The basic helper is reached through this public accessor, and SerializerRegistry does not
     * expose it.
     */
    public static final BaseTransitionHelper lazyBasicSerializers() {
        return (BaseTransitionHelper) basicSerializers.getValue();
    }

    public static final void registerSerializers(SerializersModuleBuilder serializersModuleBuilder, KClass kClass,
                                                 KSerializer kSerializer, KClass... kClassArr) {
        registerSerializersInto(serializersModuleBuilder, kClass, kSerializer, kClassArr);
    }

    public static final BaseTransitionHelper getSourceSerializers() {
        return lazySourceSerializers();
    }

    static {
       // Each factory is only handed over here, and the helper it builds is obtained later through
       // the LazyValue's getValue.
       basicSerializers = DurationUtils.lazy(BasicModuleFactory.instance);
       offlineSerializers = DurationUtils.lazy(OfflineModuleFactory.instance);
       sourceSerializers = DurationUtils.lazy(SourceModuleFactory.instance);
       cafSerializers = DurationUtils.lazy(CafModuleFactory.instance);
    }

}
