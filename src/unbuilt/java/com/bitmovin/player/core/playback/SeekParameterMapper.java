/*
 * Translates the player's SeekMode into the matching SeekSyncParameters constant with a single
 * switch.
 */
package com.bitmovin.player.core.playback;

import com.bitmovin.player.api.SeekMode;

import unnamed.Checks;
import unnamed.SeekSyncParameters;

/**
 * A utility class for mapping a SeekMode to SeekSyncParameters.
 */
public abstract class SeekParameterMapper {

    /**
     * Each of the four SeekMode cases maps to the SeekSyncParameters constant of the same name; a
     * null mode throws NullPointerException at the switch itself.
     */
    public static final SeekSyncParameters toSeekParameters(SeekMode mode) {
        SeekSyncParameters seekParameters;

        switch (mode) {
            case PreviousSync: {
                seekParameters = SeekSyncParameters.PREVIOUS_SYNC;
                break;
            }
            case ClosestSync: {
                seekParameters = SeekSyncParameters.CLOSEST_SYNC;
                break;
            }
            case NextSync: {
                seekParameters = SeekSyncParameters.NEXT_SYNC;
                break;
            }
            case Exact: {
                seekParameters = SeekSyncParameters.EXACT;
                break;
            }
            default:
                // Any other constant reaches Checks.unreachable; null is returned only if that
                // call returns normally.
                Checks.unreachable();
                return null;
        }

        return seekParameters;
    }
}
