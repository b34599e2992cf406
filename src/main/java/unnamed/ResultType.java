package unnamed;

import java.util.Collection;

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor;
import kotlin.reflect.jvm.internal.impl.name.Name;
import java.util.Set;
import kotlin.jvm.functions.Function1;

/**
 * A scope of members looked up by name (reflection's member scope): its classifiers, variables and
 * functions, their names, and the descriptors a kind filter and a name filter let through.
 */
public interface ResultType {
    ClassifierDescriptor getClassifier(Name name, int location);

    Set getVariableNames();

    Collection getVariables(Name name, int location);

    Set getClassifierNames();

    Collection getFunctions(Name name, int location);

    Set getFunctionNames();

    Collection getDescriptors(DescriptorKindFilter kindFilter, Function1 nameFilter);

    /** Every descriptor of the scope: all kinds, all names. */
    default Collection getValues() {
        return getDescriptors(DescriptorKindFilter.ALL, name -> Boolean.TRUE);
    }
}
