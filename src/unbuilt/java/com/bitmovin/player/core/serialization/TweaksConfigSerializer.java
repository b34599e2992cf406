/*
 * Converts a player tweaks configuration of thirty settings to and from a structured encoding. The
 * static block builds one shared descriptor whose element order fixes each setting's index 0 to
 * 29. deserialize reads elements in any order, sets bit n of a mask when element n arrives, and
 * fills every unread setting from a fixed default when it builds the config. writeConfig skips any
 * setting that equals that same default, unless the encoder asks for defaults to be written. The
 * two methods therefore stay compatible only while their default values agree setting by setting.
 */
package com.bitmovin.player.core.serialization;

import com.bitmovin.player.api.DeviceDescription;
import com.bitmovin.player.api.ForceReuseVideoCodecReason;
import com.bitmovin.player.api.TweaksConfig;

import java.util.List;
import java.util.Set;

import unnamed.Decoder;
import unnamed.CompositeDecoder;
import unnamed.Encoder;
import unnamed.CompositeEncoder;
import unnamed.ContextSerializer;
import unnamed.DoubleSerializer;
import unnamed.EnumSerializer;
import unnamed.EmptyList;
import unnamed.EmptySet;
import unnamed.KSerializer;
import unnamed.ListSerializer;
import unnamed.PluginGeneratedSerialDescriptor;
import unnamed.Reflection;
import unnamed.SerialDescriptor;
import unnamed.CurrentUserKt;
import unnamed.UnknownFieldUtils;
import unnamed.BundleUtil;
import unnamed.Intrinsics;
import unnamed.PrimitiveSerializers;

public final class TweaksConfigSerializer implements KSerializer {
   public static final TweaksConfigSerializer INSTANCE;
   private static final PluginGeneratedSerialDescriptor descriptor;

   static {
      INSTANCE = new TweaksConfigSerializer();
      // The 30 passed here must equal the number of elements added, and every element is marked
      // optional with true. The order of these calls defines the index used in the switch in
      // deserialize, the bit 1 << index, and the index passed in writeConfig. Inserting or
      // reordering an entry shifts all later indices in all three places.
      PluginGeneratedSerialDescriptor serialDescriptor = BundleUtil.createDescriptor("com.bitmovin.player.api.TweaksConfig", null, 30, "timeChangedInterval", true);
      serialDescriptor.addElement("bandwidthEstimateWeightLimit", true);
      serialDescriptor.addElement("languagePropertyNormalization", true);
      serialDescriptor.addElement("localDynamicDashWindowUpdateInterval", true);
      serialDescriptor.addElement("useFiletypeExtractorFallbackForHls", true);
      serialDescriptor.addElement("useDrmSessionForClearPeriods", true);
      serialDescriptor.addElement("useDrmSessionForClearSources", true);
      serialDescriptor.addElement("shouldApplyTtmlRegionWorkaround", true);
      serialDescriptor.addElement("devicesThatRequireSurfaceWorkaround", true);
      serialDescriptor.addElement("enableImageMediaPlaylistThumbnailParsingForLive", true);
      serialDescriptor.addElement("discardAdsWhileCasting", true);
      serialDescriptor.addElement("preferSoftwareDecodingForAds", true);
      serialDescriptor.addElement("preferSoftwareDecoding", true);
      serialDescriptor.addElement("allowChunklessPreparationForHls", true);
      serialDescriptor.addElement("allowChunklessPreparationForHlsStreamingAds", true);
      serialDescriptor.addElement("enableFrameAboutToBeRenderedEvent", true);
      serialDescriptor.addElement("minForwardBufferLevelForQualityIncrease", true);
      serialDescriptor.addElement("enableMainContentDecodingDuringAds", true);
      serialDescriptor.addElement("enableMainContentVideoCodecInitializationFallback", true);
      serialDescriptor.addElement("enableMainContentAudioCodecInitializationFallback", true);
      serialDescriptor.addElement("enableAdContentVideoCodecInitializationFallback", true);
      serialDescriptor.addElement("enableAdContentAudioCodecInitializationFallback", true);
      serialDescriptor.addElement("assumeEmsgMetadataForHlsChunklessPreparations", true);
      serialDescriptor.addElement("forceReuseVideoCodecReasons", true);
      serialDescriptor.addElement("releasePlayerTimeout", true);
      serialDescriptor.addElement("detachSurfaceTimeout", true);
      serialDescriptor.addElement("disableAudioTracksWhileInBackground", true);
      serialDescriptor.addElement("disableVideoTracksWhileInBackground", true);
      serialDescriptor.addElement("httpStatusCodesToTryFallback", true);
      serialDescriptor.addElement("reuseAdsLoaderAcrossImaAds", true);
      descriptor = serialDescriptor;
   }

   private TweaksConfigSerializer() {
   }

   @Override
   public TweaksConfig deserialize(Decoder decoder) {
      SerialDescriptor desc = this.getDescriptor();
      CompositeDecoder input = decoder.beginStructure(desc);
      // These starting values are only placeholders and are never the result for an unread
      // element. The real defaults are chosen from readMask when the config is built. For example,
      // languagePropertyNormalization starts as false here, but it becomes true when element 2 is
      // absent.
      double timeChangedInterval = 0.0D;
      int bandwidthEstimateWeightLimit = 0;
      boolean languagePropertyNormalization = false;
      Double localDynamicDashWindowUpdateInterval = null;
      boolean useFiletypeExtractorFallbackForHls = false;
      boolean useDrmSessionForClearPeriods = false;
      boolean useDrmSessionForClearSources = false;
      boolean shouldApplyTtmlRegionWorkaround = false;
      List devicesThatRequireSurfaceWorkaround = null;
      boolean enableImageMediaPlaylistThumbnailParsingForLive = false;
      boolean discardAdsWhileCasting = false;
      boolean preferSoftwareDecodingForAds = false;
      boolean preferSoftwareDecoding = false;
      boolean allowChunklessPreparationForHls = false;
      boolean allowChunklessPreparationForHlsStreamingAds = false;
      boolean enableFrameAboutToBeRenderedEvent = false;
      Double minForwardBufferLevelForQualityIncrease = null;
      boolean enableMainContentDecodingDuringAds = false;
      boolean enableMainContentVideoCodecInitializationFallback = false;
      boolean enableMainContentAudioCodecInitializationFallback = false;
      boolean enableAdContentVideoCodecInitializationFallback = false;
      boolean enableAdContentAudioCodecInitializationFallback = false;
      boolean assumeEmsgMetadataForHlsChunklessPreparations = false;
      Set forceReuseVideoCodecReasons = null;
      Double releasePlayerTimeout = null;
      Double detachSurfaceTimeout = null;
      boolean disableAudioTracksWhileInBackground = false;
      boolean disableVideoTracksWhileInBackground = false;
      List httpStatusCodesToTryFallback = null;
      boolean reuseAdsLoaderAcrossImaAds = false;
      // bit n is set once element n has been read; unread elements get their defaults below
      int readMask = 0;
      boolean reading = true;

      while (reading) {
         // For element n, bit is 1 << n. For example, index 8 gives 256 and index 23 gives
         // 8388608. The mask can hold all thirty elements because the highest bit, 1 << 29, still
         // fits in an int.
         int bit;
         int index = input.decodeElementIndex(desc);
         switch (index) {
            case -1:
               // continue jumps straight back to the loop test, so the mask update below is
               // skipped for the end marker.
               reading = false;
               continue;
            case 0:
               timeChangedInterval = input.decodeDoubleElement(desc, 0);
               bit = 1;
               break;
            case 1:
               bandwidthEstimateWeightLimit = input.decodeIntElement(desc, 1);
               bit = 2;
               break;
            case 2:
               languagePropertyNormalization = input.decodeBooleanElement(desc, 2);
               bit = 4;
               break;
            case 3:
               // This element is nullable, so the input may carry an explicit null. Its bit is
               // still set, and the built config then holds null, which is the same as the
               // default.
               localDynamicDashWindowUpdateInterval = (Double) input.decodeNullableSerializableElement(desc, 3, DoubleSerializer.INSTANCE, localDynamicDashWindowUpdateInterval);
               bit = 8;
               break;
            case 4:
               useFiletypeExtractorFallbackForHls = input.decodeBooleanElement(desc, 4);
               bit = 16;
               break;
            case 5:
               useDrmSessionForClearPeriods = input.decodeBooleanElement(desc, 5);
               bit = 32;
               break;
            case 6:
               useDrmSessionForClearSources = input.decodeBooleanElement(desc, 6);
               bit = 64;
               break;
            case 7:
               shouldApplyTtmlRegionWorkaround = input.decodeBooleanElement(desc, 7);
               bit = 128;
               break;
            case 8: {
               // The element serializer for DeviceDescription is resolved through
               // ContextSerializer and built anew each time this index is read. The list read so
               // far is passed in as the previous value.
               ContextSerializer deviceSerializer = new ContextSerializer(Reflection.FACTORY.getOrCreateKotlinClass(DeviceDescription.class), null, new KSerializer[0]);
               devicesThatRequireSurfaceWorkaround = (List) input.decodeSerializableElement(desc, 8, new ListSerializer(deviceSerializer, 0), devicesThatRequireSurfaceWorkaround);
               bit = 256;
               break;
            }
            case 9:
               enableImageMediaPlaylistThumbnailParsingForLive = input.decodeBooleanElement(desc, 9);
               bit = 512;
               break;
            case 10:
               discardAdsWhileCasting = input.decodeBooleanElement(desc, 10);
               bit = 1024;
               break;
            case 11:
               preferSoftwareDecodingForAds = input.decodeBooleanElement(desc, 11);
               bit = 2048;
               break;
            case 12:
               preferSoftwareDecoding = input.decodeBooleanElement(desc, 12);
               bit = 4096;
               break;
            case 13:
               allowChunklessPreparationForHls = input.decodeBooleanElement(desc, 13);
               bit = 8192;
               break;
            case 14:
               allowChunklessPreparationForHlsStreamingAds = input.decodeBooleanElement(desc, 14);
               bit = 16384;
               break;
            case 15:
               enableFrameAboutToBeRenderedEvent = input.decodeBooleanElement(desc, 15);
               bit = 32768;
               break;
            case 16:
               minForwardBufferLevelForQualityIncrease = (Double) input.decodeNullableSerializableElement(desc, 16, DoubleSerializer.INSTANCE, minForwardBufferLevelForQualityIncrease);
               bit = 65536;
               break;
            case 17:
               enableMainContentDecodingDuringAds = input.decodeBooleanElement(desc, 17);
               bit = 131072;
               break;
            case 18:
               enableMainContentVideoCodecInitializationFallback = input.decodeBooleanElement(desc, 18);
               bit = 262144;
               break;
            case 19:
               enableMainContentAudioCodecInitializationFallback = input.decodeBooleanElement(desc, 19);
               bit = 524288;
               break;
            case 20:
               enableAdContentVideoCodecInitializationFallback = input.decodeBooleanElement(desc, 20);
               bit = 1048576;
               break;
            case 21:
               enableAdContentAudioCodecInitializationFallback = input.decodeBooleanElement(desc, 21);
               bit = 2097152;
               break;
            case 22:
               assumeEmsgMetadataForHlsChunklessPreparations = input.decodeBooleanElement(desc, 22);
               bit = 4194304;
               break;
            case 23: {
               ForceReuseVideoCodecReason[] reasons = ForceReuseVideoCodecReason.values();
               EnumSerializer reasonSerializer = new EnumSerializer("com.bitmovin.player.api.ForceReuseVideoCodecReason", reasons);
               // The decoded value is cast to Set, so the collection serializer built with
               // argument 2 must produce a Set here, or the cast fails.
               forceReuseVideoCodecReasons = (Set) input.decodeSerializableElement(desc, 23, new ListSerializer(reasonSerializer, 2), forceReuseVideoCodecReasons);
               bit = 8388608;
               break;
            }
            case 24:
               releasePlayerTimeout = (Double) input.decodeNullableSerializableElement(desc, 24, DoubleSerializer.INSTANCE, releasePlayerTimeout);
               bit = 16777216;
               break;
            case 25:
               detachSurfaceTimeout = (Double) input.decodeNullableSerializableElement(desc, 25, DoubleSerializer.INSTANCE, detachSurfaceTimeout);
               bit = 33554432;
               break;
            case 26:
               disableAudioTracksWhileInBackground = input.decodeBooleanElement(desc, 26);
               bit = 67108864;
               break;
            case 27:
               disableVideoTracksWhileInBackground = input.decodeBooleanElement(desc, 27);
               bit = 134217728;
               break;
            case 28: {
               PrimitiveSerializers codeSerializer = PrimitiveSerializers.INSTANCE;
               // This is a nullable list. An explicit null in the input counts as read and still
               // yields null, which matches the default.
               httpStatusCodesToTryFallback = (List) input.decodeNullableSerializableElement(desc, 28, new ListSerializer(codeSerializer, 0), httpStatusCodesToTryFallback);
               bit = 268435456;
               break;
            }
            case 29:
               reuseAdsLoaderAcrossImaAds = input.decodeBooleanElement(desc, 29);
               bit = 536870912;
               break;
            default:
               // Any index outside 0 to 29, other than -1, is rejected.
               UnknownFieldUtils.throwUnknownField(index);
               return null;
         }

         // OR-ing is idempotent, so a repeated index sets the same bit again. For primitive
         // elements the later value simply overwrites the earlier local.
         readMask |= bit;
      }

      input.endStructure(desc);
      // Each argument takes the decoded value when its bit is set and the default otherwise. For
      // example, input that carries only element 2 as false gives readMask 4. That yields
      // timeChangedInterval 0.2, bandwidthEstimateWeightLimit 2000, languagePropertyNormalization
      // false, an empty device list, an empty reason set and null timeouts. These defaults must
      // stay identical to the comparisons in writeConfig, or an omitted value would be read back
      // differently.
      return new TweaksConfig(
            (readMask & 0x1) == 0 ? 0.2D : timeChangedInterval,
            (readMask & 0x2) == 0 ? 2000 : bandwidthEstimateWeightLimit,
            (readMask & 0x4) == 0 ? true : languagePropertyNormalization,
            (readMask & 0x8) == 0 ? null : localDynamicDashWindowUpdateInterval,
            (readMask & 0x10) == 0 ? false : useFiletypeExtractorFallbackForHls,
            (readMask & 0x20) == 0 ? false : useDrmSessionForClearPeriods,
            (readMask & 0x40) == 0 ? false : useDrmSessionForClearSources,
            (readMask & 0x80) == 0 ? true : shouldApplyTtmlRegionWorkaround,
            (readMask & 0x100) == 0 ? EmptyList.INSTANCE : devicesThatRequireSurfaceWorkaround,
            (readMask & 0x200) == 0 ? false : enableImageMediaPlaylistThumbnailParsingForLive,
            (readMask & 0x400) == 0 ? false : discardAdsWhileCasting,
            (readMask & 0x800) == 0 ? false : preferSoftwareDecodingForAds,
            (readMask & 0x1000) == 0 ? false : preferSoftwareDecoding,
            (readMask & 0x2000) == 0 ? false : allowChunklessPreparationForHls,
            (readMask & 0x4000) == 0 ? true : allowChunklessPreparationForHlsStreamingAds,
            (readMask & 0x8000) == 0 ? false : enableFrameAboutToBeRenderedEvent,
            (readMask & 0x10000) == 0 ? null : minForwardBufferLevelForQualityIncrease,
            (readMask & 0x20000) == 0 ? true : enableMainContentDecodingDuringAds,
            (readMask & 0x40000) == 0 ? true : enableMainContentVideoCodecInitializationFallback,
            (readMask & 0x80000) == 0 ? true : enableMainContentAudioCodecInitializationFallback,
            (readMask & 0x100000) == 0 ? true : enableAdContentVideoCodecInitializationFallback,
            (readMask & 0x200000) == 0 ? true : enableAdContentAudioCodecInitializationFallback,
            (readMask & 0x400000) == 0 ? false : assumeEmsgMetadataForHlsChunklessPreparations,
            (readMask & 0x800000) == 0 ? EmptySet.INSTANCE : forceReuseVideoCodecReasons,
            (readMask & 0x1000000) == 0 ? null : releasePlayerTimeout,
            (readMask & 0x2000000) == 0 ? null : detachSurfaceTimeout,
            (readMask & 0x4000000) == 0 ? false : disableAudioTracksWhileInBackground,
            (readMask & 0x8000000) == 0 ? false : disableVideoTracksWhileInBackground,
            (readMask & 0x10000000) == 0 ? null : httpStatusCodesToTryFallback,
            (readMask & 0x20000000) == 0 ? false : reuseAdsLoaderAcrossImaAds);
   }

   @Override
   public SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public void serialize(Encoder encoder, Object value) {
      this.writeConfig(encoder, (TweaksConfig) value);
   }

   /**
    * Each element is written only when shouldEncodeDefaults is true or the value differs from the
    * default that deserialize would substitute. A setting left at its default is therefore
    * omitted, and it is rebuilt from that default on read. Elements are written in index order.
    */
   public void writeConfig(Encoder encoder, TweaksConfig config) {
      SerialDescriptor desc = this.getDescriptor();
      CompositeEncoder output = encoder.beginStructure(desc);
      // Double.compare makes an exact comparison against 0.2. A value of 0.2 is omitted, while
      // 0.25 is written as element 0.
      if (output.shouldEncodeDefaults(desc) || Double.compare(config.getTimeChangedInterval(), 0.2D) != 0) {
         double timeChangedInterval = config.getTimeChangedInterval();
         ((CurrentUserKt) output).encodeDoubleElement(desc, 0, timeChangedInterval);
      }

      // The default is 2000, so only other limits are written, for example 1500.
      if (output.shouldEncodeDefaults(desc) || config.getBandwidthEstimateWeightLimit() != 2000) {
         int bandwidthEstimateWeightLimit = config.getBandwidthEstimateWeightLimit();
         ((CurrentUserKt) output).writeIntElement(1, bandwidthEstimateWeightLimit, desc);
      }

      // This setting defaults to true, so only false is written.
      if (output.shouldEncodeDefaults(desc) || !config.getLanguagePropertyNormalization()) {
         boolean languagePropertyNormalization = config.getLanguagePropertyNormalization();
         ((CurrentUserKt) output).encodeBooleanElement(desc, 2, languagePropertyNormalization);
      }

      // The default for this nullable Double is null, so only a non-null interval is written. When
      // defaults are forced, null itself is encoded.
      if (output.shouldEncodeDefaults(desc) || config.getLocalDynamicDashWindowUpdateInterval() != null) {
         output.encodeNullableSerializableElement(desc, 3, DoubleSerializer.INSTANCE, config.getLocalDynamicDashWindowUpdateInterval());
      }

      // Booleans that default to false, such as this one, are written only when they are true.
      if (output.shouldEncodeDefaults(desc) || config.getUseFiletypeExtractorFallbackForHls()) {
         boolean useFiletypeExtractorFallbackForHls = config.getUseFiletypeExtractorFallbackForHls();
         ((CurrentUserKt) output).encodeBooleanElement(desc, 4, useFiletypeExtractorFallbackForHls);
      }

      if (output.shouldEncodeDefaults(desc) || config.getUseDrmSessionForClearPeriods()) {
         boolean useDrmSessionForClearPeriods = config.getUseDrmSessionForClearPeriods();
         ((CurrentUserKt) output).encodeBooleanElement(desc, 5, useDrmSessionForClearPeriods);
      }

      if (output.shouldEncodeDefaults(desc) || config.getUseDrmSessionForClearSources()) {
         boolean useDrmSessionForClearSources = config.getUseDrmSessionForClearSources();
         ((CurrentUserKt) output).encodeBooleanElement(desc, 6, useDrmSessionForClearSources);
      }

      // This setting defaults to true, so it is written only when the workaround is turned off.
      if (output.shouldEncodeDefaults(desc) || !config.getShouldApplyTtmlRegionWorkaround()) {
         boolean shouldApplyTtmlRegionWorkaround = config.getShouldApplyTtmlRegionWorkaround();
         ((CurrentUserKt) output).encodeBooleanElement(desc, 7, shouldApplyTtmlRegionWorkaround);
      }

      // The list is compared with EmptyList.INSTANCE, the value deserialize substitutes for a
      // missing element 8.
      if (output.shouldEncodeDefaults(desc) || !Intrinsics.areEqual(config.getDevicesThatRequireSurfaceWorkaround(), EmptyList.INSTANCE)) {
         ContextSerializer deviceSerializer = new ContextSerializer(Reflection.FACTORY.getOrCreateKotlinClass(DeviceDescription.class), null, new KSerializer[0]);
         ListSerializer listSerializer = new ListSerializer(deviceSerializer, 0);
         List<DeviceDescription> devicesThatRequireSurfaceWorkaround = config.getDevicesThatRequireSurfaceWorkaround();
         ((CurrentUserKt) output).encodeSerializableElement(desc, 8, listSerializer, devicesThatRequireSurfaceWorkaround);
      }

      if (output.shouldEncodeDefaults(desc) || config.getEnableImageMediaPlaylistThumbnailParsingForLive()) {
         boolean enableImageMediaPlaylistThumbnailParsingForLive = config.getEnableImageMediaPlaylistThumbnailParsingForLive();
         ((CurrentUserKt) output).encodeBooleanElement(desc, 9, enableImageMediaPlaylistThumbnailParsingForLive);
      }

      if (output.shouldEncodeDefaults(desc) || config.getDiscardAdsWhileCasting()) {
         boolean discardAdsWhileCasting = config.getDiscardAdsWhileCasting();
         ((CurrentUserKt) output).encodeBooleanElement(desc, 10, discardAdsWhileCasting);
      }

      if (output.shouldEncodeDefaults(desc) || config.getPreferSoftwareDecodingForAds()) {
         boolean preferSoftwareDecodingForAds = config.getPreferSoftwareDecodingForAds();
         ((CurrentUserKt) output).encodeBooleanElement(desc, 11, preferSoftwareDecodingForAds);
      }

      if (output.shouldEncodeDefaults(desc) || config.getPreferSoftwareDecoding()) {
         boolean preferSoftwareDecoding = config.getPreferSoftwareDecoding();
         ((CurrentUserKt) output).encodeBooleanElement(desc, 12, preferSoftwareDecoding);
      }

      if (output.shouldEncodeDefaults(desc) || config.getAllowChunklessPreparationForHls()) {
         boolean allowChunklessPreparationForHls = config.getAllowChunklessPreparationForHls();
         ((CurrentUserKt) output).encodeBooleanElement(desc, 13, allowChunklessPreparationForHls);
      }

      // This setting defaults to true, unlike the similar flag at index 13, so here only false is
      // written.
      if (output.shouldEncodeDefaults(desc) || !config.getAllowChunklessPreparationForHlsStreamingAds()) {
         boolean allowChunklessPreparationForHlsStreamingAds = config.getAllowChunklessPreparationForHlsStreamingAds();
         ((CurrentUserKt) output).encodeBooleanElement(desc, 14, allowChunklessPreparationForHlsStreamingAds);
      }

      if (output.shouldEncodeDefaults(desc) || config.getEnableFrameAboutToBeRenderedEvent()) {
         boolean enableFrameAboutToBeRenderedEvent = config.getEnableFrameAboutToBeRenderedEvent();
         ((CurrentUserKt) output).encodeBooleanElement(desc, 15, enableFrameAboutToBeRenderedEvent);
      }

      if (output.shouldEncodeDefaults(desc) || config.getMinForwardBufferLevelForQualityIncrease() != null) {
         output.encodeNullableSerializableElement(desc, 16, DoubleSerializer.INSTANCE, config.getMinForwardBufferLevelForQualityIncrease());
      }

      // Elements 17 through 21 all default to true and are written only when false. This matches
      // their true fallbacks in deserialize.
      if (output.shouldEncodeDefaults(desc) || !config.getEnableMainContentDecodingDuringAds()) {
         boolean enableMainContentDecodingDuringAds = config.getEnableMainContentDecodingDuringAds();
         ((CurrentUserKt) output).encodeBooleanElement(desc, 17, enableMainContentDecodingDuringAds);
      }

      if (output.shouldEncodeDefaults(desc) || !config.getEnableMainContentVideoCodecInitializationFallback()) {
         boolean enableMainContentVideoCodecInitializationFallback = config.getEnableMainContentVideoCodecInitializationFallback();
         ((CurrentUserKt) output).encodeBooleanElement(desc, 18, enableMainContentVideoCodecInitializationFallback);
      }

      if (output.shouldEncodeDefaults(desc) || !config.getEnableMainContentAudioCodecInitializationFallback()) {
         boolean enableMainContentAudioCodecInitializationFallback = config.getEnableMainContentAudioCodecInitializationFallback();
         ((CurrentUserKt) output).encodeBooleanElement(desc, 19, enableMainContentAudioCodecInitializationFallback);
      }

      if (output.shouldEncodeDefaults(desc) || !config.getEnableAdContentVideoCodecInitializationFallback()) {
         boolean enableAdContentVideoCodecInitializationFallback = config.getEnableAdContentVideoCodecInitializationFallback();
         ((CurrentUserKt) output).encodeBooleanElement(desc, 20, enableAdContentVideoCodecInitializationFallback);
      }

      if (output.shouldEncodeDefaults(desc) || !config.getEnableAdContentAudioCodecInitializationFallback()) {
         boolean enableAdContentAudioCodecInitializationFallback = config.getEnableAdContentAudioCodecInitializationFallback();
         ((CurrentUserKt) output).encodeBooleanElement(desc, 21, enableAdContentAudioCodecInitializationFallback);
      }

      if (output.shouldEncodeDefaults(desc) || config.getAssumeEmsgMetadataForHlsChunklessPreparations()) {
         boolean assumeEmsgMetadataForHlsChunklessPreparations = config.getAssumeEmsgMetadataForHlsChunklessPreparations();
         ((CurrentUserKt) output).encodeBooleanElement(desc, 22, assumeEmsgMetadataForHlsChunklessPreparations);
      }

      // The set is compared with EmptySet.INSTANCE, the default used when element 23 is absent.
      // The same enum serializer shape as in deserialize is rebuilt here, so the written form can
      // be read back.
      if (output.shouldEncodeDefaults(desc) || !Intrinsics.areEqual(config.getForceReuseVideoCodecReasons(), EmptySet.INSTANCE)) {
         ForceReuseVideoCodecReason[] reasons = ForceReuseVideoCodecReason.values();
         EnumSerializer reasonSerializer = new EnumSerializer("com.bitmovin.player.api.ForceReuseVideoCodecReason", reasons);
         ListSerializer setSerializer = new ListSerializer(reasonSerializer, 2);
         Set<ForceReuseVideoCodecReason> forceReuseVideoCodecReasons = config.getForceReuseVideoCodecReasons();
         ((CurrentUserKt) output).encodeSerializableElement(desc, 23, setSerializer, forceReuseVideoCodecReasons);
      }

      // Both timeouts, at indices 24 and 25, default to null and are written only when set.
      if (output.shouldEncodeDefaults(desc) || config.getReleasePlayerTimeout() != null) {
         output.encodeNullableSerializableElement(desc, 24, DoubleSerializer.INSTANCE, config.getReleasePlayerTimeout());
      }

      if (output.shouldEncodeDefaults(desc) || config.getDetachSurfaceTimeout() != null) {
         output.encodeNullableSerializableElement(desc, 25, DoubleSerializer.INSTANCE, config.getDetachSurfaceTimeout());
      }

      if (output.shouldEncodeDefaults(desc) || config.getDisableAudioTracksWhileInBackground()) {
         boolean disableAudioTracksWhileInBackground = config.getDisableAudioTracksWhileInBackground();
         ((CurrentUserKt) output).encodeBooleanElement(desc, 26, disableAudioTracksWhileInBackground);
      }

      if (output.shouldEncodeDefaults(desc) || config.getDisableVideoTracksWhileInBackground()) {
         boolean disableVideoTracksWhileInBackground = config.getDisableVideoTracksWhileInBackground();
         ((CurrentUserKt) output).encodeBooleanElement(desc, 27, disableVideoTracksWhileInBackground);
      }

      // This is a nullable list with a null default, so an absent list is omitted, while an empty
      // but non-null list is written.
      if (output.shouldEncodeDefaults(desc) || config.getHttpStatusCodesToTryFallback() != null) {
         PrimitiveSerializers codeSerializer = PrimitiveSerializers.INSTANCE;
         output.encodeNullableSerializableElement(desc, 28, new ListSerializer(codeSerializer, 0), config.getHttpStatusCodesToTryFallback());
      }

      // This is the last index, 29. A new element added after it needs index 30, the bit 1 << 30
      // in deserialize, and a larger count in the descriptor.
      if (output.shouldEncodeDefaults(desc) || config.getReuseAdsLoaderAcrossImaAds()) {
         boolean reuseAdsLoaderAcrossImaAds = config.getReuseAdsLoaderAcrossImaAds();
         ((CurrentUserKt) output).encodeBooleanElement(desc, 29, reuseAdsLoaderAcrossImaAds);
      }

      // The structure is closed only after all thirty conditional writes, whether or not any
      // element was emitted.
      output.endStructure(desc);
   }
}
