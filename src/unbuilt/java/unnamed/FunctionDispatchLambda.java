/*
 * One-argument function whose kind, fixed at construction, picks one of six unrelated behaviours,
 * with the target field supplying the object each behaviour works on, cast to the type that kind
 * expects. Kinds 0 to 4 do the following: return a refined type from the owner's lazy initializer,
 * forward a descriptor to a listener, create a frozen snapshot with a fresh id, look up a built-in
 * class by short name, or resume a continuation with Unit. The remaining kind stores a boolean
 * into a flag holder. A target of the wrong type for the kind fails with ClassCastException on
 * invoke.
 */
package unnamed;

import kotlin.Unit;
public final class FunctionDispatchLambda implements OneArgFunction {
    /**
     * Values 0 to 4 select their own case; every other value, including the 5 set by the no-arg
     * constructor, falls to the flag-setting default.
     */
    public final int kind;
    public Object target;

    public FunctionDispatchLambda(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object p1) {
        int kind = this.kind;
        Object result = null;
        switch (kind) {
            case 0: {
                TypeRefiner refiner = (TypeRefiner) p1;
                ClassDescriptorBaseblock owner = (ClassDescriptorBaseblock) this.target;
                return (RefinedType) owner.lazyState.initializer.invoke();
            }
            case 1: {
                CallableInfo descriptor = (CallableInfo) p1;
                if (descriptor != null) {
                    ((ResolverCallbacks) this.target).listener.onDescriptor(descriptor);
                    result = Unit.INSTANCE;
                } else {
                    NotNullChecks.reportNullArgument("Argument for @NotNull parameter 'descriptor' of kotlin/reflect/jvm/internal/impl/load/java/components/DescriptorResolverUtils$1$1.invoke must not be null");
                }
                return result;
            }
            case 2: {
                Invalidation invalidation = (Invalidation) p1;
                long snapshotId;
                // The id is read and incremented under SnapshotState.LOCK so two concurrent calls
                // never receive the same id; with nextSnapshotId at 7, this call uses 7 and leaves
                // 8.
                synchronized (SnapshotState.LOCK) {
                    snapshotId = SnapshotState.nextSnapshotId++;
                }
                OneArgFunction readObserver = (OneArgFunction) this.target;
                return new FrozenSnapshot(snapshotId, invalidation, readObserver);
            }
            case 3: {
                ShortName name = (ShortName) p1;
                ModuleInfo module = ((BuiltInsSource) this.target).getModule();
                QualifiedName packageName = BuiltInNames.BUILT_INS_PACKAGE;
                MemberScopeInfo memberScope = module.getPackage(packageName).memberScope;
                if (memberScope == null) {
                    BuiltInsSource.reportNullResult(11);
                    throw null;
                }
                ClassifierInfo classifier = memberScope.getContributedClassifier(name, 4);
                if (classifier != null) {
                    if (!(classifier instanceof ClassInfo)) {
                        throw new AssertionError("Must be a class descriptor " + name + ", but was " + classifier);
                    }
                    result = (ClassInfo) classifier;
                } else {
                    ErrorHelpers.throwWithMessage(packageName.child(name), " is not found", "Built-in class ");
                }
                return result;
            }
            case 4: {
                Throwable cause = (Throwable) p1;
                ResumableContinuation continuation = (ResumableContinuation) this.target;
                Object unit = Unit.INSTANCE;
                continuation.resumeWith(unit);
                return unit;
            }
            default: {
                boolean value = (Boolean) p1;
                FlagHolder holder = (FlagHolder) this.target;
                if (holder != null) {
                    holder.value = value;
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Leaves target null, so invoke's default branch skips the store and only returns Unit.
     */
    public FunctionDispatchLambda() {
        this.kind = 5;
    }
}
