/*
 * Callback that sets the loading state to the one carried by a SetLoadingState command, ignoring
 * the previous value apart from a null check.
 */
package com.bitmovin.player.core.actions;

import com.bitmovin.player.api.source.LoadingState;

import unnamed.Consumer2;
import unnamed.FunctionLambdaBase;

final class LoadingStateMapper extends FunctionLambdaBase implements Consumer2 {
    final SourceCommand action;
    public LoadingStateMapper(SourceCommand sourceCommand) {
        super(1);
        this.action = sourceCommand;
    }

    public final LoadingState map(LoadingState current) {
        // getClass throws NullPointerException for a null current state; PlayerState2's default
        // start value here is LoadingState.Unloaded.
        current.getClass();
        return ((SourceCommand.SetLoadingState) action).getLoadingState();
    }

    @Override
    public Object invoke(Object obj) {
        return map((LoadingState) obj);
    }
}
