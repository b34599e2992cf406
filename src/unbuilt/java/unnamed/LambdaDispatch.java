package unnamed;

import kotlin.reflect.jvm.internal.RuntimeTypeMapper;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;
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

/**
 * Runs one of several bodies picked by switchId, on receiver and argument; each case casts them to
 * the types that case expects.
 */
public final class LambdaDispatch extends Lambda implements Function0 {

    public final int switchId;
    public final Object receiver;
    public final Object argument;

    public LambdaDispatch(Object receiver, int switchId, Object argument) {
        super(0);
        this.switchId = switchId;
        this.receiver = receiver;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        int switchId = this.switchId;
        List defaultList = EmptyList.INSTANCE;
        int index = 0;
        ReceiverParameter receiverParameter = null;
        Object result = null;
        UnitObject unit = UnitObject.INSTANCE;
        Object argument = this.argument;
        Object receiver = this.receiver;
        switch(switchId) {
            case 0: {
                JavaClassDescriptor descriptor = (JavaClassDescriptor) receiver;
                SupertypeSource supertype = (SupertypeSource) argument;
                ResolverContext context = descriptor.context;
                ResolverComponents components = (ResolverComponents) context.components;
                // Rebuilds the components field by field with nothing changed, so the new
                // descriptor gets its own context.
                ResolverComponents copied = new ResolverComponents(components.storageManager, components.finder,
                        components.classFinder, components.descriptorResolver, components.signaturePropagator,
                        components.errorReporter, components.propertyInitializerEvaluator,
                        components.samConversionResolver, components.sourceElementFactory,
                        components.moduleClassResolver, components.packagePartProvider,
                        components.supertypeLoopChecker, components.lookupTracker, components.module,
                        components.reflectionTypes, components.annotationTypeQualifierResolver,
                        components.signatureEnhancement, components.classesTracker, components.settings,
                        components.typeChecker, components.typeEnhancementState, components.moduleResolver);
                Object companion = ResolverContext.COMPANION;
                ResolverContext copiedContext = new ResolverContext(copied,
                        (TypeParameterResolver) context.typeParameterResolver, (Lazy) context.defaultQualifiers);
                return new JavaClassDescriptor(copiedContext, descriptor.getContainer(), descriptor.jClass, supertype);
            }
            case 1: {
                ReflectFunction function = (ReflectFunction) receiver;
                DeclarationContainer container = function.container;
                String name = (String) argument;
                String signature = function.signature;
                // "<init>" names constructors; any other name is looked up among the container's
                // functions.
                Iterable candidates = (Iterable) (name.equals("<init>")
                        ? (Collection) IterableUtil.toList((Iterable) container.getConstructorDescriptors())
                        : container.getFunctions(Key.of(name)));
                ArrayList destination = new ArrayList<>();
                for(Object candidate : candidates) {
                    if(Intrinsics.areEqual(RuntimeTypeMapper.INSTANCE.mapSignature((kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor) candidate).asString(), signature)) {
                        destination.add(candidate);
                    }
                }
                // Zero or several matches on the JVM signature are both errors; the message lists
                // every candidate, or says none were found.
                if(destination.size() != 1) {
                    String joined = IterableUtil.joinToString(candidates, "\n", null, null, ValueExtractorFunction.FUNCTION_29, 30);
                    throw new ConfigError("Function '" + name + "' (JVM signature: " + signature + ") not resolved in " + container + ':' + (joined.length() == 0 ? " no members found" : "\n".concat(joined)));
                }
                return (FunctionDescriptor) IterableUtil.single(destination);
            }
            case 2: {
                ReflectType type = (ReflectType) receiver;
                List arguments = type.type.getArguments();
                // With no type arguments the shared empty list is returned.
                if(!arguments.isEmpty()) {
                    Lazy lazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new ReflectTypeLambda(type, 0));
                    Iterable iterable = (Iterable) arguments;
                    Function0 completionCallback = (Function0) argument;
                    ArrayList projections = new ArrayList<>(CollectionSizes.sizeOrDefault(iterable, 10));
                    for(Object item : iterable) {
                        // index tracks each argument's position for the lazy Java type; going
                        // negative means int overflow.
                        int next = index + 1;
                        if(index < 0) {
                            IndexChecks.throwIndexOverflow();
                            throw null;
                        }
                        TypeArgument typeArgument = (TypeArgument) item;
                        TypeProjection projection;
                        if(typeArgument.isStar()) {
                            projection = TypeProjection.STAR;
                        } else {
                            Object companion = ReflectType.COMPANION;
                            KotlinType argumentType = typeArgument.getType();
                            // The Java type of an argument is computed only when a callback was
                            // given; otherwise it stays null.
                            TypeArgumentLambda computeJavaType = completionCallback == null ? null : new TypeArgumentLambda(type, index, lazy);
                            ReflectType argumentReflectType = new ReflectType(argumentType, computeJavaType);
                            int kind = EnumOrdinals.ordinal(typeArgument.getProjectionKind());
                            // Projection kind ordinals: 0 invariant, 1 in, 2 out.
                            if(kind != 0) {
                                if(kind != 1) {
                                    if(kind != 2) {
                                        Checks.noWhenBranchMatched();
                                        return null;
                                    }
                                    Object star = TypeProjection.STAR;
                                    projection = new TypeProjection(Variance.OUT, argumentReflectType);
                                } else {
                                    Object star = TypeProjection.STAR;
                                    projection = new TypeProjection(Variance.IN, argumentReflectType);
                                }
                            } else {
                                TypeProjection star = TypeProjection.STAR;
                                projection = Projections.invariant(argumentReflectType);
                            }
                        }
                        projections.add(projection);
                        index = next;
                    }
                    defaultList = projections;
                }
                return defaultList;
            }
            case 3: {
                NodeChain chain = ((LayoutNode) receiver).nodes;
                OutcomeHolder holder = (OutcomeHolder) argument;
                // Bit 8 in the head's aggregate kinds tells whether any node in the chain has that
                // kind; if not, the walk is skipped.
                if((((AbstractConsumer) chain.head).aggregateChildKinds & 8) != 0) {
                    for(AbstractConsumer node = (TailMarker) chain.tail; node != null; node = node.parent) {
                        if((node.kinds & 8) != 0) {
                            AbstractConsumer current = node;
                            MutableVector stack = null;
                            while(current != null) {
                                if(current instanceof Session) {
                                    Session ownerTask = (Session) current;
                                    // A new Event is made only for initialized sessions; for
                                    // others holder.value must already hold one, or the next cast
                                    // of it is null.
                                    if(ownerTask.isInitialized()) {
                                        Event event = new Event();
                                        holder.value = event;
                                        event.merged = true;
                                    }

                                    if(ownerTask.clearsDescendants()) {
                                        ((Event) holder.value).cleared = true;
                                    }

                                    ownerTask.addListener((Event) holder.value);
                                } else if((current.kinds & 8) != 0 && current instanceof DelegatingConsumer) {
                                    AbstractConsumer delegate = ((DelegatingConsumer) current).delegate;
                                    int k = 0;
                                    for(; delegate != null; delegate = delegate.child) {
                                        if((delegate.kinds & 8) != 0) {
                                            // The first matching delegate is visited next
                                            // directly; further ones go on the stack, as does the
                                            // first once a second appears.
                                            if(++k == 1) {
                                                current = delegate;
                                            } else {
                                                if(stack == null) {
                                                    stack = new MutableVector(new AbstractConsumer[16]);
                                                }

                                                if(current != null) {
                                                    stack.add(current);
                                                    current = null;
                                                }

                                                stack.add(delegate);
                                            }
                                        }
                                    }

                                    // One match continues with that delegate without popping;
                                    // otherwise the next node comes from the stack.
                                    if(k == 1) {
                                        continue;
                                    }
                                }

                                current = LifecycleScopes2.pop(stack);
                            }
                        }
                    }
                }

                return unit;
            }
            case 4: {
                Object companion = PackageFragmentScope.COMPANION;
                ResolverContext context = ((PackageScopeProvider) receiver).context;
                JavaPackage javaPackage = (JavaPackage) argument;
                return new PackageFragmentScope(context, javaPackage);
            }
            case 5:
                return null;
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
            case 9:
                return (KotlinType) ((TypeMarker) ((LazyTypeHolder) argument).computeType.invoke());
            case 10: {
                ValueCallback callback = ((LayoutCallbackHolder) receiver).owner.getCallback();
                if(callback != null) {
                    callback.onValue(new DensityScope2(((LayoutScope) argument).getDensity()));
                }
                return unit;
            }
            case 11: {
                PassDelegate delegate = (PassDelegate) receiver;
                LayoutStateHolder stateHolder = delegate.stateHolder;
                // Each child's place order is reset to MAX_VALUE so that, after placing, children
                // not placed again can be found.
                stateHolder.placeOrderCounter = 0;
                MutableVector children = stateHolder.node.childrenVector();
                Object[] items = children.content;
                int size = children.size;
                for(int i2 = 0; i2 < size; i2++) {
                    PassDelegate child = ((LayoutNode) items[i2]).layoutState.passDelegate;
                    child.previousPlaceOrder = child.placeOrder;
                    child.placeOrder = Integer.MAX_VALUE;
                    // InLayoutBlock usage is cleared here and set again only by children used
                    // during this pass.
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
                    PassDelegate child = ((LayoutNode) items[i2]).layoutState.passDelegate;
                    child.alignmentLines.used = false;
                }

                LayoutScope scope = delegate.getCoordinator().scope;
                if(scope != null) {
                    // Children take the parent's placing flag while placeChildren runs, and are
                    // set back to false after.
                    boolean placing = scope.placing;
                    Collection collection = layoutNode.childrenList();
                    int count = collection.size();
                    for(int i2 = 0; i2 < count; i2++) {
                        LayoutScope childScope = ((SessionSource) ((LayoutNode) ((java.util.List) collection).get(i2)).nodes.outer).getScope();
                        if(childScope != null) {
                            childScope.placing = placing;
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
                            childScope.placing = false;
                        }
                    }
                }

                MutableVector children3 = layoutNode.childrenVector();
                items = children3.content;
                size = children3.size;
                for(int i2 = 0; i2 < size; i2++) {
                    PassDelegate child = ((LayoutNode) items[i2]).layoutState.passDelegate;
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
                // index starts at 0 from its declaration; this loop saves each child's alignment
                // use for the next pass.
                for(; index < size; index++) {
                    PassDelegate child = ((LayoutNode) items[index]).layoutState.passDelegate;
                    AlignmentState lines = child.alignmentLines;
                    lines.previouslyUsed = lines.used;
                }

                return unit;
            }
            case 12: {
                List value = (List) ((LazySupertypes) receiver).values.getValue();
                // A null supertype list is treated as empty.
                Iterable iterable = (Iterable) (value != null ? value : defaultList);
                TypeRefiner refiner = (TypeRefiner) argument;
                ArrayList list = new ArrayList<>(CollectionSizes.sizeOrDefault(iterable, 10));
                for(RefinableType type : (Iterable<RefinableType>) iterable) {
                    list.add(type.refine(refiner));
                }
                return list;
            }
            case 13: {
                Object companion = AliasConstructor.COMPANION;
                AliasConstructor aliasConstructor = (AliasConstructor) receiver;
                AliasDeclaration typeAlias = aliasConstructor.typeAlias;
                ConstructorDecl constructor = (ConstructorDecl) argument;
                AnnotationSet annotations = constructor.getAnnotations();
                int kind = constructor.getKind();
                // Kind 0 is rejected by throwing.
                if(kind == 0) {
                    throw null;
                }
                SourceInfo source = ((SourceOwner) typeAlias).getSource();
                FunctionDeclBase created = new AliasConstructor(aliasConstructor.storage, typeAlias, constructor, aliasConstructor, annotations, kind, source);
                Substitutor substitutor;
                // Without an underlying class no substitutor exists and the case returns null.
                if(typeAlias.getUnderlyingClass() == null) {
                    substitutor = null;
                } else {
                    substitutor = Substitutor.create(typeAlias.getExpandedType());
                }
                if(substitutor != null) {
                    ReceiverParameter dispatchReceiver = constructor.dispatchReceiver;
                    if(dispatchReceiver != null) {
                        // result is set here but replaced by the created constructor below.
                        receiverParameter = dispatchReceiver.substitute(substitutor);
                        result = receiverParameter;
                    }
                    Iterable contextReceivers = (Iterable) constructor.getContextReceivers();
                    ArrayList substituted = new ArrayList<>(CollectionSizes.sizeOrDefault(contextReceivers, 10));
                    for(ReceiverParameter parameter : (Iterable<ReceiverParameter>) contextReceivers) {
                        substituted.add(parameter.substitute(substitutor));
                    }
                    List declaredTypeParameters = typeAlias.getDeclaredTypeParameters();
                    List typeParameters = aliasConstructor.getTypeParameters();
                    KotlinType returnType = aliasConstructor.returnType;
                    created.initialize(null, receiverParameter, substituted, declaredTypeParameters, typeParameters, returnType, 1, typeAlias.visibility);
                    result = created;
                }
                return result;
            }
            case 14: {
                BindingHolder binding = ((BindingOwner) receiver).binding;
                return ((ContentRenderer) ((NftDetailBinding) binding.rootView).content).render((BinaryMessage) argument, (RenderOptions) binding.emptyView);
            }
            case 15:
                ((EventCallbacks) receiver).onParams.invoke((AnalyticsParams) argument);
                return unit;
            case 16:
                ((EventCallbacks) receiver).onError.invoke((EventParamException) argument);
                return unit;
            // Every switchId above 16 takes this path, which reports the error through the
            // callbacks held in receiver's value.
            default:
                ((EventCallbacks) ((OutcomeHolder) receiver).value).onError.invoke((Throwable) argument);
                return unit;
        }
    }
}
