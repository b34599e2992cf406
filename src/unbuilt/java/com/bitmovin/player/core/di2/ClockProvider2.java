/*
 * Singleton provider of qo8 values. create() always returns the same lazily built provider, while
 * each get() asks ClockModule for a new qo8 and passes it through dd0.j.
 */
package com.bitmovin.player.core.di2;

import unnamed.dd0;
import unnamed.gf2;
import unnamed.qo8;

public final class ClockProvider2 implements gf2<qo8> {

    public static abstract class Holder {
        private static final ClockProvider2 INSTANCE = new ClockProvider2();

        public static ClockProvider2 getInstance() {
            return INSTANCE;
        }
    }

    public static ClockProvider2 create() {
        return Holder.getInstance();
    }

    public static qo8 provideClock() {
        qo8 createClock = ClockModule.Companion.createClock();
        dd0.j(createClock);
        return createClock;
    }

    @Override
    public qo8 get() {
        return provideClock();
    }
}
