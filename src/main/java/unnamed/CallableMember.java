/*
 * Describes a callable declaration as Kotlin reflection does: its parameters, modifiers,
 * visibility, return type and overridden members, and lets callers invoke it with positional or
 * named arguments.
 */
package unnamed;

import java.util.Collection;
import java.util.List;
import kotlin.reflect.KVisibility;
import java.util.Map;

public interface CallableMember extends Annotated, Declaration {
    List getParameters();
    Object callBy(Map args);
    List getTypeParameters();
    boolean isAbstract();
    boolean isFinal();
    boolean isOpen();
    boolean isSuspend();
    String getName();
    KVisibility getVisibility();
    TypeRef getReturnType();
    Object call(Object... args);
    Collection getOverriddenMembers();
    List getValueParameters();
}
