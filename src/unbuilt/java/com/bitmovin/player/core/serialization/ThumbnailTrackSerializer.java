/*
 * Converts ThumbnailTrack through the intermediate ThumbnailTrackData, whose serializer defines
 * both the wire shape and this serializer's descriptor. Encoding copies the url, id and default
 * flag into a data object. Decoding reads one back and rebuilds the track from its url and id.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.media.thumbnail.ThumbnailTrack;

import java.util.Objects;

import unnamed.ValueEncoder;
import unnamed.ValueDecoder;
import unnamed.ValueSerializer;
import unnamed.TypeDescriptor;

public final class ThumbnailTrackSerializer implements ValueSerializer {
   public static final ThumbnailTrackSerializer INSTANCE;
   private static final TypeDescriptor descriptor;

   private ThumbnailTrackSerializer() {
   }

   @Override
   public ThumbnailTrack deserialize(ValueDecoder decoder) {
      ThumbnailTrackData data = (ThumbnailTrackData)decoder.decodeSerializableValue(ThumbnailTrackData.Companion.serializer());
      // A null id selects the one-argument constructor, which leaves the id to that constructor; a
      // null url makes requireNonNull throw NullPointerException.
      if (data.getId() == null) {
         return new ThumbnailTrack(Objects.requireNonNull(data.getUrl()));
      } else {
         return new ThumbnailTrack(Objects.requireNonNull(data.getUrl()), data.getId());
      }
   }

   @Override
   public TypeDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public void serialize(ValueEncoder encoder, Object value) {
      this.encodeThumbnailTrack(encoder, (ThumbnailTrack)value);
   }

   public void encodeThumbnailTrack(ValueEncoder encoder, ThumbnailTrack value) {
      ThumbnailTrackData.Companion companion = ThumbnailTrackData.Companion;
      String url = value.getUrl();
      String id = value.getId();
      // Boxed to match the Boolean parameter of the ThumbnailTrackData constructor.
      Boolean isDefault = Boolean.valueOf(value.isDefault());
      ThumbnailTrackData data = new ThumbnailTrackData(url, id, isDefault);
      encoder.encodeSerializableValue(companion.serializer(), data);
   }

   static {
      ThumbnailTrackSerializer instance = new ThumbnailTrackSerializer();
      INSTANCE = instance;
      descriptor = ThumbnailTrackData.Companion.serializer().getDescriptor();
   }
}
