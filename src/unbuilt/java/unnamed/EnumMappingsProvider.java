/*
 * Builds one of two results on invoke, picked by kind. Kind 0 gives the classes for the four
 * unsigned types, and any other kind gives three lookup tables linking each EnumPair's source type
 * to its target type. All class lookups go through the owning ClassResolver.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import java.util.Arrays;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

public final class EnumMappingsProvider implements Function0 {
    public final int kind;
    public final ClassResolver owner;

    public EnumMappingsProvider(ClassResolver classResolver, int kind) {
        this.kind = kind;
        this.owner = classResolver;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                ClassResolver resolver = owner;
                // The resulting list keeps the order UBYTE, USHORT, UINT, ULONG.
                Typeface2[] classes = new Typeface2[]{
                        resolver.getModule().findClass(UnsignedClassNames.UBYTE),
                        resolver.getModule().findClass(UnsignedClassNames.USHORT),
                        resolver.getModule().findClass(UnsignedClassNames.UINT),
                        resolver.getModule().findClass(UnsignedClassNames.ULONG)
                };
                return Arrays.asList(classes);
            }
            default: {
                ClassResolver resolver = owner;
                // old is keyed by pair and iterates in enum declaration order. doubleSided maps
                // each source type to its target and reverse maps each target back. If two pairs
                // share a source type or a target type, only the later pair's entry survives in
                // that map.
                Map old = new EnumMap(EnumPair.class);
                Map doubleSided = new HashMap();
                Map reverse = new HashMap();
                EnumPair[] pairs = EnumPair.values();
                int i = 0;
                int length = pairs.length;
                while (i < length) {
                    EnumPair pair = pairs[i];
                    i++;
                    String oldName = pair.source.asString();
                    // A null name calls reportNull with 46 and a null type calls it with 47. If
                    // reportNull returns, throw null raises NullPointerException, so one failing
                    // pair aborts the whole build.
                    if (oldName != null) {
                        TypeRef oldClass = resolver.getClassByName(oldName).getDefaultType();
                        if (oldClass != null) {
                            String newName = pair.target.asString();
                            if (newName != null) {
                                TypeRef nC = resolver.getClassByName(newName).getDefaultType();
                                if (nC != null) {
                                    // The three maps are written only after both types resolve, so
                                    // no map ever holds half of a pair.
                                    old.put(pair, nC);
                                    doubleSided.put(oldClass, nC);
                                    reverse.put(nC, oldClass);
                                } else {
                                    ClassResolver.reportNull(47);
                                    throw null;
                                }
                            } else {
                                ClassResolver.reportNull(46);
                                throw null;
                            }
                        } else {
                            ClassResolver.reportNull(47);
                            throw null;
                        }
                    } else {
                        ClassResolver.reportNull(46);
                        throw null;
                    }
                }
                return new MappingsHolder(old, doubleSided, reverse);
            }
        }
    }
}
