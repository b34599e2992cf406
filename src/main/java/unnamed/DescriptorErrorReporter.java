package unnamed;

import java.util.ArrayList;

import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;

/** Reports problems met while reading a class's metadata: an incomplete hierarchy (f), a visibility that can't be inferred (h). */
public interface DescriptorErrorReporter {
    void f(ClassDescriptor descriptor, ArrayList unresolvedSuperClasses);

    void h(CallableMemberDescriptor descriptor);
}
