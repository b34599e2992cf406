/*
 * Zero-argument function that computes one value for an AnnotationDescriptorImpl, chosen by
 * caseIndex. Case 0 maps argument names to resolved values, case 1 gives the qualified name of the
 * annotation's class, and any other index gives the annotation's type. Each invoke computes its
 * result again from owner's current state. The type case tries built-in classes first, then the
 * Java class resolver, then a search across module dependencies, and falls back to an error type
 * only when no qualified name exists.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.types.error.ErrorTypeKind;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import java.util.ArrayList;

public final class LazyResultSupplier extends Lambda implements Function0 {
    public final int caseIndex;
    public final AnnotationDescriptorImpl owner;

    public LazyResultSupplier(AnnotationDescriptorImpl owner, int caseIndex) {
        super(0);

        this.caseIndex = caseIndex;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        final int caseIndex = this.caseIndex;
        final AnnotationDescriptorImpl owner = this.owner;

        switch (caseIndex) {
            case 0: {
                ArrayList arguments = owner.javaAnnotation.getArguments();
                ArrayList namedValues = new ArrayList<>();
                // Arguments without a name are keyed by AnnotationNames.DEFAULT_MEMBER_NAME.
                // Arguments for which resolveArgument returns null are left out, so the map can
                // hold fewer entries than there are arguments.
                for (AnnotationArgument argument : (ArrayList<AnnotationArgument>) arguments) {
                    SimpleName name = argument.name;
                    if (name == null) {
                        name = AnnotationNames.DEFAULT_MEMBER_NAME;
                    }
                    ArgumentValue value = owner.resolveArgument(argument);
                    ValuePair pair;
                    if (value != null) {
                        pair = new ValuePair(name, value);
                    } else {
                        pair = null;
                    }
                    if (pair != null) {
                        namedValues.add(pair);
                    }
                }
                return MapHelpers.toMap(namedValues);
            }
            case 1:
                // The chain goes from the annotation instance to its annotation class, then to the
                // Java class, then to a class id, and ends at the id's qualified name.
                return ClassIds.classIdOf(ReflectClassHelpers.javaClass(ReflectClassHelpers.annotationClass(owner.javaAnnotation.annotation))).toQualifiedName();
            default: {
                final QualifiedName fqName = owner.getFqName();
                final JavaAnnotationRef javaName = owner.javaAnnotation;
                final ResolutionContext context = owner.context;
                TypeRef type;

                // Without a qualified name, the result is an error type of kind
                // NOT_FOUND_FQNAME_FOR_JAVA_ANNOTATION whose single argument is the annotation's
                // text.
                if (fqName == null) {
                    final String[] args = new String[1];
                    args[0] = javaName.toString();

                    type = ScopeFactory.createErrorType(ErrorTypeKind.NOT_FOUND_FQNAME_FOR_JAVA_ANNOTATION, args);
                } else {
                    FragmentUserPlaylistsBinding components = (FragmentUserPlaylistsBinding) context.components;
                    BuiltInClasses builtIns = components.module.getBuiltIns();
                    String mappingName = JavaToKotlinMapping.NAME;
                    // A Java name that maps to a Kotlin class id is looked up among the module's
                    // built-ins first; a name with no mapping goes straight to the resolver.
                    ClassIdentifier kotlinClassId = JavaToKotlinMapping.mapJavaToKotlin(fqName);
                    ClassSymbol classSymbol;
                    if (kotlinClassId != null) {
                        classSymbol = builtIns.findClass(kotlinClassId.toQualifiedName());
                    } else {
                        classSymbol = null;
                    }
                    if (classSymbol == null) {
                        // When no built-in class is found, the annotation's Java class is wrapped
                        // so that the module's Java class resolver can look it up.
                        JavaClassRef javaClass = new JavaClassRef(ReflectClassHelpers.javaClass(ReflectClassHelpers.annotationClass(javaName.annotation)));
                        ResolverSlot slot = components.resolverSlot;
                        JavaClassResolver resolver = (JavaClassResolver) slot.resolver;
                        // An empty resolver slot is passed to
                        // RuntimeChecks.throwUninitialized("resolver"), and the branch then ends
                        // with throw null, so resolution never continues without a resolver.
                        if (resolver == null) {
                            RuntimeChecks.throwUninitialized("resolver");
                            throw null;
                        }
                        classSymbol = resolver.resolveClass(javaClass);
                        // When the resolver also finds nothing, a top-level class id built from
                        // fqName is searched across module dependencies, together with the
                        // registry of classes that were not found.
                        if (classSymbol == null) {
                            classSymbol = ModuleClassLookup.findClassAcrossDependencies(components.module, ClassIdentifier.topLevel(fqName),
                                    (NotFoundClassesRegistry) components.storage.getComponents().notFoundClasses);
                        }
                    }
                    // getDefaultType is taken from whichever lookup step supplied the class
                    // symbol.
                    type = classSymbol.getDefaultType();
                }

                return type;
            }
        }
    }
}
