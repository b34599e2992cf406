/*
 * Factory for qo8 instances. createClock builds a new one on every call and keeps no state between
 * calls.
 */
package com.bitmovin.player.core.di2;

import unnamed.al1;
import unnamed.qo8;

public abstract class ClockModule {
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        private Companion() {
        }

        public Companion(al1 marker) {
            this();
        }

        public final qo8 createClock() {
            return new qo8();
        }
    }
}
