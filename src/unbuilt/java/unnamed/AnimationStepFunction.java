/*
 * Per-step function run against a scope of type ij whose e holds the current float. state.h
 * records how much has already been applied, so each step works only with the difference. Mode 0
 * passes that difference to jm5.b, and once the current magnitude reaches that of value it uses
 * jm5.g's result instead and calls scope.a. Other modes hand the difference to decay.a, report its
 * return to onUpdate, and call scope.a when the two differ by more than half a unit.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class AnimationStepFunction extends v44 implements q23 {
    public final int $id;
    public final ok6 state;
    public final float value;
    public final b07 decay;
    public final q23 onUpdate;

    @Override
    public final Object invoke(Object obj) {
        ij scope;
        switch ($id) {
            case 0:
                scope = (ij) obj;
                float currentAbs = Math.abs(((Number) scope.e.getValue()).floatValue());
                float targetAbs = Math.abs(this.value);
                dt5 current = scope.e;
                // Example: with value 10 and current -12 the magnitudes are 12 >= 10, so this
                // branch uses jm5.g(-12, 10) instead of the raw value.
                if (currentAbs >= targetAbs) {
                    float clamped = jm5.g(((Number) current.getValue()).floatValue(), this.value);
                    jm5.b(scope, this.decay, this.onUpdate, clamped - this.state.h);
                    scope.a();
                    // Storing what was applied keeps the next step's difference relative to it.
                    this.state.h = clamped;
                } else {
                    jm5.b(scope, this.decay, this.onUpdate, ((Number) current.getValue()).floatValue() - this.state.h);
                    this.state.h = ((Number) current.getValue()).floatValue();
                }
                return q98.a;
            default:
                scope = (ij) obj;
                float clampedTarget = jm5.g(((Number) scope.e.getValue()).floatValue(), this.value);
                float previous = this.state.h;
                float delta = clampedTarget - previous;
                float consumed = 0.0f;
                try {
                    // If decay.a cancels, consumed stays 0, so onUpdate still receives 0 and
                    // state.h does not change.
                    consumed = this.decay.a(delta);
                } catch (CancellationException cancelled) {
                    scope.a();
                }
                this.onUpdate.invoke(Float.valueOf(consumed));
                // Example: delta 3 with consumed 2.4 leaves 0.6 > 0.5, so scope.a is called; it is
                // also called when jm5.g's result differs from the current value.
                if (Math.abs(delta - consumed) > 0.5f || clampedTarget != ((Number) scope.e.getValue()).floatValue()) {
                    scope.a();
                }
                this.state.h += consumed;
                return q98.a;
        }
    }

    public AnimationStepFunction(float f, ok6 state, b07 decay, q23 onUpdate, int id) {
        super(1);
        this.$id = id;
        this.value = f;
        this.state = state;
        this.decay = decay;
        this.onUpdate = onUpdate;
    }

}
