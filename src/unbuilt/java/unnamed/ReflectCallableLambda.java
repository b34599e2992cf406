/*
 * Zero-argument computations over one ReflectCallable, where kind chooses what to derive: a
 * default-argument array for calls, a mapped signature, the parameter list, the Java return type,
 * the reflected return type, or the type parameters. Each invoke reads the callable afresh, so
 * results follow its current descriptor and caller. Kind 4 hands a kind 3 lambda over the same
 * callable to ReflectType for the Java return type.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.coroutines.Continuation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
import java.util.ArrayList;
import java.util.List;

public final class ReflectCallableLambda extends Lambda implements NoArgFunction {
    public final int kind;
    public final ReflectCallable receiver;

    public ReflectCallableLambda(ReflectCallable receiver, int kind) {
        super(0);
        this.kind = kind;
        this.receiver = receiver;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        int index = 0;
        ReflectCallable callable = this.receiver;
        switch (kind) {
            case 0: {
                int size = callable.getParameters().size();
                // argumentCount counts the declared parameters plus one extra slot when the
                // callable is suspend. Example: three parameters, not suspend, give argumentCount
                // 3, maskCount 1 and a five-slot array, where slot 3 becomes the mask 0 and slot 4
                // stays null. A suspend callable with 33 parameters gets 34, 2 and 37.
                int argumentCount = (callable.isSuspend() ? 1 : 0) + size;
                // one int bit mask per 32 parameters, plus a trailing marker slot
                int maskCount = (callable.getParameters().size() + 31) / 32;
                Object[] arguments = new Object[argumentCount + maskCount + 1];
                for (CallableParameter parameter : (List<CallableParameter>) callable.getParameters()) {
                    boolean optional = parameter.isOptional();
                    int position = parameter.index;
                    // Optional parameters with no kotlinType or a non-inline-class type get
                    // ReflectionUtils.defaultPrimitiveValue of their Java type and skip the vararg
                    // check; optional inline-class parameters fall through, so they stay null
                    // unless they are vararg.
                    if (optional) {
                        ReflectType type = parameter.getType();
                        QualifiedName rootName = ReflectionUtils.ROOT_NAME;
                        TypeModel kotlinType = type.kotlinType;
                        if (kotlinType == null || !InlineClasses.isInlineClassType(kotlinType)) {
                            arguments[position] = ReflectionUtils.defaultPrimitiveValue(LayoutNodes.javaTypeOf(parameter.getType()));
                            continue;
                        }
                    }
                    // Vararg parameters, optional or not, are prefilled from defaultEmptyArray for
                    // their type; any other parameter slot is left null.
                    if (parameter.isVararg()) {
                        arguments[position] = ReflectCallable.defaultEmptyArray(parameter.getType());
                    }
                }
                // Every mask slot starts as boxed Integer 0.
                for (int mask = 0; mask < maskCount; mask++) {
                    arguments[argumentCount + mask] = 0;
                }
                return arguments;
            }
            case 1:
                return ReflectionUtils.mapSignature(callable.getDescriptor());
            case 2: {
                CallableInfo descriptor = callable.getDescriptor();
                ArrayList list = new ArrayList<>();
                int position;
                // Positions are numbered in order. For an unbound callable, the instance receiver,
                // when present, takes 0 and an extension receiver takes the next slot, then value
                // parameters follow; a bound callable starts value parameters at 0. For example,
                // an unbound member extension with two value parameters yields instance 0,
                // extension 1, and values 2 and 3.
                if (!callable.isBound()) {
                    ReceiverParameter instanceReceiver = ReflectionUtils.getInstanceReceiver(descriptor);
                    if (instanceReceiver != null) {
                        Object companion = CallableParameter.COMPANION;
                        ReceiverTypeLambda typeLambda = new ReceiverTypeLambda(instanceReceiver, 0);
                        ParameterKind parameterKind = ParameterKind.INSTANCE;
                        list.add(new CallableParameter(callable, 0, parameterKind, typeLambda));
                        position = 1;
                    } else {
                        position = 0;
                    }
                    ReceiverParameter extensionReceiver = descriptor.getExtensionReceiver();
                    if (extensionReceiver != null) {
                        Object companion = CallableParameter.COMPANION;
                        ReceiverTypeLambda typeLambda = new ReceiverTypeLambda(extensionReceiver, 1);
                        ParameterKind parameterKind = ParameterKind.EXTENSION_RECEIVER;
                        list.add(new CallableParameter(callable, position, parameterKind, typeLambda));
                        position++;
                    }
                } else {
                    position = 0;
                }
                int size = descriptor.getValueParameters().size();
                while (index < size) {
                    Object companion = CallableParameter.COMPANION;
                    ValueParameterTypeLambda typeLambda = new ValueParameterTypeLambda(descriptor, index);
                    ParameterKind parameterKind = ParameterKind.VALUE;
                    list.add(new CallableParameter(callable, position, parameterKind, typeLambda));
                    index++;
                    position++;
                }
                // Annotation constructors with more than one parameter are reordered with
                // ComparatorLambda(22); the positions already assigned stay with their parameters.
                if (callable.isAnnotationConstructor() && descriptor instanceof ConstructorInfo && list.size() > 1) {
                    ListSorting.sortWith(list, new ComparatorLambda(22));
                }
                list.trimToSize();
                return list;
            }
            case 3: {
                // For a suspend callable, the Java method's last parameter is checked for
                // Continuation; if its single type argument is a wildcard, its first lower bound
                // becomes the result, so Continuation<? super String> yields String. Anything
                // else, or a non-suspend callable, falls back to the caller's declared Java return
                // type.
                boolean suspend = callable.isSuspend();
                Type type = null;
                if (suspend) {
                    Object last = CollectionHelpers.lastOrNull(callable.getCaller().getParameterTypes());
                    ParameterizedType continuationType;
                    if (last instanceof ParameterizedType) {
                        continuationType = (ParameterizedType) last;
                    } else {
                        continuationType = null;
                    }
                    if (Checks.areEqual(continuationType != null ? continuationType.getRawType() : null, Continuation.class)) {
                        Type[] actualTypeArguments = continuationType.getActualTypeArguments();
                        Object argument = ArrayHelpers.single(actualTypeArguments);
                        WildcardType wildcardType;
                        if (argument instanceof WildcardType) {
                            wildcardType = (WildcardType) argument;
                        } else {
                            wildcardType = null;
                        }
                        if (wildcardType != null) {
                            Type[] lowerBounds = wildcardType.getLowerBounds();
                            if (lowerBounds != null) {
                                type = (Type) ArrayHelpers.first(lowerBounds);
                            }
                        }
                    }
                }
                return type == null ? callable.getCaller().getReturnType() : type;
            }
            case 4: {
                Object companion = ReflectType.COMPANION;
                TypeModel returnType = callable.getDescriptor().getReturnType();
                ReflectCallableLambda callerType = new ReflectCallableLambda(callable, 3);
                return new ReflectType(returnType, callerType);
            }
            default: {
                List typeParameters = callable.getDescriptor().getTypeParameters();
                Iterable iterable = (Iterable) typeParameters;
                // Capacity comes from sizeOrDefault with 10 as the fallback; one
                // ReflectTypeParameter is created per descriptor type parameter, in order.
                int capacity = IterableHelpers.sizeOrDefault(iterable, 10);
                ArrayList list = new ArrayList<>(capacity);
                for (TypeParameterInfo typeParameter : (Iterable<TypeParameterInfo>) iterable) {
                    Object companion = ReflectTypeParameter.COMPANION;
                    list.add(new ReflectTypeParameter(callable, typeParameter));
                }
                return list;
            }
        }
    }
}
