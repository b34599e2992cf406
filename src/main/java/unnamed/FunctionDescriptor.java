/*
 * Declares what callers can ask of a function declaration: plain and type-substituted copies, the
 * declaration it derives from, its visibility, and boolean flags for modifiers such as inline,
 * suspend, infix and external.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.DescriptorVisibility;
import kotlin.reflect.jvm.internal.impl.types.TypeSubstitutor;

public interface FunctionDescriptor extends DeclarationBase {

    public FunctionDescriptor copy();

    public FunctionDescriptor copyWith(TypeSubstitutor passedSubstitutor);

    public FunctionDescriptor getOriginal();

    public DescriptorVisibility getVisibility();

    public boolean isActual();

    public boolean isExpect();

    public boolean isExternal();

    public boolean isInfix();

    public boolean isInline();

    public boolean isOperator();

    public boolean isSuspend();
}
