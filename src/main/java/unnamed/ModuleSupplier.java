/*
 * A zero-argument lambda whose kind selects what invoke returns. Kind 0 casts owner to
 * BuiltInsProvider and returns its module.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Supplies the module of a built-ins provider when it is first needed (kind 0).
 */
public final class ModuleSupplier extends Lambda implements Function0 {
    public final int kind;
    public final Object owner;

    public ModuleSupplier(int kind, Object owner) {
        super(0);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 0:
                return ((BuiltInsProvider) this.owner).getModule();
            // Any other kind throws, so a new role needs a case of its own here.
            default:
                throw new IllegalStateException("ModuleSupplier kind " + this.kind);
        }
    }
}
