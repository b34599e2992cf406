/*
 * Value types for the events renderers pass to the session listener. They are decoded metadata
 * with its period and renderer index, a singleton frame-rendered signal, and a decoder fallback
 * that holds the failed codec, its exception and the replacement codec. Each type defines equality
 * over all of its fields, and builds its hash code and string form from the same fields, so equal
 * events hash alike.
 */
package com.bitmovin.player.core.renderer2;

import org.jetbrains.annotations.NotNull;

import unnamed.cq4;
import unnamed.gq4;
import unnamed.nv4;
import unnamed.tq3;
import unnamed.zz4;

public interface RendererEvent {

    final class MetadataDecoded implements RendererEvent {

        private final zz4 metadata;
        @NotNull
        private final nv4 mediaPeriodId;
        /**
         * The metadata renderer's position in the renderer list at build time. It has no getter
         * but takes part in equals, hashCode and toString.
         */
        private final int rendererIndex;

        public MetadataDecoded(@NotNull zz4 metadata, @NotNull nv4 mediaPeriodId, int rendererIndex) {
            this.metadata = metadata;
            this.mediaPeriodId = mediaPeriodId;
            this.rendererIndex = rendererIndex;
        }

        public final zz4 getMetadata() {
            return metadata;
        }

        @NotNull
        public final nv4 getMediaPeriodId() {
            return mediaPeriodId;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof MetadataDecoded)) {
                return false;
            }
            MetadataDecoded other = (MetadataDecoded) o;
            if (!tq3.h(metadata, other.metadata)) {
                return false;
            }
            if (!tq3.h(mediaPeriodId, other.mediaPeriodId)) {
                return false;
            }
            return rendererIndex == other.rendererIndex;
        }

        @NotNull
        public String toString() {
            StringBuilder sb = new StringBuilder("MetadataDecoded(metadata=");
            sb.append(metadata);
            sb.append(", mediaPeriodId=");
            sb.append(mediaPeriodId);
            sb.append(", rendererIndex=");
            sb.append(rendererIndex);
            sb.append(')');
            return sb.toString();
        }

        @Override
        public int hashCode() {
            // Combines the fields with multiplier 31. For example, hashes 1 and 2 with index 3
            // give (1*31 + 2)*31 + 3 = 1026.
            int hash = metadata.hashCode() * 31;
            return (mediaPeriodId.hashCode() + hash) * 31 + rendererIndex;
        }

    }

    final class FrameRendered implements RendererEvent {

        /**
         * A single shared instance. The private constructor prevents any other instance, and
         * equals accepts any FrameRendered anyway.
         */
        public static final FrameRendered INSTANCE = new FrameRendered();

        private FrameRendered() {}

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof FrameRendered)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Constant, because every instance is equal.
            return 388896749;
        }

        @NotNull
        public String toString() {
            return "FrameRendered";
        }

    }

    /**
     * Both renderers build this event only when a fallback codec exists, which is why all three
     * fields are non-null.
     */
    final class DecoderInitFallback implements RendererEvent {

        @NotNull
        private final cq4 failedMediaCodecInfo;
        @NotNull
        private final gq4 failedException;
        @NotNull
        private final cq4 fallbackMediaCodecInfo;

        public DecoderInitFallback(
                @NotNull cq4 failedMediaCodecInfo,
                @NotNull gq4 failedException,
                @NotNull cq4 fallbackMediaCodecInfo) {
            this.failedMediaCodecInfo = failedMediaCodecInfo;
            this.failedException = failedException;
            this.fallbackMediaCodecInfo = fallbackMediaCodecInfo;
        }

        public final gq4 getFailedException() {
            return failedException;
        }

        @NotNull
        public final cq4 getFailedMediaCodecInfo() {
            return failedMediaCodecInfo;
        }

        @NotNull
        public final cq4 getFallbackMediaCodecInfo() {
            return fallbackMediaCodecInfo;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof DecoderInitFallback)) {
                return false;
            }
            DecoderInitFallback other = (DecoderInitFallback) o;
            if (!tq3.h(failedMediaCodecInfo, other.failedMediaCodecInfo)) {
                return false;
            }
            if (!tq3.h(failedException, other.failedException)) {
                return false;
            }
            if (!tq3.h(fallbackMediaCodecInfo, other.fallbackMediaCodecInfo)) {
                return false;
            }
            return true;
        }

        @NotNull
        public String toString() {
            StringBuilder sb = new StringBuilder("DecoderInitFallback(failedMediaCodecInfo=");
            sb.append(failedMediaCodecInfo);
            sb.append(", failedException=");
            sb.append(failedException);
            sb.append(", fallbackMediaCodecInfo=");
            sb.append(fallbackMediaCodecInfo);
            sb.append(')');
            return sb.toString();
        }

        @Override
        public int hashCode() {
            // Same combine as MetadataDecoded, with the fallback hash added last. Hashes 1, 2 and
            // 3 give (1*31 + 2)*31 + 3 = 1026.
            int hash = failedMediaCodecInfo.hashCode() * 31;
            int hash1 = (failedException.hashCode() + hash) * 31;
            return fallbackMediaCodecInfo.hashCode() + hash1;
        }

    }

}
