/*
 * A one-argument callback that adds the View it is given as a child of the captured PlayerView and
 * returns Unit.INSTANCE. invoke casts its argument, so anything other than a View throws
 * ClassCastException.
 */
package com.bitmovin.player.ui.web.util;

import android.view.View;

import com.bitmovin.player.PlayerView;

import unnamed.Function1Like;
import unnamed.LambdaBase;
import unnamed.Unit;

final class ContentViewAdder extends LambdaBase implements Function1Like {
    final PlayerView view;

    public ContentViewAdder(PlayerView playerView) {
        super(1);
        this.view = playerView;
    }

    public final void addContentView(View view) {
        this.view.addView(view);
    }

    @Override // unnamed.Function1Like
    public Object invoke(Object obj) {
        addContentView((View) obj);
        return Unit.INSTANCE;
    }
}
