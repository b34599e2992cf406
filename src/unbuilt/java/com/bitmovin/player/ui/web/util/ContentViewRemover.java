/*
 * A one-argument callback that removes the View it is given from the captured PlayerView and
 * returns Unit.INSTANCE. The argument is cast to View in invoke, so any other type throws
 * ClassCastException.
 */
package com.bitmovin.player.ui.web.util;

import android.view.View;

import com.bitmovin.player.PlayerView;

import unnamed.Function1Like;
import unnamed.LambdaBase;
import unnamed.Unit;

final class ContentViewRemover extends LambdaBase implements Function1Like {
    final PlayerView view;

    public ContentViewRemover(PlayerView playerView) {
        super(1);
        this.view = playerView;
    }

    public final void removeContentView(View view) {
        this.view.removeView(view);
    }

    @Override // unnamed.Function1Like
    public Object invoke(Object obj) {
        removeContentView((View) obj);
        return Unit.INSTANCE;
    }
}
