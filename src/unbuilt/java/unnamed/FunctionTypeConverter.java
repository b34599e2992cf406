/*
 * Resolves Kotlin function-type classes on demand. resolve accepts only non-local, top-level class
 * ids whose short name starts with Function, KFunction, SuspendFunction or KSuspendFunction and
 * that FunctionKindParser can parse into a kind and an arity. It then takes the first built-ins
 * fragment of the package and builds a FunctionClassElement. isVisible applies the same name test
 * without building anything, and getCandidates always returns an empty set.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class FunctionTypeConverter implements ScopeResolver {
    public final BaseLookup baseLookup;
    public final ModuleView typeResolver;

    public FunctionTypeConverter(BaseLookup baseLookup, ModuleViewImpl moduleView) {
        moduleView.getClass();
        this.baseLookup = baseLookup;
        this.typeResolver = moduleView;
    }

    @Override
    public final ClassDescriptor resolve(ClassIdentifier classId) {
        classId.getClass();
        // Only top-level classes qualify: a nested id has a relative name whose parent is not the
        // root.
        if (!classId.local && classId.relativeName.parent().isRoot()) {
            String name = classId.shortName().asString();
            // The prefix test is only a cheap filter; a null from parse still means no class is
            // resolved.
            if (StringUtils.startsWith(name, "Function", false) || StringUtils.startsWith(name, "KFunction", false) || StringUtils.startsWith(name, "SuspendFunction", false) || StringUtils.startsWith(name, "KSuspendFunction", false)) {
                TypeNode packageName = classId.packageName();
                packageName.getClass();
                FunctionClassKind.classIdCache.getClass();
                FunctionKindMatch match = FunctionKindParser.parse(name, packageName);
                if (match != null) {
                    FunctionClassKind kind = match.kind;
                    int arity = match.arity;
                    // The package's fragments come from a lazily computed property; only
                    // BuiltInsFragment instances are kept.
                    Iterable fragments = (Iterable) (List) LazyValues.getValue(this.typeResolver.getPackage(packageName).fragments, PackageViewImpl.PROPERTIES[0]);
                    ArrayList arrayList = new ArrayList<>();
                    for (Object obj : fragments) {
                        if (obj instanceof BuiltInsFragment) {
                            arrayList.add(obj);
                        }
                    }
                    ArrayList arrayList2 = new ArrayList<>();
                    for (Object obj2 : arrayList) {
                    }
                    if (CollectionUtils.firstOrNull(arrayList2) == null) {
                        BuiltInsFragment fragment = (BuiltInsFragment) CollectionUtils.first(arrayList);
                        return new FunctionClassElement(this.baseLookup, fragment, kind, arity);
                    }
                    CollectionFailures.fail();
                }
            }
        }
        return null;
    }

    @Override
    public final Collection getCandidates(TypeNode typeNode) {
        typeNode.getClass();
        // No class names are ever offered as candidates; lookups must go through resolve.
        return EmptySetValue.INSTANCE;
    }

    @Override
    public final boolean isVisible(TypeNode typeNode, Key key) {
        typeNode.getClass();
        key.getClass();
        String b = key.asString();
        b.getClass();
        if (TextMatching.startsWith(b, "Function", false) || TextMatching.startsWith(b, "KFunction", false) || TextMatching.startsWith(b, "SuspendFunction", false) || TextMatching.startsWith(b, "KSuspendFunction", false)) {
            FunctionClassKind.classIdCache.getClass();
            // Visibility depends on the name alone parsing for this package; no fragment lookup
            // happens here.
            if (FunctionKindParser.parse(b, typeNode) != null) {
                return true;
            }
        }
        return false;
    }
}
