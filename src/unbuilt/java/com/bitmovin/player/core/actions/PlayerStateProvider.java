/*
 * Factory that builds a PlayerState2 named by the string from its Provider; get fetches the name
 * on each call and delegates to createState, which uses the name-only constructor.
 */
package com.bitmovin.player.core.actions;

import unnamed.Factory;
import unnamed.Provider;

public final class PlayerStateProvider implements Factory {
    private final Provider provider;

    public PlayerStateProvider(Provider provider) {
        this.provider = provider;
    }

    @Override
    public PlayerState2 get() {
        // A new state object, with every slot at its initial value, is built on each get call.
        return createState((String) provider.get());
    }

    public static PlayerStateProvider create(Provider provider) {
        return new PlayerStateProvider(provider);
    }

    public static PlayerState2 createState(String name) {
        return new PlayerState2(name);
    }
}
