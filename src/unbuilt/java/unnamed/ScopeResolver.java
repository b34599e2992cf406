package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;
import java.util.Collection;

/**
 * Resolves class elements and candidate lists for TypeNode scopes.
 */
public interface ScopeResolver {
   Collection getCandidates(TypeNode scope);

   boolean isVisible(TypeNode scopeDecl, Key containerSignature);

   ClassDescriptor resolve(ResolveRequest sig);
}
