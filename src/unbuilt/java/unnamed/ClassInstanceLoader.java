/*
 * A zero-argument function whose variant picks one of three lookups over the same provider
 * descriptor and holder class. Variant 0 reads the static singleton instance, variant 1 builds the
 * wrapped supertype list, and any other variant makes one ParameterEntry per type parameter. Any
 * Throwable, including checked reflection exceptions, is rethrown unchanged through sneakyThrow.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;

public final class ClassInstanceLoader extends Lambda implements Function0 {

    public final int variant;
    public final ConfigProvider provider;
    public final ClassHolder holder;

    public ClassInstanceLoader(ConfigProvider configProvider, ClassHolder classHolder, int i) {
        super(0);
        this.variant = i;
        provider = configProvider;
        holder = classHolder;
    }

    @Override
    public final Object invoke() {
        try {
            switch (this.variant) {
                case 0: {
                    Object instance = null;
                    Class jClass = holder.jClass;
                    QueryParams classDescriptor = provider.getDescriptor();
                    // Only descriptors of kind 6 are read reflectively; every other kind returns
                    // null.
                    if (classDescriptor.getKind() == 6) {
                        Field declaredField;
                        // For a companion that is not mapped, the instance sits in a field of the
                        // enclosing class named after the companion. A mapped companion, or any
                        // other kind-6 class, uses its own INSTANCE field.
                        if (classDescriptor.isCompanionObject()) {
                            LinkedHashSet classIds = CompanionMappings.CLASS_IDS;
                            if (!DescriptorChecks.isMappedCompanion(classDescriptor)) {
                                declaredField = jClass.getEnclosingClass().getDeclaredField(classDescriptor.getName().asString());
                            } else {
                                declaredField = jClass.getDeclaredField("INSTANCE");
                            }
                        } else {
                            declaredField = jClass.getDeclaredField("INSTANCE");
                        }
                        // The null receiver reads the field as static. A missing field throws
                        // NoSuchFieldException, which reaches the caller unchanged.
                        instance = declaredField.get(null);
                    }
                    return instance;
                }
                case 1: {
                    Collection supertypes = provider.getDescriptor().getConstructor().getSupertypes();
                    ArrayList arrayList = new ArrayList(supertypes.size());

                    for (TypeDescriptor type : (Collection<TypeDescriptor>) supertypes) {
                        // Each supertype gets a ScopeOwner with variant 7 built over this provider
                        // and holder. A null supertype throws NullPointerException.
                        arrayList.add(new TypeWrapper(Objects.requireNonNull(type), new ScopeOwner(type, provider, holder, 7)));
                    }

                    QueryParams protoBase = provider.getDescriptor();
                    Key key = ClassResolver.KEY;

                    // Unless the descriptor matches PRIMARY or SECONDARY, the default built-in
                    // type is appended when every supertype has kind 2 or 5. Kinds [2, 5] or an
                    // empty list get it, while [2, 3] returns unchanged at the 3.
                    if (!ClassResolver.matches(protoBase, BuiltinNames.PRIMARY) && !ClassResolver.matches(protoBase, BuiltinNames.SECONDARY)) {
                        boolean nonEmpty = !arrayList.isEmpty();
                        if (nonEmpty) {
                            for (Iterator i = arrayList.iterator(); i.hasNext(); ) {
                                TypeWrapper wrapper = (TypeWrapper) i.next();
                                switch (PredicateUtils.toClassDescriptor(wrapper.type).getKind()) {
                                    case 0:
                                        throw null;
                                    case 2:
                                    case 5:
                                        break;
                                    default:
                                        return IntrinsicsUtil.toCompactList(arrayList);
                                }
                            }
                        }
                        // Added last, after all explicit supertypes, with FallbackProvider as its
                        // scope.
                        arrayList.add(new TypeWrapper(DescriptorTypes.builtInsOf(provider.getDescriptor()).defaultType(), FallbackProvider.INSTANCE));
                    }

                    return IntrinsicsUtil.toCompactList(arrayList);
                }
                default: {
                    List parameters = provider.getDescriptor().getParameters();
                    Iterable iterable = (Iterable) parameters;
                    // The capacity is only a size hint. Entries keep the parameters' order, and a
                    // null parameter throws NullPointerException.
                    ArrayList collection = new ArrayList(CollectionUtils.sizeOrDefault(iterable, 10));

                    for (Iterator iterator = iterable.iterator(); iterator.hasNext(); ) {
                        TypeParameterDescriptor parameter = (TypeParameterDescriptor) iterator.next();
                        collection.add(
                            new ParameterEntry(
                                holder,
                                Objects.requireNonNull(parameter)));
                    }

                    return collection;
                }
            }
        } catch (Throwable thrown) {
            // sneakyThrow throws in every case, so this throw exists only to satisfy the compiler.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked reflection exceptions unchanged without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable propagates as it is.
        throw (T) thrown;
    }

}
