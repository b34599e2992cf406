/*
 * Splits a packed two-float scroll delta between edge-effect stretches and the nested fling
 * dispatch of a ScrollFlingController. With a fling behavior present while dragging or animating,
 * edges already stretched first absorb movement toward them, the rest goes to dispatchFling,
 * leftovers may be handed back to edges, and effects are relaxed when the delta moves the other
 * way. The result is the packed total taken by the edges and by the dispatch.
 */
package unnamed;

import android.widget.EdgeEffect;

public final class NestedScrollConsumer {
    public final ScrollFlingController controller;

    public NestedScrollConsumer(ScrollFlingController scrollFlingController) {
        this.controller = scrollFlingController;
    }

    /**
     * j packs x in the high and y in the low 32 bits as float bits; i is stored as the
     * controller's generation and sets both the scale factor and whether leftovers go to the
     * edges.
     */
    public final long dispatchScroll(int i, long j) {
        ScrollFlingController controller = this.controller;
        controller.generation = i;
        FlingBehaviorImpl flingBehaviorImpl = controller.flingBehavior;
        // Without a fling behavior, or when the state is neither dragging nor animating, the whole
        // delta goes straight to dispatchFling and no edge work happens.
        if (flingBehaviorImpl == null || !(controller.scrollState.isDragging() || controller.scrollState.isAnimating())) {
            return ScrollFlingController.dispatchFling(controller, controller.flingState, j, i);
        }
        int i2 = controller.generation;
        EventAction eventAction = controller.flingAnimation;
        final EdgeFlags edges = flingBehaviorImpl.edgeFlags;
        // An empty packed velocity sends the delta through the fling animation's target
        // controller, using that controller's own generation.
        if (PackedSize.isEmpty(flingBehaviorImpl.packedVelocity)) {
            eventAction.getClass();
            ScrollFlingController controller2 = (ScrollFlingController) eventAction.target;
            return new PackedVelocity(ScrollFlingController.dispatchFling(controller2, controller2.flingState, j, controller2.generation)).packedValue;
        }
        // On first use each edge already set gets a zero consume call, and later calls skip this
        // while initialized stays true.
        if (!flingBehaviorImpl.initialized) {
            if (EdgeFlags.isSet(edges.left)) {
                flingBehaviorImpl.consumeLeft(0L);
            }
            if (EdgeFlags.isSet(edges.right)) {
                flingBehaviorImpl.consumeRight(0L);
            }
            if (EdgeFlags.isSet(edges.top)) {
                flingBehaviorImpl.consumeTop(0L);
            }
            if (EdgeFlags.isSet(edges.bottom)) {
                flingBehaviorImpl.consumeBottom(0L);
            }
            flingBehaviorImpl.initialized = true;
        }
        int defaultSource = ScrollConstants.DEFAULT_SOURCE;
        // Deltas are multiplied by 4 for generation 2 and by 1 otherwise before the edges see
        // them; consumed amounts are divided back by f.
        float f = i2 == 2 ? 4.0f : 1.0f;
        long scale = PackedVelocity.scale(f, j);
        float floatBits = Float.intBitsToFloat((int) (j & 4294967295L));
        float floatBits2 = 0.0f;
        if (floatBits != 0.0f) {
            // Only one vertical edge is tried: top for a negative y, bottom for a positive y.
            if (EdgeFlags.isSet(edges.top) && Float.intBitsToFloat((int) (j & 4294967295L)) < 0.0f) {
                float floatBits3 = Float.intBitsToFloat((int) (scale & 4294967295L));
                float consumedTop = flingBehaviorImpl.consumeTop(scale);
                // When consuming clears the top edge, its effect is finished.
                if (!EdgeFlags.isSet(edges.top)) {
                    edges.topEffect().finish();
                }
                // If the edge took the whole scaled amount, the original y is reported exactly
                // instead of dividing; e.g. f = 4, y = -10: consuming -40 reports -10, consuming
                // -20 reports -5.
                boolean z3 = consumedTop == floatBits3;
                floatBits2 = z3 ? Float.intBitsToFloat((int) (j & 4294967295L)) : consumedTop / f;
            } else if (EdgeFlags.isSet(edges.bottom) && Float.intBitsToFloat((int) (j & 4294967295L)) > 0.0f) {
                float floatBits4 = Float.intBitsToFloat((int) (scale & 4294967295L));
                float consumedBottom = flingBehaviorImpl.consumeBottom(scale);
                if (!EdgeFlags.isSet(edges.bottom)) {
                    edges.bottomEffect().finish();
                }
                floatBits2 = consumedBottom == floatBits4 ? Float.intBitsToFloat((int) (j & 4294967295L)) : consumedBottom / f;
            }
        }
        float floatBits5 = 0.0f;
        // Same split for x: left for a negative x, right for a positive x.
        if (Float.intBitsToFloat((int) (j >> 32)) != 0.0f) {
            if (EdgeFlags.isSet(edges.left) && Float.intBitsToFloat((int) (j >> 32)) < 0.0f) {
                float floatBits6 = Float.intBitsToFloat((int) (scale >> 32));
                float consumeLeft = flingBehaviorImpl.consumeLeft(scale);
                if (!EdgeFlags.isSet(edges.left)) {
                    edges.leftEffect().finish();
                }
                floatBits5 = consumeLeft == floatBits6 ? Float.intBitsToFloat((int) (j >> 32)) : consumeLeft / f;
            } else if (EdgeFlags.isSet(edges.right) && Float.intBitsToFloat((int) (j >> 32)) > 0.0f) {
                float floatBits7 = Float.intBitsToFloat((int) (scale >> 32));
                float consumeRight = flingBehaviorImpl.consumeRight(scale);
                if (!EdgeFlags.isSet(edges.right)) {
                    edges.rightEffect().finish();
                }
                floatBits5 = consumeRight == floatBits7 ? Float.intBitsToFloat((int) (j >> 32)) : consumeRight / f;
            }
        }
        // x goes into the high 32 bits, y into the low 32 bits
        long a2 = (long) Float.floatToRawIntBits(floatBits5) << 32 | Float.floatToRawIntBits(floatBits2) & 4294967295L;
        // Any edge consumption settles the behavior before the rest is dispatched.
        if (!PackedVelocity.packedEquals(a2, 0L)) {
            flingBehaviorImpl.settle();
        }
        // subtract is what the edges left; the inner dispatch returns j2, and subtract2 is what
        // remains even after it.
        long subtract = PackedVelocity.subtract(j, a2);
        eventAction.getClass();
        ScrollFlingController controller3 = (ScrollFlingController) eventAction.target;
        long j2 = new PackedVelocity(ScrollFlingController.dispatchFling(controller3, controller3.flingState, subtract, controller3.generation)).packedValue;
        long subtract2 = PackedVelocity.subtract(subtract, j2);
        boolean z4 = (Float.intBitsToFloat((int) (subtract >> 32)) == 0.0f && Float.intBitsToFloat((int) (subtract & 4294967295L)) == 0.0f) ? false : true;
        boolean z5 = (Float.intBitsToFloat((int) (j2 >> 32)) == 0.0f && Float.intBitsToFloat((int) (j2 & 4294967295L)) == 0.0f) ? false : true;
        boolean z6 = EdgeFlags.isSet(edges.left) || EdgeFlags.isSet(edges.top) || EdgeFlags.isSet(edges.right) || EdgeFlags.isSet(edges.bottom);
        // Edges are released only when some delta remained, the dispatch took part of it, and at
        // least one edge is set.
        if (z4 && z5 && z6) {
            flingBehaviorImpl.releaseEdges();
        }
        boolean z = false;
        // Only for generation 1, leftovers beyond 0.5 go back to an edge: positive x to left,
        // negative x to right, positive y to top, negative y to bottom; smaller leftovers are
        // dropped.
        if (i2 == 1) {
            float remainingX = Float.intBitsToFloat((int) (subtract2 >> 32));
            boolean consumedX;
            if (remainingX > 0.5f) {
                flingBehaviorImpl.consumeLeft(subtract2);
                consumedX = true;
            } else if (remainingX < -0.5f) {
                flingBehaviorImpl.consumeRight(subtract2);
                consumedX = true;
            } else {
                consumedX = false;
            }
            float remainingY = Float.intBitsToFloat((int) (subtract2 & 4294967295L));
            boolean consumedY;
            if (remainingY > 0.5f) {
                flingBehaviorImpl.consumeTop(subtract2);
                consumedY = true;
            } else if (remainingY < -0.5f) {
                flingBehaviorImpl.consumeBottom(subtract2);
                consumedY = true;
            } else {
                consumedY = false;
            }
            z = consumedX || consumedY;
        }
        // When anything remained after the edges, each releasable edge facing the original delta's
        // direction is relaxed, and released records whether any stays releasable afterwards.
        if (!PackedVelocity.packedEquals(subtract, 0L)) {
            boolean released = false;
            if (EdgeFlags.isReleasable(edges.left) && Float.intBitsToFloat((int) (j >> 32)) < 0.0f) {
                EdgeEffect leftEffect = edges.leftEffect();
                float floatBits8 = Float.intBitsToFloat((int) (j >> 32));
                if (leftEffect instanceof StretchEffect) {
                    StretchEffect stretchEffect = (StretchEffect) leftEffect;
                    // A StretchEffect accumulates the raw unscaled delta and releases only once
                    // the total's magnitude exceeds releaseThreshold; e.g. pull 3, threshold 10,
                    // delta -8 gives -5 and no release, a second -8 gives -13 and releases. Any
                    // other EdgeEffect releases at once.
                    if (Math.abs(stretchEffect.pullDistance += floatBits8) > stretchEffect.releaseThreshold) {
                        stretchEffect.onRelease();
                    }
                } else {
                    leftEffect.onRelease();
                }
                released = EdgeFlags.isReleasable(edges.left);
            }
            if (EdgeFlags.isReleasable(edges.right) && Float.intBitsToFloat((int) (j >> 32)) > 0.0f) {
                EdgeEffect rightEffect = edges.rightEffect();
                float floatBits9 = Float.intBitsToFloat((int) (j >> 32));
                if (rightEffect instanceof StretchEffect) {
                    StretchEffect stretchEffect = (StretchEffect) rightEffect;
                    if (Math.abs(stretchEffect.pullDistance += floatBits9) > stretchEffect.releaseThreshold) {
                        stretchEffect.onRelease();
                    }
                } else {
                    rightEffect.onRelease();
                }
                released = released || EdgeFlags.isReleasable(edges.right);
            }
            if (EdgeFlags.isReleasable(edges.top) && Float.intBitsToFloat((int) (j & 4294967295L)) < 0.0f) {
                EdgeEffect topEffect = edges.topEffect();
                float floatBits10 = Float.intBitsToFloat((int) (j & 4294967295L));
                if (topEffect instanceof StretchEffect) {
                    StretchEffect stretchEffect = (StretchEffect) topEffect;
                    if (Math.abs(stretchEffect.pullDistance += floatBits10) > stretchEffect.releaseThreshold) {
                        stretchEffect.onRelease();
                    }
                } else {
                    topEffect.onRelease();
                }
                released = released || EdgeFlags.isReleasable(edges.top);
            }
            if (EdgeFlags.isReleasable(edges.bottom) && Float.intBitsToFloat((int) (j & 4294967295L)) > 0.0f) {
                EdgeEffect bottomEffect = edges.bottomEffect();
                float floatBits11 = Float.intBitsToFloat((int) (j & 4294967295L));
                if (bottomEffect instanceof StretchEffect) {
                    StretchEffect stretchEffect = (StretchEffect) bottomEffect;
                    if (Math.abs(stretchEffect.pullDistance += floatBits11) > stretchEffect.releaseThreshold) {
                        stretchEffect.onRelease();
                    }
                } else {
                    bottomEffect.onRelease();
                }
                released = released || EdgeFlags.isReleasable(edges.bottom);
            }
            z = released || z;
        }
        // Settles again if leftovers went to an edge or an edge is still releasable.
        if (z) {
            flingBehaviorImpl.settle();
        }
        // Packed sum of what the edges took before dispatch and what the dispatch took; leftovers
        // handed to edges in the generation-1 step are not counted.
        return PackedVelocity.add(a2, j2);
    }
}
