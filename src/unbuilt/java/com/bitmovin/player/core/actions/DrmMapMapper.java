/*
 * Callback that records the audio selection for one period: it reads an UpdateSelectedAudio
 * command and passes the current map, plus a Position of period id and selection, to MapsKt.plus.
 */
package com.bitmovin.player.core.actions;

import java.util.Map;

import com.bitmovin.player.core.audioselection.AudioSelection;

import unnamed.Consumer2;
import unnamed.FunctionLambdaBase;
import unnamed.MapsKt;
import unnamed.Position;

final class DrmMapMapper extends FunctionLambdaBase implements Consumer2 {
    final SourceCommand action;
    public DrmMapMapper(SourceCommand sourceCommand) {
        super(1);
        action = sourceCommand;
    }

    public final Map map(Map current) {
        current.getClass();
        // When the command's track is null the period is paired with null rather than an
        // AudioSelection, so quality and the auto-selected flag are dropped; otherwise track,
        // quality and flag are bundled together.
        return MapsKt.plus(current, new Position(((SourceCommand.UpdateSelectedAudio) action).getPeriodId(), ((SourceCommand.UpdateSelectedAudio) action).getTrack() != null ? new AudioSelection(((SourceCommand.UpdateSelectedAudio) action).getTrack(), ((SourceCommand.UpdateSelectedAudio) action).getQuality(), ((SourceCommand.UpdateSelectedAudio) action).isQualityAutoSelected()) : null));
    }

    @Override
    public final Object invoke(Object obj) {
        return map((Map) obj);
    }
}
