/*
 * Encodes and decodes PlayerEvent.PlaylistTransition as a structure of two Source elements, "from"
 * at index 0 and "to" at index 1. The two elements use different serializers. "from" goes directly
 * through a PolymorphicSerializer rooted at Source. "to" goes through a ContextualSerializer for
 * Source that takes that same kind of polymorphic serializer as its second argument. serialize and
 * deserialize build matching serializers for each index, and decoding uses a bitmask to require
 * both elements.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.api.source.Source;

import java.lang.annotation.Annotation;

import unnamed.Decoder;
import unnamed.Encoder;
import unnamed.BundleUtil;
import unnamed.CompositeDecoder;
import unnamed.CompositeEncoder;
import unnamed.ContextualSerializer;
import unnamed.Errors;
import unnamed.KSerializer;
import unnamed.MessageFormatter;
import unnamed.PluginGeneratedSerialDescriptor;
import unnamed.PolymorphicSerializer;
import unnamed.Reflection;
import unnamed.ReflectionFactory;
import unnamed.SerialDescriptor;
import unnamed.StructuredEncoder;

public final class PlaylistTransitionSerializer implements KSerializer {
   public static final PlaylistTransitionSerializer INSTANCE;
   private static final PluginGeneratedSerialDescriptor DESCRIPTOR;

   static {
      PlaylistTransitionSerializer serializer = new PlaylistTransitionSerializer();
      INSTANCE = serializer;
      // "from" is declared first and gets index 0; "to", added through addElement, gets index 1.
      PluginGeneratedSerialDescriptor descriptor = BundleUtil.newDescriptor("com.bitmovin.player.api.event.PlayerEvent.PlaylistTransition", null, 2, "from", false);
      descriptor.addElement("to", false);
      DESCRIPTOR = descriptor;
   }

   private PlaylistTransitionSerializer() {
   }

   @Override
   public PlayerEvent.PlaylistTransition deserialize(Decoder decoder) {
      SerialDescriptor descriptor = this.getDescriptor();
      CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
      Source from = null;
      Source to = null;
      // Bit 1 records "from" and bit 2 records "to".
      int seen = 0;
      boolean reading = true;

      while (reading) {
         int index = compositeDecoder.decodeElementIndex(descriptor);
         switch (index) {
            case -1:
               reading = false;
               break;
            case 0:
               // A new PolymorphicSerializer rooted at Source, with an empty annotation array,
               // decodes this element. serialize builds the same serializer for index 0.
               from = (Source) compositeDecoder.decodeSerializableElement(descriptor, 0, new PolymorphicSerializer(Reflection.factory.getOrCreateKotlinClass(Source.class), new Annotation[0]), from);
               seen |= 1;
               break;
            case 1:
               ReflectionFactory factory = Reflection.factory;
               // Unlike index 0, "to" is decoded through a ContextualSerializer whose second
               // argument is the polymorphic Source serializer. serialize wraps index 1 the same
               // way, and the two sides must stay identical for written data to read back.
               to = (Source) compositeDecoder.decodeSerializableElement(descriptor, 1, new ContextualSerializer(factory.getOrCreateKotlinClass(Source.class), new PolymorphicSerializer(factory.getOrCreateKotlinClass(Source.class), new Annotation[0]), new KSerializer[0]), to);
               seen |= 2;
               break;
            // Indices above 1 go to Errors.unknownField and no transition is built.
            default:
               Errors.unknownField(index);
               return null;
         }
      }

      compositeDecoder.endStructure(descriptor);
      // both elements are required
      if (3 != (seen & 3)) {
         // For example, a structure with only "from" leaves seen = 1, and 1 & 3 = 1, so the
         // missing "to" is reported against mask 3.
         MessageFormatter.throwMissingFieldException(seen, 3, descriptor);
         throw null;
      }
      return new PlayerEvent.PlaylistTransition(from, to);
   }

   @Override
   public SerialDescriptor getDescriptor() {
      return DESCRIPTOR;
   }

   @Override
   public void serialize(Encoder encoder, Object value) {
      this.serialize(encoder, (PlayerEvent.PlaylistTransition) value);
   }

   public void serialize(Encoder encoder, PlayerEvent.PlaylistTransition transition) {
      SerialDescriptor descriptor = this.getDescriptor();
      CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
      ReflectionFactory factory = Reflection.factory;
      PolymorphicSerializer fromSerializer = new PolymorphicSerializer(factory.getOrCreateKotlinClass(Source.class), new Annotation[0]);
      Source from = transition.getFrom();
      StructuredEncoder structuredEncoder = (StructuredEncoder) compositeEncoder;
      structuredEncoder.encodeSerializableElement(descriptor, 0, fromSerializer, from);
      // This must stay in step with case 1 in deserialize: any change to this serializer chain
      // needs the same change there.
      structuredEncoder.encodeSerializableElement(descriptor, 1, new ContextualSerializer(factory.getOrCreateKotlinClass(Source.class), new PolymorphicSerializer(factory.getOrCreateKotlinClass(Source.class), new Annotation[0]), new KSerializer[0]), transition.getTo());
      structuredEncoder.endStructure(descriptor);
   }
}
