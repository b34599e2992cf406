/*
 * Three static helpers that drive a j38 from an o38 through a d11, caching objects with its J and
 * f0 calls. crossfadeState caches an o38 built from the Boolean, calls its a with adjusted flags
 * and attaches a q23 through eq.d. rememberTransition caches a j38, hands it to applyTarget with
 * flags 0 and attaches another q23 the same way. applyTarget folds per-argument bits into flags2
 * and, when composerImpl.M agrees, writes target and transitionSpec into the j38, finally leaving
 * a cu of its arguments on the object from composerImpl.r() when that is non-null.
 */
package unnamed;

public abstract class TransitionKt {

    public static final void applyTarget(o38 animState, j38 transition, Object current, Object target, sr2 transitionSpec, d11 composerImpl, int flags) {
        int flags2;
        composerImpl.W(867041821);
        // Each parameter owns a bit group in flags: 6 animState, 48 transition, 384 current, 3072
        // target, 24576 transitionSpec. An empty group is filled from composerImpl.f, or h when
        // the next bit 512, 4096 or 32768 is set, taking the higher code when the call answers
        // true, e.g. 4 rather than 2 for animState.
        if ((flags & 6) == 0) {
            flags2 = flags | (composerImpl.f(animState) ? 4 : 2);
        } else {
            flags2 = flags;
        }
        if ((flags & 48) == 0) {
            flags2 |= composerImpl.f(transition) ? 32 : 16;
        }
        if ((flags & 384) == 0) {
            flags2 |= ((flags & 512) == 0 ? composerImpl.f(current) : composerImpl.h(current)) ? 256 : 128;
        }
        if ((flags & 3072) == 0) {
            flags2 |= ((flags & 4096) == 0 ? composerImpl.f(target) : composerImpl.h(target)) ? 2048 : 1024;
        }
        if ((flags & 24576) == 0) {
            flags2 |= ((32768 & flags) == 0 ? composerImpl.f(transitionSpec) : composerImpl.h(transitionSpec)) ? 16384 : 8192;
        }
        boolean equalCurrentTarget = true;
        // 9363 keeps bit 0 plus the lower code bit of each group; the masked value equals 9362
        // only when bit 0 is clear and every group holds its lower code, so flags 0 with all five
        // f calls false gives flags2 9362 and M receives false.
        if (composerImpl.M(flags2 & 1, (flags2 & 9363) != 9362)) {
            // When animState.d() is true, target and transitionSpec go straight into i and j, and
            // transition.d(current, false) runs only if tq3.h rejects b()'s d against current or
            // its c against target.
            if (animState.d()) {
                transition.i.setValue(target);
                transition.j.setValue(transitionSpec);
                if (!tq3.h(transition.b().d, current) || !tq3.h(transition.b().c, target)) {
                    transition.d(current, false);
                }
            } else {
                zs5 updateTransitionDirection = transition.m;
                dt5 playTimeNanos = transition.l;
                dt5 targetValue = transition.i;
                dt5 playTimeNanos2 = transition.o;
                // The update is skipped when n is set and target.equals(null) holds, or when tq3.h
                // matches targetValue to target while g() is exactly -1.0f.
                if ((!transition.n || !target.equals(null))
                        && (!tq3.h(targetValue.getValue(), target) || updateTransitionDirection.g() != -1.0f)) {
                    targetValue.setValue(target);
                    transition.j.setValue(transitionSpec);
                    // With g() equal to -3.0f the target is passed and playTimeNanos then becomes
                    // true; any other value passes playTimeNanos2's value and leaves it false. The
                    // second argument negates playTimeNanos as it was before this update.
                    transition.d(updateTransitionDirection.g() == -3.0f ? target : playTimeNanos2.getValue(), !(Boolean) playTimeNanos.getValue());
                    if (updateTransitionDirection.g() != -3.0f) {
                        equalCurrentTarget = false;
                    }
                    playTimeNanos.setValue(equalCurrentTarget);
                    // A non-negative g() scales the b() total: g() 0.5 with total 1000 passes 500
                    // to l, and playTimeNanos2 takes that result.
                    if (updateTransitionDirection.g() >= 0.0f) {
                        long totalDuration = transition.b().h();
                        playTimeNanos2.setValue(transition.b().l((long) (updateTransitionDirection.g() * ((float) totalDuration))));
                    } else if (updateTransitionDirection.g() == -3.0f) {
                        playTimeNanos2.setValue(target);
                    }
                    // Afterwards n is cleared and m receives -1.0f through j.
                    transition.n = false;
                    transition.m.j(-1.0f);
                }
            }
        } else {
            // When M answers false, P runs instead and nothing is written into the j38.
            composerImpl.P();
        }
        // r() may return null, and then no cu is stored.
        xi6 composeHelper = composerImpl.r();
        if (composeHelper != null) {
            composeHelper.d = new cu(animState, transition, current, target, transitionSpec, flags, 2);
        }
    }

    public static final j38 rememberTransition(o38 animationState, Object target, Object initialState, sr2 transitionSpec, l58 transitionScope, d11 composerImpl) {
        boolean f = composerImpl.f(animationState);
        Object rememberedValue = composerImpl.J();
        ll4 Composer$Companion = u01.a;
        // A new j38 is built when f reports animationState or J returns u01.a, and f0 stores it;
        // otherwise the cached one is reused.
        if (f || rememberedValue == Composer$Companion) {
            wj createAnimationSpec = (wj) transitionScope.a.invoke(initialState);
            createAnimationSpec.d();
            rememberedValue = new j38(animationState, target, createAnimationSpec, transitionScope);
            composerImpl.f0(rememberedValue);
        }
        j38 transition = (j38) rememberedValue;
        // The target argument fills applyTarget's current slot and initialState fills its target
        // slot; flags 0 makes every group come from f calls.
        applyTarget(animationState, transition, target, initialState, transitionSpec, composerImpl, 0);
        // The non-short-circuit | makes both f calls run every time.
        boolean f2 = composerImpl.f(animationState) | composerImpl.f(transition);
        Object rememberedValue2 = composerImpl.J();
        if (f2 || rememberedValue2 == Composer$Companion) {
            rememberedValue2 = new xr6(animationState, 8, transition);
            composerImpl.f0(rememberedValue2);
        }
        eq.d(transition, (q23) rememberedValue2, composerImpl);
        return transition;
    }

    public static final o38 crossfadeState(Boolean b, d11 composerImpl, int flags, int flags2) {
        int i = flags;
        int i2 = flags2 & 2;
        String str = null;
        // str is Crossfade only when bit value 2 of flags2 is clear; otherwise it stays null.
        if (i2 == 0) {
            str = "Crossfade";
        }
        Object rememberedValue = composerImpl.J();
        ll4 Composer$Companion = u01.a;
        if (rememberedValue == Composer$Companion) {
            rememberedValue = new o38(b, str);
            composerImpl.f0(rememberedValue);
        }
        o38 animationState = (o38) rememberedValue;
        // The flags keep bits 14 of i and force 48: i 6 gives (6 & 14) | 48 | (6 & 8) = 54.
        animationState.a(b, composerImpl, i & 14 | 48 | (i & 8));
        Object rememberedValue2 = composerImpl.J();
        if (rememberedValue2 == Composer$Companion) {
            rememberedValue2 = new ma1(animationState, 1);
            composerImpl.f0(rememberedValue2);
        }
        eq.d(animationState, (q23) rememberedValue2, composerImpl);
        return animationState;
    }

    static {
        // Runs once at class initialization, passing ab4.NONE and dt3.x to vn5.R.
        ab4 LazyThreadSafetyMode_NONE = ab4.NONE;
        dt3 Sets = dt3.x;
        vn5.R(LazyThreadSafetyMode_NONE, Sets);
    }
}
