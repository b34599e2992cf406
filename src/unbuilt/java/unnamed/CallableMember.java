package unnamed;

import java.util.List;
import java.util.Map;

/**
 * Describes a callable member; call passes arguments in order, while callBy takes them keyed in a
 * map.
 */
public interface CallableMember extends Annotated {
    List getParameters();
    Object callBy(Map args);
    List getTypeParameters();
    boolean isAbstract();
    boolean isFinal();
    boolean isOpen();
    boolean isSuspend();
    String getName();
    Visibility getVisibility();
    TypeRef getReturnType();
    Object call(Object... args);
}
