/*
 * Describes one value parameter of a callable: its position, its default-value, crossinline,
 * noinline and vararg flags, and a link to the parameter it came from. Overridden parameters are
 * found by taking the same index from each member that the containing declaration overrides.
 * getOriginal follows the original links to their root. copy builds a fresh root parameter under a
 * new owner, name and index. Substitution is accepted only when it changes nothing.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;
import kotlin.reflect.jvm.internal.impl.types.TypeSubstitutor;
import kotlin.reflect.jvm.internal.impl.name.Name;
import kotlin.reflect.jvm.internal.impl.descriptors.DescriptorVisibilities;
import kotlin.reflect.jvm.internal.impl.descriptors.DescriptorVisibility;
import kotlin.reflect.jvm.internal.impl.descriptors.ReceiverParameterDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.SourceElement;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Objects;

public class ValueParameterImpl extends ValueDescriptorBase implements SuspendFunctionContext {
  public final int index;
  public final boolean hasDefault;
  public final ValueParameterImpl original;
  public final boolean isCrossinline;
  public final boolean isNoinline;
  public final KotlinType varargElementType;

  public ValueParameterImpl(
      CallableMember containingDeclaration,
      ValueParameterImpl original,
      int index,
      ItemCollection annotations,
      Name name,
      KotlinType type,
      boolean declaresDefaultValue,
      boolean isCrossinline,
      boolean isNoinline,
      KotlinType varargElementType,
      SourceElement source) {
    super(containingDeclaration, annotations, name, type, source);
    this.index = index;
    this.hasDefault = declaresDefaultValue;
    this.isCrossinline = isCrossinline;
    this.isNoinline = isNoinline;
    this.varargElementType = varargElementType;
    // A null original makes the parameter its own original, which ends the chain that getOriginal
    // walks.
    this.original = original == null ? this : original;
  }

  @Override
  public final Element substitute(TypeSubstitutor substitutor) {
    // An empty substitution returns this parameter unchanged; any other substitution goes to
    // Errors.notSupported.
    if (substitutor.getSubstitution().isEmpty()) {
      return this;
    }
    Errors.notSupported();
    return null;
  }

  @Override
  public final Collection getOverriddenDescriptors() {
    Collection overriddenFunctions = getContainingDeclaration().getOverriddenMembers();
    Iterable functions = (Iterable) overriddenFunctions;
    ArrayList result = new ArrayList<>(CollectionUtils.sizeOrDefault(functions, 10));
    for (CallableMember fd : (Iterable<CallableMember>) functions) {
      // Takes the parameter at this parameter's own index from each overridden member, so the
      // result has one entry per overridden member.
      result.add((ValueParameterImpl) fd.getValueParameters().get(index));
    }
    return result;
  }

  @Override
  public final DescriptorVisibility getVisibility() {
    DescriptorVisibility visibility = DescriptorVisibilities.LOCAL;
    return visibility;
  }

  @Override
  public final Element getOriginalDeclaration() {
    return getOriginal();
  }

  @Override
  public final ValueParameterImpl getOriginal() {
    // Recurses until it reaches a parameter that is its own original, so a chain A to B, where B
    // points to itself, returns B.
    return this.original == this ? this : original.getOriginal();
  }

  @Override
  public final ReceiverParameterDescriptor getDispatchReceiverParameter() {
    return null;
  }

  @Override
  public final Declaration getOriginalDescriptor() {
    return this.getOriginal();
  }

  public ValueParameterImpl copy(FunctionMember newOwner, Name newName, int newIndex) {
    // Passing null as original makes the copy its own root. The default flag comes from
    // declaresDefaultValue, so a parameter of a fake override copies as having no default even if
    // hasDefault is set.
    return new ValueParameterImpl(
        newOwner,
        null,
        newIndex,
        Objects.requireNonNull(getAnnotations()),
        newName,
        Objects.requireNonNull(getType()),
        declaresDefaultValue(),
        isCrossinline,
        isNoinline,
        varargElementType,
        SourceElement.NO_SOURCE);
  }

  public final boolean declaresDefaultValue() {
    // The stored flag counts only while the containing declaration is real (not a fake override).
    return hasDefault && ((CallableMemberDescriptor) getContainingDeclaration()).getKind().isReal();
  }

  @Override
  public final boolean isSuspend() {
    return false;
  }

  @Override
  public final CallableMember getContainingDeclaration() {
    Declaration declaration = super.getContainingDeclaration();
    return (CallableMember) declaration;
  }

  @Override
  public final Object accept(ComponentVisitor visitor, Object data) {
    return visitor.visitExpression(this, data);
  }
}
