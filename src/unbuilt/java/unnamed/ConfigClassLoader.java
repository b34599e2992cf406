/*
 * A zero-argument function whose invoke computes one of seven member collections or class lists of
 * its owning ConfigProvider, chosen by the index fixed at construction, so one class serves
 * several lazily computed values. Cases 0, 1, 2 and 4 join two of the provider's member
 * collections through CollectionHelpers.plus. Case 3 converts the provider's descriptor, and case
 * 5 and the default turn class elements into ClassHolder lists. Each call reads the provider
 * afresh.
 */
package unnamed;

import kotlin.reflect.KProperty;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import java.util.ArrayList;
import java.util.Collection;

public final class ConfigClassLoader extends Lambda implements Function0 {

    /**
     * Values 0 to 5 pick their own branch; any other value falls to the default branch.
     */
    public final int index;
    public final ConfigProvider owner;

    public ConfigClassLoader(ConfigProvider provider, int index) {
        // Arity 0 matches Function0, whose invoke takes no arguments.
        super(0);
        this.index = index;
        this.owner = provider;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0: {
                // Every LazyProvider result is cast to Collection, so a provider yielding anything
                // else throws ClassCastException; mergedMembers come first, then otherMembers.
                LazyProvider firstProvider = this.owner.mergedMembers;
                KProperty[] propertyRefs = ConfigProvider.properties;
                KProperty firstRef = propertyRefs[14];
                Object firstValue = firstProvider.invoke();
                Collection firstCollection = (Collection) firstValue;
                LazyProvider secondProvider = this.owner.otherMembers;
                KProperty secondRef = propertyRefs[15];
                Object secondValue = secondProvider.invoke();
                Collection secondCollection = (Collection) secondValue;
                return CollectionHelpers.plus(firstCollection, (Iterable) secondCollection);
            }
            case 1: {
                // Joins the provider's own members with extraMembers, in that order.
                Collection collection = this.owner.getMembers();
                LazyProvider extraProvider = this.owner.extraMembers;
                KProperty ref = ConfigProvider.properties[12];
                Object value = extraProvider.invoke();
                Collection extraCollection = (Collection) value;
                return CollectionHelpers.plus(collection, (Iterable) extraCollection);
            }
            case 2: {
                // baseMembers come before secondaryMembers in the joined result.
                LazyProvider baseProvider = this.owner.baseMembers;
                KProperty[] propertyRefs = ConfigProvider.properties;
                KProperty firstRef = propertyRefs[11];
                Object firstValue = baseProvider.invoke();
                Collection firstCollection = (Collection) firstValue;
                LazyProvider secondaryProvider = this.owner.secondaryMembers;
                KProperty secondRef = propertyRefs[13];
                Object secondValue = secondaryProvider.invoke();
                Collection secondCollection = (Collection) secondValue;
                return CollectionHelpers.plus(firstCollection, (Iterable) secondCollection);
            }
            case 3: {
                return ReflectionUtils.fromDescriptor(this.owner.getDescriptor());
            }
            case 4: {
                // Same shape as case 1, but appends baseMembers instead of extraMembers.
                Collection collection = this.owner.getMembers();
                LazyProvider baseProvider = this.owner.baseMembers;
                KProperty ref = ConfigProvider.properties[11];
                Object value = baseProvider.invoke();
                Collection baseCollection = (Collection) value;
                return CollectionHelpers.plus(collection, (Iterable) baseCollection);
            }
            case 5: {
                // Keeps the repository elements that are not excluded, then wraps only the
                // ClassDescriptors with a resolvable Java class; every other element is dropped
                // silently, so the list can be shorter than the input, or empty.
                ConfigRepository repository = this.owner.getDescriptor().getRepository();
                Iterable iterable = (Iterable) RepositoryUtils.getElements(repository, null, 3);
                ArrayList filtered = new ArrayList();
                // Each element is cast to Element, so the repository must yield only Elements.
                for (Object element : iterable) {
                    if (!PredicateUtils.isExcluded((Element) element)) {
                        filtered.add(element);
                    }
                }
                ArrayList result = new ArrayList();
                for (Element element : (ArrayList<Element>) filtered) {
                    ClassDescriptor classElement;
                    if (element instanceof ClassDescriptor) {
                        classElement = (ClassDescriptor) element;
                    } else {
                        classElement = null;
                    }
                    Class classType = null;
                    if (classElement != null) {
                        classType = ReflectionUtils.toJavaClass(classElement);
                    }
                    ClassHolder holder = null;
                    if (classType != null) {
                        holder = new ClassHolder(classType);
                    }
                    if (holder != null) {
                        result.add(holder);
                    }
                }
                return result;
            }
            default: {
                // Like case 5, but without the exclusion filter, and every class element is cast
                // straight to ClassDescriptor; elements whose Java class does not resolve are
                // skipped.
                Collection collection = this.owner.getDescriptor().getClassElements();
                Iterable iterable = (Iterable) collection;
                ArrayList result = new ArrayList();
                for (ClassDescriptor classElement : (Iterable<ClassDescriptor>) iterable) {
                    Class classType = ReflectionUtils.toJavaClass(classElement);
                    ClassHolder holder = null;
                    if (classType != null) {
                        holder = new ClassHolder(classType);
                    }
                    if (holder != null) {
                        result.add(holder);
                    }
                }
                return result;
            }
        }
    }
}
