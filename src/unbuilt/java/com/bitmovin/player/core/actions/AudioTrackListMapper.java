/*
 * Callback that discards the current track list and returns the tracks of a SetRemoteAudioTracks
 * command, with invoke casting its argument and delegating to map.
 */
package com.bitmovin.player.core.actions;

import java.util.List;

import unnamed.Consumer2;
import unnamed.FunctionLambdaBase;

final class AudioTrackListMapper extends FunctionLambdaBase implements Consumer2 {
    final SourceCommand action;

    public AudioTrackListMapper(SourceCommand sourceCommand) {
        super(1);
        this.action = sourceCommand;
    }

    public final List map(List current) {
        // A null current list throws NullPointerException here even though the list is not read.
        current.getClass();
        return ((SourceCommand.SetRemoteAudioTracks) action).getTracks();
    }

    @Override
    public final Object invoke(Object obj) {
        return map((List) obj);
    }

}
