/*
 * Composite controller that forwards each call, in list order, to every controller in the list it
 * was built with, so several dispatchers run as one. The list is kept as passed, not copied, and
 * each element is cast to PlaybackController only when it is called. An element that is not a
 * controller fails with ClassCastException on first use.
 */
package com.bitmovin.player.core.media;

import java.util.Iterator;
import java.util.List;

import unnamed.CueListener;

public final class PlaybackControllerGroup implements PlaybackController {
    private final List controllers;
    /**
     * Last listener passed to setListener; each child receives the same instance.
     */
    private CueListener listener;

    public PlaybackControllerGroup(List list) {
        this.controllers = list;
    }

    @Override
    public void disable() {
        Iterator iterator = this.controllers.iterator();
        while (iterator.hasNext()) {
            ((PlaybackController) iterator.next()).disable();
        }
    }

    @Override
    public void enable() {
        Iterator iterator = this.controllers.iterator();
        while (iterator.hasNext()) {
            ((PlaybackController) iterator.next()).enable();
        }
    }

    @Override
    public void resetPosition() {
        Iterator iterator = this.controllers.iterator();
        while (iterator.hasNext()) {
            ((PlaybackController) iterator.next()).resetPosition();
        }
    }

    @Override
    public void seek(long j) {
        // If one child throws, the children after it in the list are not called.
        Iterator iterator = this.controllers.iterator();
        while (iterator.hasNext()) {
            ((PlaybackController) iterator.next()).seek(j);
        }
    }

    @Override
    public void setListener(CueListener listener) {
        this.listener = listener;
        Iterator iterator = this.controllers.iterator();
        while (iterator.hasNext()) {
            ((PlaybackController) iterator.next()).setListener(listener);
        }
    }

    @Override
    public void update(long j) {
        Iterator iterator = this.controllers.iterator();
        while (iterator.hasNext()) {
            ((PlaybackController) iterator.next()).update(j);
        }
    }
}
