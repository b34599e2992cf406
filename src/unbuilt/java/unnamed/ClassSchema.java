/*
 * Describes how to build an instance of a class through its primary constructor from named values.
 * For every constructor parameter it finds the same-named property with no receiver and takes its
 * key from a JsonName annotation, or else from the parameter name. It then records the parameter,
 * an optional target class and a type adapter. A class without a primary constructor, or with an
 * unnamed parameter, makes the constructor throw InAppException, and every throwable is passed on
 * without being wrapped.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public final class ClassSchema {
    /**
     * Keyed by the parameter object itself, not by its name; a parameter with no adapter found has
     * no entry.
     */
    public final HashMap converters;
    public final String name;
    /**
     * Keyed by the JSON key, so a renamed property is found under its annotation name.
     */
    public final HashMap parametersByName;
    public final ConstructorDescriptor primaryConstructor;
    /**
     * Uses the same keys as parametersByName; the value is null when the property has no
     * TargetClass annotation.
     */
    public final HashMap targetClasses;

    public ClassSchema(ClassDescriptor desc) {
        try {
            this.name = desc.getName();
            ClassDescriptorImpl descriptorImpl = (ClassDescriptorImpl) desc;
            Iterator iterator = ((Iterable) descriptorImpl.getConstructors()).iterator();
            ConstructorDescriptor primary = null;
            while (iterator.hasNext()) {
                ConstructorDescriptor constructorDescriptor = (ConstructorDescriptor) iterator.next();
                // The first constructor flagged primary is taken and the search stops.
                if (((PrimaryFlag) ((ConstructorInfo) constructorDescriptor).getDescriptor()).isPrimary()) {
                    primary = constructorDescriptor;
                    break;
                }
            }
            if (primary == null) {
                throw new InAppException("Class " + desc.getName() + " doesn't have a primary constructor", 0);
            }
            this.primaryConstructor = primary;
            this.parametersByName = new HashMap();
            this.converters = new HashMap();
            this.targetClasses = new HashMap();
            for (ConstructorParameter value : (List<ConstructorParameter>) this.primaryConstructor.getParameters()) {
                String key = value.getName();
                if (key == null) {
                    throw new InAppException("Class " + this.name + " has constructor parameter without name", 0);
                }
                // The member list is fetched and filtered again for each parameter, keeping only
                // properties without a receiver parameter.
                Iterable iterable = (Iterable) ((ClassData) descriptorImpl.data.invoke()).getMembers();
                ArrayList list = new ArrayList();
                for (Object member : iterable) {
                    MemberDescriptor memberDescriptor = (MemberDescriptor) member;
                    if (memberDescriptor.getDescriptor().getReceiverParameter() == null && memberDescriptor instanceof PropertyDescriptor) {
                        list.add(member);
                    }
                }
                PropertyDescriptor propertyDescriptor = null;
                for (Object candidate : list) {
                    if (CurrentUserKt.equalsNullSafe(((PropertyDescriptor) candidate).getName(), key)) {
                        propertyDescriptor = (PropertyDescriptor) candidate;
                        break;
                    }
                }
                if (propertyDescriptor == null) {
                    // A parameter with no matching property is skipped and appears in none of the
                    // three maps.
                    continue;
                }
                JsonName jsonName = null;
                for (Object annotation : (Iterable) propertyDescriptor.getAnnotations()) {
                    if ((Annotation) annotation instanceof JsonName) {
                        jsonName = (JsonName) annotation;
                        break;
                    }
                }
                String name = key;
                // Example: a parameter userName whose property carries a JsonName with name
                // user_name is stored under user_name; a null annotation name keeps userName.
                if (jsonName != null) {
                    String jsonKey = jsonName.name();
                    if (jsonKey != null) {
                        name = jsonKey;
                    }
                }
                // If two parameters end up with the same key, only the later one stays in the map.
                this.parametersByName.put(name, value);
                TargetClass targetClass = null;
                for (Object annotation : (Iterable) propertyDescriptor.getAnnotations()) {
                    if ((Annotation) annotation instanceof TargetClass) {
                        targetClass = (TargetClass) annotation;
                        break;
                    }
                }
                // The key is added even when no annotation is found, with a null value.
                this.targetClasses.put(name, targetClass != null ? targetClass.targetClass() : null);
                // An adapter found on the property wins; otherwise one is looked up for the
                // parameter's type. If neither is found, the parameter still keeps its other
                // entries.
                TypeAdapter typeAdapter = RepositoryUtils.findAdapter(propertyDescriptor);
                if (typeAdapter == null) {
                    typeAdapter = AdapterRegistry.adapterFor(LifecycleScopes2.typeOf(value.getType()));
                    if (typeAdapter == null) {
                        continue;
                    }
                }
                this.converters.put(value, typeAdapter);
            }
        } catch (Throwable throwable) {
            // Any failure, including InAppException, is rethrown unchanged rather than wrapped.
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is unchecked, so checked exceptions pass through as they are, and this method
        // never returns normally.
        throw (T) thrown;
    }
}
