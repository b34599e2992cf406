/*
 * Holds annotation descriptors in a list and answers lookups by fully qualified name with a linear
 * scan; EMPTY is one shared instance with no annotations.
 */
package unnamed;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.descriptors.annotations.AnnotationDescriptor;
import kotlin.reflect.jvm.internal.impl.name.FqName;

/** A list of annotations (kind 0: as given). EMPTY holds none. */
public final class AnnotationList implements ItemCollection {
    /**
     * Collections.emptyList() is immutable, so the shared EMPTY can never gain items.
     */
    public static final AnnotationList EMPTY = new AnnotationList(Collections.emptyList(), 0);

    public final List annotations;
    public final int kind;

    /**
     * The list is stored as given, not copied, so later changes the caller makes to it show up
     * here.
     */
    public AnnotationList(List annotations, int kind) {
        this.annotations = annotations;
        this.kind = kind;
    }

    @Override
    public boolean isEmpty() {
        return annotations.isEmpty();
    }

    @Override
    public boolean containsItem(FqName key) {
        // Presence is just a non-null findItem result, so it costs the same full scan.
        return findItem(key) != null;
    }

    @Override
    public AnnotationDescriptor findItem(FqName key) {
        // Each element is cast to AnnotationDescriptor, and an element of another type throws
        // ClassCastException. The first match in list order wins, so a later duplicate is never
        // returned.
        for (Object item : annotations) {
            AnnotationDescriptor annotation = (AnnotationDescriptor) item;
            // The comparison is key.equals(...), so an annotation whose name is null simply does
            // not match.
            if (key.equals(annotation.getFqName())) {
                return annotation;
            }
        }
        return null;
    }

    @Override
    public Iterator<AnnotationDescriptor> iterator() {
        return annotations.iterator();
    }

    @Override
    public String toString() {
        return annotations.toString();
    }
}
