/*
 * Provides a ViewState built from three Scheduler values. On every get(), each Scheduler is taken
 * from its own gc6 provider, ViewStateFactory builds the ViewState, and dd0.j runs before it is
 * returned.
 */
package com.bitmovin.player.core.di2;

import com.bitmovin.player.core.media.Scheduler;
import com.bitmovin.player.core.media.ViewState;

import unnamed.dd0;
import unnamed.gc6;
import unnamed.gf2;

public final class TripleArgProviderFactory implements gf2<ViewState> {
    private final gc6<Scheduler> firstProvider;
    private final gc6<Scheduler> secondProvider;
    private final gc6<Scheduler> thirdProvider;

    /**
     * All three providers share the Scheduler type, so the compiler cannot catch a swap. The
     * first, second, third order is passed unchanged to ViewStateFactory.Companion.create.
     */
    public TripleArgProviderFactory(gc6<Scheduler> firstProvider, gc6<Scheduler> secondProvider, gc6<Scheduler> thirdProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
    }

    public static TripleArgProviderFactory create(gc6<Scheduler> firstProvider, gc6<Scheduler> secondProvider, gc6<Scheduler> thirdProvider) {
        return new TripleArgProviderFactory(firstProvider, secondProvider, thirdProvider);
    }

    public static ViewState provideViewState(Scheduler scheduler, Scheduler scheduler2, Scheduler scheduler3) {
        ViewState viewState = ViewStateFactory.Companion.create(scheduler, scheduler2, scheduler3);
        dd0.j(viewState);
        return viewState;
    }

    @Override
    public ViewState get() {
        return provideViewState(this.firstProvider.get(), this.secondProvider.get(), this.thirdProvider.get());
    }
}
