/*
 * Abstract base for actions that a store applies, each able to carry child actions through
 * getChildren.
 */
package com.bitmovin.player.core.actions;

import java.util.List;

import unnamed.al1;
import unnamed.o62;

public abstract class Action {
    private final List children = o62.h;

    private Action() {
    }

    public Action(al1 marker) {
        this();
    }

    public List getChildren() {
        return this.children;
    }
}
