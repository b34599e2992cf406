/*
 * Decodes TTML subtitles with TtmlSubtitleDecoder and hands every other format to a fallback
 * factory. Each of the three methods applies the same MIME-type test to format.m: a match means
 * create, cue behavior and support are answered here, and anything else is delegated unchanged.
 */
package com.bitmovin.player.core.subtitle2;

import com.bitmovin.player.core.ttml.TtmlSubtitleDecoder;

import unnamed.o23;
import unnamed.pz2;
import unnamed.wo7;
import unnamed.yo7;

public final class TtmlAwareSubtitleDecoderFactory implements wo7 {
   private final wo7 fallbackFactory;
   /**
    * Passed as-is into every TtmlSubtitleDecoder this factory creates.
    */
   private final o23 ttmlDecoderProvider;

   public TtmlAwareSubtitleDecoderFactory(wo7 fallbackFactory, o23 ttmlDecoderProvider) {
      super();
      this.fallbackFactory = fallbackFactory;
      this.ttmlDecoderProvider = ttmlDecoderProvider;
   }

   @Override
   public yo7 create(pz2 format) {
      String mimeType = format.m;
      yo7 decoder;
      // The hash comparison runs before equals, so most other types are rejected without a full
      // string compare. A null MIME type goes to the fallback.
      if (mimeType != null && mimeType.hashCode() == 1693976202 && mimeType.equals("application/ttml+xml")) {
         // Creates a new decoder for each matching format.
         decoder = new TtmlSubtitleDecoder(this.ttmlDecoderProvider);
      } else {
         decoder = this.fallbackFactory.create(format);
      }

      return decoder;
   }

   @Override
   public int getCueReplacementBehavior(pz2 format) {
      String mimeType = format.m;
      int behavior;
      if (mimeType != null && mimeType.hashCode() == 1693976202 && mimeType.equals("application/ttml+xml")) {
         // The TTML case returns behavior 1 without consulting the fallback.
         behavior = 1;
      } else {
         behavior = this.fallbackFactory.getCueReplacementBehavior(format);
      }

      return behavior;
   }

   @Override
   public boolean supportsFormat(pz2 format) {
      String mimeType = format.m;
      boolean supported;
      if (mimeType != null && mimeType.hashCode() == 1693976202 && mimeType.equals("application/ttml+xml")) {
         supported = true;
      } else {
         supported = this.fallbackFactory.supportsFormat(format);
      }

      return supported;
   }
}
