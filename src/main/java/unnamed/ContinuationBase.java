/*
 * Joins the Declaration and ExpressionNode contracts with what a parameter descriptor answers:
 * substituting its types, leading back to its original and overridden forms, and taking a
 * ComponentVisitor with a data argument.
 */
package unnamed;

import java.util.Collection;
import kotlin.reflect.jvm.internal.impl.descriptors.DescriptorVisibility;
import kotlin.reflect.jvm.internal.impl.descriptors.ReceiverParameterDescriptor;
import kotlin.reflect.jvm.internal.impl.types.TypeSubstitutor;

/** A value parameter declaration: the members that ValueParameterImpl implements and ComponentVisitor visits. */
public interface ContinuationBase extends Declaration, ExpressionNode {
    Element substitute(TypeSubstitutor substitutor);

    Collection getOverriddenDescriptors();

    DescriptorVisibility getVisibility();

    Element getOriginalDeclaration();

    /**
     * Typed as this interface, unlike getOriginalDeclaration and getOriginalDescriptor, so callers
     * can stay within ContinuationBase.
     */
    ContinuationBase getOriginal();

    ReceiverParameterDescriptor getDispatchReceiverParameter();

    Declaration getOriginalDescriptor();

    boolean isSuspend();

    Declaration getContainingDeclaration();

    Object accept(ComponentVisitor visitor, Object data);
}
