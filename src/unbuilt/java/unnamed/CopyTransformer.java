/*
 * Function applied to an AdTracker2 that turns its pending ad sample into a started ad. When both
 * a sample and an ad break are present, it builds a field-by-field copy of the sample with the
 * impression count set to 1, clears the tracker's pending sample and elapsed offset, and passes
 * the break, the copy and the sample's device session to onAdStarted. Otherwise it does nothing.
 * It always returns the unit value.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
public final class CopyTransformer extends Lambda implements Function1 {
   /**
    * Shared instance with arity 1, matching the single tracker argument of invoke.
    */
   public static final CopyTransformer DEFAULT = new CopyTransformer(1);

   public CopyTransformer(int arity) {
      super(arity);
   }

   @Override
   public final Object invoke(Object value) {
      // The argument must be an AdTracker2, or the cast throws ClassCastException.
      AdTracker2 tracker = (AdTracker2)value;
      AdSampleData sample = tracker.adSample;
      if (sample != null) {
         AdBreakInfo adBreak = tracker.adBreak;
         if (adBreak != null) {
            Long requestTime = sample.requestTime;
            long loadDuration = sample.loadDuration;
            Long startTime = sample.startTime;
            long playDuration = sample.playDuration;
            Long firstQuartileTime = sample.firstQuartileTime;
            long impressionCount = sample.impressionCount;
            Long midpointTime = sample.midpointTime;
            Integer bitrate = sample.bitrate;
            long bytesLoaded = sample.bytesLoaded;
            long bufferDuration = sample.bufferDuration;
            long bufferCount = sample.bufferCount;
            Long thirdQuartileTime = sample.thirdQuartileTime;
            long watchedDuration = sample.watchedDuration;
            Long completeTime = sample.completeTime;
            Long skipTime = sample.skipTime;
            Long pauseTime = sample.pauseTime;
            Long resumeTime = sample.resumeTime;
            Integer volume = sample.volume;
            Long clickTime = sample.clickTime;
            Integer width = sample.width;
            Integer height = sample.height;
            Integer position = sample.position;
            Integer podSize = sample.podSize;
            Long errorTime = sample.errorTime;
            Integer errorCode = sample.errorCode;
            Long closeTime = sample.closeTime;
            Long muteTime = sample.muteTime;
            Long unmuteTime = sample.unmuteTime;
            Integer retryCount = sample.retryCount;
            String creativeId = sample.creativeId;
            String adId = sample.adId;
            DeviceInfo deviceInfo = sample.deviceInfo;
            // Every field is passed through unchanged, so only the impression count set next
            // differs from the original sample.
            AdSampleData copy = new AdSampleData(requestTime, loadDuration, startTime, playDuration, firstQuartileTime, impressionCount, midpointTime, bitrate, bytesLoaded, bufferDuration, bufferCount, thirdQuartileTime, watchedDuration, completeTime, skipTime, pauseTime, resumeTime, volume, clickTime, width, height, position, podSize, errorTime, errorCode, closeTime, muteTime, unmuteTime, retryCount, creativeId, adId, deviceInfo);
            copy.impressionCount = 1L;
            // Clearing the pending sample before onAdStarted means a repeat call does nothing
            // until a new sample is stored.
            tracker.elapsedOffset = null;
            tracker.adSample = null;
            // The sample's device info must be non-null here, because its session is read without
            // a check.
            tracker.onAdStarted(adBreak, copy, deviceInfo.session);
         }
      }

      return UnitObject.INSTANCE;
   }
}
