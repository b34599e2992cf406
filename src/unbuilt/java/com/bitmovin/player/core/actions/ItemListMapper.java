/*
 * Callback that replaces the current list with the tracks of a SetRemoteSubtitleTracks command;
 * invoke(Object) casts to List and forwards.
 */
package com.bitmovin.player.core.actions;

import java.util.List;

import unnamed.Consumer2;
import unnamed.FunctionLambdaBase;

final class ItemListMapper extends FunctionLambdaBase implements Consumer2 {
    final SourceCommand action;

    public ItemListMapper(SourceCommand action2) {
        super(1);
        this.action = action2;
    }

    public final List invoke(List current) {
        // The current list is only null-checked, throwing NullPointerException for null, and then
        // discarded.
        current.getClass();
        return ((SourceCommand.SetRemoteSubtitleTracks) action).getTracks();
    }

    @Override
    public final Object invoke(Object obj) {
        return invoke((List) obj);
    }
}
