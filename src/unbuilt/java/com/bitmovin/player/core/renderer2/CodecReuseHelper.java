/*
 * Decides whether a codec reuse evaluation that carries discard reasons should be overridden by
 * the configured forced-reuse reasons. Each reason maps to one bit. The evaluation's bitmask is
 * compared with the union of the configured bits, and only when the union covers every set bit is
 * a warning emitted and a new evaluation returned.
 */
package com.bitmovin.player.core.renderer2;

import com.bitmovin.player.api.ForceReuseVideoCodecReason;
import com.bitmovin.player.api.deficiency.PlayerWarningCode;
import com.bitmovin.player.api.event.PlayerEvent;
import com.bitmovin.player.core.events.EventEmitter2;

import org.jetbrains.annotations.NotNull;

import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import unnamed.k;
import unnamed.pv0;
import unnamed.qi1;

public abstract class CodecReuseHelper {

    @NotNull
    public static final qi1 applyForcedReuse(
            @NotNull qi1 evaluation,
            @NotNull String codecName,
            @NotNull Set<ForceReuseVideoCodecReason> forcedReuseReasons,
            @NotNull EventEmitter2 emitter) {
        // A zero mask has no discard reasons set, so the evaluation is returned unchanged.
        int key = evaluation.e;
        if (key == 0) {
            return evaluation;
        }

        // The OR of every configured reason's bit. With MaxResolutionExceeded and
        // ColorInfoMismatch configured, this is 256 | 2048 = 2304.
        int allFlags = 0;
        for (ForceReuseVideoCodecReason reason : forcedReuseReasons) {
            allFlags = allFlags | reasonToFlag(reason);
        }
        // Reuse is only forced when every discard reason is covered by a configured reason.
        if ((key | allFlags) == allFlags) {
            // For example, mask 256 against 2304 gives 2304, so reuse is forced. Mask 320 (256 |
            // 64) gives 2368, so it is not. Only the configured reasons whose bit is present in
            // the mask are named in the warning.
            Stream<ForceReuseVideoCodecReason> stream = forcedReuseReasons.stream();
            List<ForceReuseVideoCodecReason> filtered = stream
                    .filter(reason -> hasReasonFlag(evaluation, reasonToFlag(reason)))
                    .collect(Collectors.toList());

            String filteredAsString = pv0.A0(filtered, ", ", null, null, null, 62);
            String msg = "Force reusing codec \"" + codecName + "\""
                    + " because ForceReuseVideoCodecReason: " + filteredAsString;
            emitter.emit(new PlayerEvent.Warning(PlayerWarningCode.General, msg));

            // Keeps the first three values of the evaluation and replaces the remaining two with 2
            // and 0.
            return new qi1(
                    evaluation.a,
                    evaluation.b,
                    evaluation.c,
                    2,
                    0
            );
        } else {
            return evaluation;
        }
    }

    /**
     * Each reason maps to a distinct single bit. A value with no case reaches k.d() and yields 0.
     */
    private static final int reasonToFlag(ForceReuseVideoCodecReason reason) {
        switch (reason) {
            case MaxResolutionExceeded:
                return 256;
            case MaxInputSizeExceeded:
                return 64;
            case ColorInfoMismatch:
                return 2048;
        }
        k.d();
        return 0;
    }

    /**
     * True only when every bit of flag is set in the mask.
     */
    private static final boolean hasReasonFlag(qi1 evaluation, int flag) {
        return (evaluation.e & flag) == flag;
    }

}
