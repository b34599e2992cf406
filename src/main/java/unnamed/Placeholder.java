/*
 * A scope that holds nothing: each lookup by name answers null or an empty collection, and every
 * name set is empty, whatever location or filters are passed.
 */
package unnamed;

import java.util.Collection;
import java.util.Collections;
import java.util.Set;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor;
import kotlin.reflect.jvm.internal.impl.name.Name;

/** The empty result: no classifiers, variables or functions (a timed-out billing query answers with it, DispatchTask kind 28). */
public final class Placeholder implements ResultType {
    /**
     * The one shared instance; the constructor is private and the class keeps no state.
     */
    public static final Placeholder EMPTY = new Placeholder();

    private Placeholder() {
    }

    @Override
    public ClassifierDescriptor getClassifier(Name name, int location) {
        // No classifier is found for any name.
        return null;
    }

    @Override
    public Set getVariableNames() {
        return Collections.emptySet();
    }

    @Override
    public Collection getVariables(Name name, int location) {
        return Collections.emptyList();
    }

    @Override
    public Set getClassifierNames() {
        return Collections.emptySet();
    }

    @Override
    public Collection getFunctions(Name name, int location) {
        return Collections.emptyList();
    }

    @Override
    public Set getFunctionNames() {
        return Collections.emptySet();
    }

    @Override
    public Collection getDescriptors(DescriptorKindFilter kindFilter, Function1 nameFilter) {
        // Both filters are ignored, since nothing is held to filter.
        return Collections.emptyList();
    }
}
