/*
 * Packs many unrelated zero-argument actions into one Function0. The constructor stores an integer
 * selector plus a receiver and an argument, and invoke switches on the selector, casts both
 * objects to the types that branch expects and runs it. Callers must pair each selector with
 * objects of the matching types, otherwise the casts throw ClassCastException. The branches cover
 * Kotlin reflection descriptor building, a layout placement pass, a node-tree listener walk,
 * controller construction and forwarding to event callbacks. Several of them reach library
 * internals through PrivateFields by field name. Branches that produce no value return the unit
 * object.
 */
package unnamed;

import kotlin.reflect.jvm.internal.RuntimeTypeMapper;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;
import kotlin.reflect.jvm.internal.KDeclarationContainerImpl;
import kotlin.reflect.jvm.internal.KFunctionImpl;
import kotlin.reflect.jvm.internal.KTypeImpl;
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassConstructorDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.Modality;
import kotlin.reflect.jvm.internal.impl.descriptors.ReceiverParameterDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.SourceElement;
import kotlin.reflect.jvm.internal.impl.descriptors.TypeAliasDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations;
import kotlin.reflect.jvm.internal.impl.descriptors.impl.FunctionDescriptorImpl;
import kotlin.reflect.jvm.internal.impl.descriptors.impl.TypeAliasConstructorDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.impl.TypeAliasConstructorDescriptorImpl;
import kotlin.reflect.jvm.internal.impl.storage.StorageManager;
import kotlin.reflect.jvm.internal.impl.types.TypeSubstitutor;
import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor;
import kotlin.reflect.jvm.internal.impl.load.java.lazy.JavaResolverComponents;
import kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaResolverContext;
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaClassDescriptor;
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaPackageFragment;
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaPackage;
import kotlin.reflect.jvm.internal.impl.name.Name;
import kotlin.reflect.jvm.internal.impl.resolve.sam.SamConversionResolver;
import kotlin.reflect.jvm.internal.impl.types.TypeProjection;
import kotlin.reflect.jvm.internal.impl.types.UnwrappedType;
import kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypeRefiner;
import kotlin.reflect.jvm.internal.impl.types.checker.NewCapturedTypeConstructor;
import kotlin.reflect.jvm.internal.impl.types.model.KotlinTypeMarker;
import kotlin.reflect.KTypeProjection;
import kotlin.reflect.KVariance;
import kotlin.jvm.internal.Intrinsics;
import kotlin.LazyKt;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.collections.EmptyList;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.DeserializationContext;

public final class LambdaDispatch extends Lambda implements Function0 {

    public final int switchId;
    public final Object receiver;
    public final Object argument;

    /**
     * The arity passed to Lambda is 0, matching Function0. Receiver and argument are fixed for the
     * object's lifetime, so every invoke repeats the same action on the same pair.
     */
    public LambdaDispatch(Object receiver, int switchId, Object argument) {
        super(0);
        this.switchId = switchId;
        this.receiver = receiver;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        int switchId = this.switchId;
        // Branch 2 returns this empty list unchanged when a type has no arguments, and branch 12
        // uses it when supertypes are null.
        List defaultList = EmptyList.INSTANCE;
        // Serves as the argument counter in branch 2 and as the start of the last loop in branch
        // 11; every invoke begins it at 0.
        int index = 0;
        ReceiverParameterDescriptor receiverParameter = null;
        Object result = null;
        UnitObject unit = UnitObject.INSTANCE;
        Object argument = this.argument;
        Object receiver = this.receiver;
        switch(switchId) {
            // Rebuilds the receiver's class descriptor with argument passed as the fourth
            // constructor parameter. Every resolver component is copied one by one into a new
            // JavaResolverComponents, with the private samConversionResolver read by name. A fresh
            // context keeps the old type parameter resolver and default qualifiers, and the result
            // shares the receiver's containing declaration and Java class.
            case 0: {
                LazyJavaClassDescriptor descriptor = (LazyJavaClassDescriptor) receiver;
                ClassDescriptor supertype = (ClassDescriptor) argument;
                LazyJavaResolverContext context = (LazyJavaResolverContext) PrivateFields.read(descriptor, "c");
                JavaResolverComponents components = context.getComponents();
                JavaResolverComponents copied = new JavaResolverComponents(components.getStorageManager(), components.getFinder(),
                        components.getKotlinClassFinder(), components.getDeserializedDescriptorResolver(), components.getSignaturePropagator(),
                        components.getErrorReporter(), components.getJavaResolverCache(), components.getJavaPropertyInitializerEvaluator(),
                        (SamConversionResolver) PrivateFields.read(components, "samConversionResolver"), components.getSourceElementFactory(),
                        components.getModuleClassResolver(), components.getPackagePartProvider(),
                        components.getSupertypeLoopChecker(), components.getLookupTracker(), components.getModule(),
                        components.getReflectionTypes(), components.getAnnotationTypeQualifierResolver(),
                        components.getSignatureEnhancement(), components.getJavaClassesTracker(), components.getSettings(),
                        components.getKotlinTypeChecker(), components.getJavaTypeEnhancementState(), components.getJavaModuleResolver(),
                        components.getSyntheticPartsProvider());
                Object companion = LazyJavaClassDescriptor.Companion;
                LazyJavaResolverContext copiedContext = new LazyJavaResolverContext(copied,
                        context.getTypeParameterResolver(), context.getDelegateForDefaultTypeQualifiers$descriptors_jvm());
                return new LazyJavaClassDescriptor(copiedContext, descriptor.getContainingDeclaration(), descriptor.getJClass(), supertype);
            }
            // Finds the one descriptor whose mapped JVM signature string equals the
            // KFunctionImpl's private signature. The name "<init>" searches constructors; any
            // other name searches the functions with that identifier.
            case 1: {
                KFunctionImpl function = (KFunctionImpl) receiver;
                KDeclarationContainerImpl container = function.getContainer();
                String name = (String) argument;
                String signature = (String) PrivateFields.read(function, "signature");
                Iterable candidates = (Iterable) (name.equals("<init>")
                        ? (Collection) CollectionUtils.toList((Iterable) container.getConstructorDescriptors())
                        : container.getFunctions(Name.identifier(name)));
                ArrayList destination = new ArrayList<>();
                for(Object candidate : candidates) {
                    if(Intrinsics.areEqual(RuntimeTypeMapper.INSTANCE.mapSignature((FunctionDescriptor) candidate).asString(), signature)) {
                        destination.add(candidate);
                    }
                }
                // Both zero matches and several matches fail. For example, name foo with
                // candidates foo(I)V and foo(J)V and signature foo(J)V keeps one match and returns
                // it. Signature foo(Z)V keeps none and throws, listing every candidate on its own
                // line, or "no members found" when there were no candidates at all.
                if(destination.size() != 1) {
                    String joined = CollectionUtils.joinToString(candidates, "\n", null, null, ValueExtractorFunction.FUNCTION_29, 30);
                    throw new ConfigError("Function '" + name + "' (JVM signature: " + signature + ") not resolved in " + container + ':' + (joined.length() == 0 ? " no members found" : "\n".concat(joined)));
                }
                return (FunctionDescriptor) CollectionsKt.single((Iterable) destination);
            }
            // Turns each type argument of the receiver's type into a KTypeProjection, keeping
            // their order. The Lazy uses PUBLICATION mode, so concurrent first reads may compute
            // it more than once but all see one stored result. The same Lazy is shared by every
            // argument's lambda.
            case 2: {
                KTypeImpl type = (KTypeImpl) receiver;
                List arguments = type.getType().getArguments();
                if(!arguments.isEmpty()) {
                    Lazy lazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ReflectTypeLambda(type, 0));
                    Iterable iterable = (Iterable) arguments;
                    Function0 completionCallback = (Function0) argument;
                    ArrayList projections = new ArrayList<>(CollectionUtils.sizeOrDefault(iterable, 10));
                    for(Object item : iterable) {
                        int next = index + 1;
                        // index only goes negative after int overflow, which is rejected by
                        // throwing.
                        if(index < 0) {
                            CollectionUtils.throwIndexOverflow();
                            throw null;
                        }
                        TypeProjection typeArgument = (TypeProjection) item;
                        KTypeProjection projection;
                        if(typeArgument.isStarProjection()) {
                            projection = KTypeProjection.star;
                        } else {
                            Object companion = KTypeProjection.Companion;
                            KotlinType argumentType = typeArgument.getType();
                            // A Java type computation is attached only when argument, the
                            // completion callback, is non-null; otherwise the argument's KTypeImpl
                            // gets null.
                            TypeArgumentLambda computeJavaType = completionCallback == null ? null : new TypeArgumentLambda(type, index, lazy);
                            KTypeImpl argumentReflectType = new KTypeImpl(argumentType, computeJavaType);
                            // Projection kind ordinal 0 becomes invariant, 1 becomes IN and 2
                            // becomes OUT. Any other ordinal returns null for the whole branch
                            // instead of a list. Star projections skip this step and use the
                            // shared star constant.
                            int kind = typeArgument.getProjectionKind().ordinal();
                            if(kind != 0) {
                                if(kind != 1) {
                                    if(kind != 2) {
                                        Checks.noWhenBranchMatched();
                                        return null;
                                    }
                                    Object star = KTypeProjection.star;
                                    projection = new KTypeProjection(KVariance.OUT, argumentReflectType);
                                } else {
                                    Object star = KTypeProjection.star;
                                    projection = new KTypeProjection(KVariance.IN, argumentReflectType);
                                }
                            } else {
                                KTypeProjection star = KTypeProjection.star;
                                projection = KTypeProjection.Companion.invariant(argumentReflectType);
                            }
                        }
                        projections.add(projection);
                        index = next;
                    }
                    defaultList = projections;
                }
                return defaultList;
            }
            // Walks layout nodes upward from the chain's tail along parent links, visiting only
            // nodes whose kind set has bit 8. The head's aggregate set is checked first, so a
            // chain without that bit does no work.
            case 3: {
                NodeChain chain = ((LayoutNode) receiver).nodes;
                OutcomeHolder holder = (OutcomeHolder) argument;
                if((((BaseNode) chain.head).aggregateChildKindSet & 8) != 0) {
                    for(BaseNode node = (BaseNode) chain.tail; node != null; node = node.parent) {
                        if((node.kindSet & 8) != 0) {
                            BaseNode current = node;
                            MutableVector stack = null;
                            while(current != null) {
                                // Each Session adds the holder's current event as a listener. An
                                // initialized Session first replaces that event with a new merged
                                // one. A Session that clears descendants marks whichever event the
                                // holder holds as cleared, which may be an event stored by an
                                // earlier Session.
                                if(current instanceof Session) {
                                    Session ownerTask = (Session) current;
                                    if(ownerTask.isInitialized()) {
                                        Event event = new Event();
                                        holder.value = event;
                                        event.merged = true;
                                    }

                                    if(ownerTask.clearsDescendants()) {
                                        ((Event) holder.value).cleared = true;
                                    }

                                    ownerTask.addListener((Event) holder.value);
                                } else if((current.kindSet & 8) != 0 && current instanceof DelegatingNode) {
                                    BaseNode delegate = ((DelegatingNode) current).delegate;
                                    // Searches a delegating node for delegates that carry bit 8.
                                    // With exactly one, the walk moves to it directly. With two or
                                    // more, the pending node and every such delegate go onto a
                                    // stack that is created on first need, backed by a 16-slot
                                    // array.
                                    int k = 0;
                                    for(; delegate != null; delegate = delegate.child) {
                                        if((delegate.kindSet & 8) != 0) {
                                            if(++k == 1) {
                                                current = delegate;
                                            } else {
                                                if(stack == null) {
                                                    stack = new MutableVector(new BaseNode[16]);
                                                }

                                                if(current != null) {
                                                    stack.add(current);
                                                    current = null;
                                                }

                                                stack.add(delegate);
                                            }
                                        }
                                    }

                                    if(k == 1) {
                                        continue;
                                    }
                                }

                                // Reached when a node yields no single delegate to follow. The
                                // next node comes from the stack, and the inner loop ends once
                                // current is null.
                                current = NodeTraversal.popNode(stack);
                            }
                        }
                    }
                }

                return unit;
            }
            // Creates a package fragment for the argument package, using the receiver's private
            // context field c.
            case 4: {
                Object companion = receiver.getClass();
                LazyJavaResolverContext context = (LazyJavaResolverContext) PrivateFields.read(receiver, "c");
                JavaPackage javaPackage = (JavaPackage) argument;
                return new LazyJavaPackageFragment(context, javaPackage);
            }
            case 5:
                return null;
            // Builds a controller from the state read out of the receiver and a StateBinding that
            // pairs that state with the owner's current configuration value; branch 8 does the
            // same for panels.
            case 6: {
                ItemState state = (ItemState) ((ValueSource) receiver).getValue();
                Object companion = StateBinding.COMPANION;
                StateOwner owner = (StateOwner) argument;
                ConfigValue config = (ConfigValue) ((StateValue) owner.settings.configuration).getValue();
                StateBinding binding = new StateBinding(config, state);
                return new StateController(owner, state, binding);
            }
            case 7: {
                ItemResolver resolver = (ItemResolver) receiver;
                EmptyValues values = EmptyValues.INSTANCE;
                ItemSource source = (ItemSource) argument;
                return new ResolvedItem(resolver, values, source);
            }
            case 8: {
                PanelState state = (PanelState) ((ValueSource) receiver).getValue();
                Object companion = StateBinding.COMPANION;
                PanelOwner owner = (PanelOwner) argument;
                ConfigValue config = (ConfigValue) ((StateValue) owner.environment.configurationState).getValue();
                StateBinding binding = new StateBinding(config, state);
                return new PanelController(owner, state, binding);
            }
            // Runs the private computation function stored on argument and casts its result;
            // anything that is not a KotlinType throws ClassCastException.
            case 9:
                return (KotlinType) ((KotlinTypeMarker) ((Function0) PrivateFields.read(argument, "computation")).invoke());
            // Does nothing when the owner has no callback; otherwise hands the callback a
            // DensityScope2 built from the argument scope's density.
            case 10: {
                ValueCallback callback = ((LayoutCallbackHolder) receiver).owner.getCallback();
                if(callback != null) {
                    callback.onValue(new DensityScope2(((LayoutScope) argument).getDensity()));
                }
                return unit;
            }
            // Runs one placement pass for the receiver's children. Before placeChildren runs, the
            // counter restarts at 0, and each child's placeOrder is saved and set to
            // Integer.MAX_VALUE as an unplaced marker. InLayoutBlock usage also drops to NotUsed.
            case 11: {
                PassDelegate delegate = (PassDelegate) receiver;
                LayoutStateHolder stateHolder = delegate.stateHolder;
                stateHolder.placeOrderCounter = 0;
                MutableVector children = stateHolder.node.childrenVector();
                Object[] items = children.content;
                int size = children.size;
                for(int i2 = 0; i2 < size; i2++) {
                    PassDelegate child = (PassDelegate) ((LayoutNode) items[i2]).layoutState.passDelegate;
                    child.previousPlaceOrder = child.placeOrder;
                    child.placeOrder = Integer.MAX_VALUE;
                    if(child.usage == UsageKind.InLayoutBlock) {
                        child.usage = UsageKind.NotUsed;
                    }
                }

                LayoutNode node = stateHolder.node;
                LayoutNode layoutNode = stateHolder.node;
                MutableVector children2 = node.childrenVector();
                items = children2.content;
                size = children2.size;
                for(int i2 = 0; i2 < size; i2++) {
                    // Alignment line use is cleared for every child, so used starts false for this
                    // pass.
                    PassDelegate child = (PassDelegate) ((LayoutNode) items[i2]).layoutState.passDelegate;
                    child.alignmentLines.used = false;
                }

                // When the receiver's coordinator has a scope, its placing flag is copied to each
                // child scope while placeChildren runs, and every child scope is reset to false
                // afterwards. Children without a scope are skipped.
                LayoutScope scope = delegate.getCoordinator().scope;
                if(scope != null) {
                    boolean placing = ((PlacingScope) scope).placing;
                    Collection collection = layoutNode.childrenList();
                    int count = collection.size();
                    for(int i2 = 0; i2 < count; i2++) {
                        LayoutScope childScope = ((SessionSource) ((LayoutNode) ((java.util.List) collection).get(i2)).nodes.outer).getScope();
                        if(childScope != null) {
                            ((PlacingScope) childScope).placing = placing;
                        }
                    }
                }

                ((MeasureResultOwner) argument).getMeasureResult().placeChildren();
                if(delegate.getCoordinator().scope != null) {
                    Collection collection = layoutNode.childrenList();
                    int count = collection.size();
                    for(int i2 = 0; i2 < count; i2++) {
                        LayoutScope childScope = ((SessionSource) ((LayoutNode) ((java.util.List) collection).get(i2)).nodes.outer).getScope();
                        if(childScope != null) {
                            ((PlacingScope) childScope).placing = false;
                        }
                    }
                }

                MutableVector children3 = layoutNode.childrenVector();
                items = children3.content;
                size = children3.size;
                for(int i2 = 0; i2 < size; i2++) {
                    PassDelegate child = (PassDelegate) ((LayoutNode) items[i2]).layoutState.passDelegate;
                    // For example, a child with placeOrder 3 last pass that is not placed in this
                    // one has previous 3 and current MAX_VALUE, so it is detached. A child left
                    // unplaced in both passes has MAX_VALUE in both and is left alone.
                    int previous = child.previousPlaceOrder;
                    int current = child.placeOrder;
                    // Children that were not placed again during this pass get detached
                    if(previous != current && current == Integer.MAX_VALUE) {
                        child.setDetached(true);
                    }
                }

                MutableVector children4 = layoutNode.childrenVector();
                items = children4.content;
                size = children4.size;
                // Runs last, so previouslyUsed records this pass's alignment use for the next
                // pass. index is still 0 here because only branch 2 advances it.
                for(; index < size; index++) {
                    PassDelegate child = (PassDelegate) ((LayoutNode) items[index]).layoutState.passDelegate;
                    AlignmentState lines = child.alignmentLines;
                    lines.previouslyUsed = lines.used;
                }

                return unit;
            }
            // Refines each supertype of the captured type constructor with the argument refiner,
            // keeping their order; null supertypes yield the empty list.
            case 12: {
                List value = ((NewCapturedTypeConstructor) receiver).getSupertypes();
                Iterable iterable = (Iterable) (value != null ? value : defaultList);
                KotlinTypeRefiner refiner = (KotlinTypeRefiner) argument;
                ArrayList list = new ArrayList<>(CollectionUtils.sizeOrDefault(iterable, 10));
                for(UnwrappedType type : (Iterable<UnwrappedType>) iterable) {
                    list.add(type.refine(refiner));
                }
                return list;
            }
            // Builds a new type alias constructor descriptor reflectively. It uses the receiver's
            // private storage manager, the alias, the underlying class constructor in argument
            // with its annotations and kind, and the alias's source.
            case 13: {
                Object companion = TypeAliasConstructorDescriptorImpl.Companion;
                TypeAliasConstructorDescriptorImpl aliasConstructor = (TypeAliasConstructorDescriptorImpl) receiver;
                TypeAliasDescriptor typeAlias = aliasConstructor.getTypeAliasDescriptor();
                ClassConstructorDescriptor constructor = (ClassConstructorDescriptor) argument;
                Annotations annotations = constructor.getAnnotations();
                CallableMemberDescriptor.Kind kind = constructor.getKind();
                // A missing kind is rejected by throwing.
                if(kind == null) {
                    throw null;
                }
                SourceElement source = typeAlias.getSource();
                FunctionDescriptorImpl created = (FunctionDescriptorImpl) PrivateFields.construct(TypeAliasConstructorDescriptorImpl.class,
                        new Class<?>[] {StorageManager.class, TypeAliasDescriptor.class, ClassConstructorDescriptor.class, TypeAliasConstructorDescriptor.class, Annotations.class, CallableMemberDescriptor.Kind.class, SourceElement.class},
                        (StorageManager) PrivateFields.read(aliasConstructor, "storageManager"), typeAlias, constructor, aliasConstructor, annotations, kind, source);
                TypeSubstitutor substitutor;
                // With no class descriptor behind the alias there is no substitutor, and the
                // branch returns null. Otherwise the dispatch receiver, when present, and each
                // context receiver are substituted through the alias's expanded type. The
                // descriptor is then initialized with no extension receiver, FINAL modality and
                // the alias's visibility, and returned.
                if(typeAlias.getClassDescriptor() == null) {
                    substitutor = null;
                } else {
                    substitutor = TypeSubstitutor.create(typeAlias.getExpandedType());
                }
                if(substitutor != null) {
                    ReceiverParameterDescriptor dispatchReceiver = constructor.getDispatchReceiverParameter();
                    if(dispatchReceiver != null) {
                        receiverParameter = dispatchReceiver.substitute(substitutor);
                        result = receiverParameter;
                    }
                    Iterable contextReceivers = (Iterable) constructor.getContextReceiverParameters();
                    ArrayList substituted = new ArrayList<>(CollectionUtils.sizeOrDefault(contextReceivers, 10));
                    for(ReceiverParameterDescriptor parameter : (Iterable<ReceiverParameterDescriptor>) contextReceivers) {
                        substituted.add(parameter.substitute(substitutor));
                    }
                    List declaredTypeParameters = typeAlias.getDeclaredTypeParameters();
                    List typeParameters = aliasConstructor.getValueParameters();
                    KotlinType returnType = aliasConstructor.getReturnType();
                    created.initialize(null, receiverParameter, substituted, declaredTypeParameters, typeParameters, returnType, Modality.FINAL, typeAlias.getVisibility());
                    result = created;
                }
                return result;
            }
            // Loads annotations for the argument proto type through the receiver's private
            // deserialization context, resolving names with that context's name resolver.
            case 14: {
                DeserializationContext binding = (DeserializationContext) PrivateFields.read(receiver, "c");
                return binding.getComponents().getAnnotationAndConstantLoader().loadTypeAnnotations((ProtoBuf.Type) argument, binding.getNameResolver());
            }
            // Selectors 15 and 16 forward argument to the receiver's onParams or onError callback.
            case 15:
                ((EventCallbacks) receiver).onParams.invoke((AnalyticsParams) argument);
                return unit;
            case 16:
                ((EventCallbacks) receiver).onError.invoke((EventParamException) argument);
                return unit;
            // Any other selector, whether negative or above 16, treats receiver as a holder whose
            // value is the callbacks object and sends argument to its onError.
            default:
                ((EventCallbacks) ((OutcomeHolder) receiver).value).onError.invoke((Throwable) argument);
                return unit;
        }
    }
}
