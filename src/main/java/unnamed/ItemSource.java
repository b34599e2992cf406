/*
 * Lookup contract keyed on a Kotlin reflection ClassDescriptor: each of the four methods returns a
 * raw Collection, and findWithFilter also takes a Name.
 */
package unnamed;

import java.util.Collection;

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor;
import kotlin.reflect.jvm.internal.impl.name.Name;

public interface ItemSource {
    Collection findByKey(ClassDescriptor params);

    Collection findAll(ClassDescriptor params);

    Collection findFor(ClassDescriptor params);

    Collection findWithFilter(Name key, ClassDescriptor params);
}
