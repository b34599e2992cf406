/*
 * Converts PlaybackConfig to and from a structure with eleven elements, each of which has a
 * default value. deserialize records which elements arrived in a bit mask, with bit 1 << i for
 * element i, and fills each absent element with its default before calling the PlaybackConfig
 * constructor. encodeConfig omits any element equal to that same default unless the encoder asks
 * for defaults. The defaults therefore appear once in each direction and must stay identical, or a
 * round trip would change a config. Element indices come from the name order in the static block
 * and are shared by both methods.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.PlaybackConfig;
import com.bitmovin.player.api.SeekMode;
import com.bitmovin.player.api.media.MediaFilter;

import java.util.List;

import unnamed.ValueEncoder;
import unnamed.StringValueSerializer;
import unnamed.ValueDecoder;
import unnamed.StructureDecoder;
import unnamed.ValueSerializer;
import unnamed.StructureEncoder;
import unnamed.BundleUtil;
import unnamed.EnumValueSerializer;
import unnamed.ListValueSerializer;
import unnamed.TypeDescriptor;
import unnamed.CurrentUserKt;
import unnamed.DecodingErrors;
import unnamed.GeneratedDescriptor;
import unnamed.ArrayUtilsKt;

public final class PlaybackConfigSerializer implements ValueSerializer {
   public static final PlaybackConfigSerializer INSTANCE;
   private static final GeneratedDescriptor descriptor;

   private PlaybackConfigSerializer() {
   }

   @Override
   public PlaybackConfig deserialize(ValueDecoder decoder) {
      TypeDescriptor desc = this.getDescriptor();
      StructureDecoder input = decoder.beginStructure(desc);
      int reading = 1;
      // Bit values by element: 1 autoplay, 2 muted, 4 timeShift, 8 and 16 the video and audio
      // codec lists, 32 tunneled, 64 seekMode, 128 audioFilter, 256 videoFilter, 512 audio focus,
      // 1024 becoming noisy.
      int presentMask = 0;
      // These locals start at neutral values and only the mask decides whether they are used, so
      // false here is not time shift's default.
      boolean timeShift = false;
      boolean autoplay = false;
      boolean muted = false;
      List videoCodecs = null;
      List audioCodecs = null;
      boolean tunneled = false;
      SeekMode seekMode = null;
      MediaFilter videoFilter = null;
      MediaFilter audioFilter = null;
      boolean handleAudioFocus = false;
      boolean handleAudioBecomingNoisy = false;

      while(reading != 0) {
         int index = input.decodeElementIndex(desc);
         switch(index) {
         case -1:
            reading = 0;
            break;
         case 0:
            autoplay = input.decodeBooleanElement(desc, 0);
            presentMask |= 1;
            break;
         case 1:
            muted = input.decodeBooleanElement(desc, 1);
            presentMask |= 2;
            break;
         case 2:
            timeShift = input.decodeBooleanElement(desc, 2);
            presentMask |= 4;
            break;
         case 3:
            // Codec lists are decoded as lists of strings, and the list read so far is passed back
            // to the decoder with the element.
            videoCodecs = (List)input.decodeSerializableElement(desc, 3, new ListValueSerializer(StringValueSerializer.INSTANCE, 0), videoCodecs);
            presentMask |= 8;
            break;
         case 4:
            audioCodecs = (List)input.decodeSerializableElement(desc, 4, new ListValueSerializer(StringValueSerializer.INSTANCE, 0), audioCodecs);
            presentMask |= 16;
            break;
         case 5:
            tunneled = input.decodeBooleanElement(desc, 5);
            presentMask |= 32;
            break;
         case 6:
            // Enum elements are decoded with a serializer built from the enum's serial name and
            // its full values() array, created anew for each element.
            SeekMode[] seekModes = SeekMode.values();
            seekMode = (SeekMode)input.decodeSerializableElement(desc, 6, new EnumValueSerializer("com.bitmovin.player.api.SeekMode", seekModes), seekMode);
            presentMask |= 64;
            break;
         case 7:
            MediaFilter[] audioFilters = MediaFilter.values();
            // Index 7 is the audio filter and index 8 the video filter, matching the descriptor,
            // where audioFilter is added before videoFilter.
            audioFilter = (MediaFilter)input.decodeSerializableElement(desc, 7, new EnumValueSerializer("com.bitmovin.player.api.media.MediaFilter", audioFilters), audioFilter);
            presentMask |= 128;
            break;
         case 8:
            MediaFilter[] videoFilters = MediaFilter.values();
            videoFilter = (MediaFilter)input.decodeSerializableElement(desc, 8, new EnumValueSerializer("com.bitmovin.player.api.media.MediaFilter", videoFilters), videoFilter);
            presentMask |= 256;
            break;
         case 9:
            handleAudioFocus = input.decodeBooleanElement(desc, 9);
            presentMask |= 512;
            break;
         case 10:
            handleAudioBecomingNoisy = input.decodeBooleanElement(desc, 10);
            presentMask |= 1024;
            break;
         default:
            // Any index outside 0 to 10, other than -1, is rejected as unknown.
            DecodingErrors.throwUnknownField(index);
            return null;
         }
      }

      input.endStructure(desc);
      // Elements missing from the input fall back to their default values.
      boolean autoplayValue;
      if ((presentMask & 1) == 0) {
         autoplayValue = false;
      } else {
         autoplayValue = autoplay;
      }

      boolean mutedValue;
      if ((presentMask & 2) == 0) {
         mutedValue = false;
      } else {
         mutedValue = muted;
      }

      boolean timeShiftValue;
      if ((presentMask & 4) == 0) {
         // Time shift is the only boolean here that defaults to true; every other boolean defaults
         // to false.
         timeShiftValue = true;
      } else {
         timeShiftValue = timeShift;
      }

      List videoCodecsValue = videoCodecs;
      if ((presentMask & 8) == 0) {
         // Example: input without videoCodecPriority leaves bit 8 clear, so the list av1, hevc,
         // hvc, vp9, avc is used, which is the same list encodeConfig compares against.
         videoCodecsValue = ArrayUtilsKt.listOf(new String[]{"av1", "hevc", "hvc", "vp9", "avc"});
      }

      List audioCodecsValue = audioCodecs;
      if ((presentMask & 16) == 0) {
         audioCodecsValue = ArrayUtilsKt.listOf(new String[]{"ec-3", "mp4a.a6", "ac-3", "mp4a.a5", "mp4a.40"});
      }

      boolean tunneledValue;
      if ((presentMask & 32) == 0) {
         tunneledValue = false;
      } else {
         tunneledValue = tunneled;
      }

      SeekMode seekModeValue = seekMode;
      if ((presentMask & 64) == 0) {
         // Exact for seek mode and Loose for both filters are the same defaults that encodeConfig
         // skips.
         seekModeValue = SeekMode.Exact;
      }

      MediaFilter audioFilterValue = audioFilter;
      if ((presentMask & 128) == 0) {
         audioFilterValue = MediaFilter.Loose;
      }

      MediaFilter videoFilterValue = videoFilter;
      if ((presentMask & 256) == 0) {
         videoFilterValue = MediaFilter.Loose;
      }

      boolean handleAudioFocusValue;
      if ((presentMask & 512) == 0) {
         handleAudioFocusValue = false;
      } else {
         handleAudioFocusValue = handleAudioFocus;
      }

      boolean handleAudioBecomingNoisyValue;
      if ((presentMask & 1024) == 0) {
         handleAudioBecomingNoisyValue = false;
      } else {
         handleAudioBecomingNoisyValue = handleAudioBecomingNoisy;
      }

      // Arguments follow the constructor's order, not the loop order: the audio filter precedes
      // the video filter, and a null goes in the eighth position, which no descriptor element
      // feeds.
      return new PlaybackConfig(autoplayValue, mutedValue, timeShiftValue, videoCodecsValue, audioCodecsValue, tunneledValue, seekModeValue, null, audioFilterValue, videoFilterValue, handleAudioFocusValue, handleAudioBecomingNoisyValue);
   }

   @Override
   public TypeDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public void serialize(ValueEncoder encoder, Object value) {
      this.encodeConfig(encoder, (PlaybackConfig)value);
   }

   public void encodeConfig(ValueEncoder encoder, PlaybackConfig config) {
      TypeDescriptor desc = this.getDescriptor();
      // Each element below is written only if shouldEncodeElementDefault is true or the value
      // differs from its default; for example, with defaults not requested, autoplay false is
      // skipped, and decoding restores false because bit 1 stays clear.
      StructureEncoder output = encoder.beginStructure(desc);
      // Values equal to their defaults are only written when the format asks for defaults.
      if (output.shouldEncodeElementDefault(desc) || config.isAutoplayEnabled()) {
         boolean autoplayEnabled = config.isAutoplayEnabled();
         output.encodeBooleanElement(desc, 0, autoplayEnabled);
      }

      if (output.shouldEncodeElementDefault(desc) || config.isMuted()) {
         boolean muted = config.isMuted();
         output.encodeBooleanElement(desc, 1, muted);
      }

      // The test is inverted because time shift defaults to true, so only false is written when
      // defaults are not requested.
      if (output.shouldEncodeElementDefault(desc) || !config.isTimeShiftEnabled()) {
         boolean timeShiftEnabled = config.isTimeShiftEnabled();
         output.encodeBooleanElement(desc, 2, timeShiftEnabled);
      }

      // The priority list is compared with areEqual against a freshly built copy of the default
      // list used in deserialize, so both literals must change together.
      if (output.shouldEncodeElementDefault(desc) || !CurrentUserKt.areEqual(config.getVideoCodecPriority(), ArrayUtilsKt.listOf(new String[]{"av1", "hevc", "hvc", "vp9", "avc"}))) {
         ListValueSerializer videoCodecSerializer = new ListValueSerializer(StringValueSerializer.INSTANCE, 0);
         List videoCodecPriority = config.getVideoCodecPriority();
         output.encodeSerializableElement(desc, 3, videoCodecSerializer, videoCodecPriority);
      }

      if (output.shouldEncodeElementDefault(desc) || !CurrentUserKt.areEqual(config.getAudioCodecPriority(), ArrayUtilsKt.listOf(new String[]{"ec-3", "mp4a.a6", "ac-3", "mp4a.a5", "mp4a.40"}))) {
         ListValueSerializer audioCodecSerializer = new ListValueSerializer(StringValueSerializer.INSTANCE, 0);
         List audioCodecPriority = config.getAudioCodecPriority();
         output.encodeSerializableElement(desc, 4, audioCodecSerializer, audioCodecPriority);
      }

      if (output.shouldEncodeElementDefault(desc) || config.isTunneledPlaybackEnabled()) {
         boolean tunneledPlaybackEnabled = config.isTunneledPlaybackEnabled();
         output.encodeBooleanElement(desc, 5, tunneledPlaybackEnabled);
      }

      // Enum values are compared by identity with their defaults: Exact for the seek mode and
      // Loose for the filters.
      if (output.shouldEncodeElementDefault(desc) || config.getSeekMode() != SeekMode.Exact) {
         SeekMode[] seekModes = SeekMode.values();
         EnumValueSerializer seekModeSerializer = new EnumValueSerializer("com.bitmovin.player.api.SeekMode", seekModes);
         SeekMode seekMode = config.getSeekMode();
         output.encodeSerializableElement(desc, 6, seekModeSerializer, seekMode);
      }

      if (output.shouldEncodeElementDefault(desc) || config.getAudioFilter() != MediaFilter.Loose) {
         MediaFilter[] audioFilters = MediaFilter.values();
         EnumValueSerializer audioFilterSerializer = new EnumValueSerializer("com.bitmovin.player.api.media.MediaFilter", audioFilters);
         MediaFilter audioFilter = config.getAudioFilter();
         output.encodeSerializableElement(desc, 7, audioFilterSerializer, audioFilter);
      }

      if (output.shouldEncodeElementDefault(desc) || config.getVideoFilter() != MediaFilter.Loose) {
         MediaFilter[] videoFilters = MediaFilter.values();
         EnumValueSerializer videoFilterSerializer = new EnumValueSerializer("com.bitmovin.player.api.media.MediaFilter", videoFilters);
         MediaFilter videoFilter = config.getVideoFilter();
         output.encodeSerializableElement(desc, 8, videoFilterSerializer, videoFilter);
      }

      if (output.shouldEncodeElementDefault(desc) || config.getHandleAudioFocus()) {
         boolean handleAudioFocus = config.getHandleAudioFocus();
         output.encodeBooleanElement(desc, 9, handleAudioFocus);
      }

      if (output.shouldEncodeElementDefault(desc) || config.getHandleAudioBecomingNoisy()) {
         boolean handleAudioBecomingNoisy = config.getHandleAudioBecomingNoisy();
         output.encodeBooleanElement(desc, 10, handleAudioBecomingNoisy);
      }

      output.endStructure(desc);
   }

   static {
      PlaybackConfigSerializer instance = new PlaybackConfigSerializer();
      INSTANCE = instance;
      // Declares eleven elements, starting with autoplay; each later addElement takes the next
      // index, so inserting a name in the middle shifts every following index in both methods.
      // Every element here is added with true, while the event serializers pass false.
      GeneratedDescriptor generated = BundleUtil.createDescriptor("com.bitmovin.player.api.PlaybackConfig", null, 11, "autoplay", true);
      generated.addElement("muted", true);
      generated.addElement("timeShift", true);
      generated.addElement("videoCodecPriority", true);
      generated.addElement("audioCodecPriority", true);
      generated.addElement("tunneledPlaybackEnabled", true);
      generated.addElement("seekMode", true);
      generated.addElement("audioFilter", true);
      generated.addElement("videoFilter", true);
      generated.addElement("handleAudioFocus", true);
      generated.addElement("handleAudioBecomingNoisy", true);
      descriptor = generated;
   }
}
