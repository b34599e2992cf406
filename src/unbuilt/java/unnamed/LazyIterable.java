/*
 * Presents a declaration's annotations as a collection of mapped annotation info. The mapper comes
 * from the component storage's memoize, built once per instance around an EventAction. iterator
 * lazily maps each annotation of the declaration and then appends one extra entry mapped for
 * WellKnownNames.mappedName. isEmpty looks only at the declaration's own annotations, not at that
 * extra entry. containsItem is handed to a shared default.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.Iterator;

public final class LazyIterable implements ItemCollection {
    public final FragmentUserPlaylistsBinding context;
    public final AnnotationOwner declaration;
    public final boolean ignoreSelf;
    public final MemoizedLookup mapper;

    public LazyIterable(@NotNull FragmentUserPlaylistsBinding context, @NotNull AnnotationOwner declaration, boolean ignoreSelf) {
        super();
        this.context = context;
        this.declaration = declaration;
        this.ignoreSelf = ignoreSelf;
        // The mapper is created once in the constructor, so iterator and findItem both use the
        // same mapping function.
        this.mapper = ((ComponentRegistry)this.context.components).storage.memoize(new EventAction(2, this));
    }

    @Override
    public boolean isEmpty() {
        return this.declaration.getAnnotations().isEmpty();
    }

    @NotNull
    @Override
    public Iterator iterator() {
        // Mapped annotations of the declaration plus one extra mapped annotation, with nulls skipped.
        SimpleSequence annotations = IterableUtils.toSequence((Iterable) this.declaration.getAnnotations());
        MappedSequence mapped = new MappedSequence(annotations, this.mapper);
        MappedAnnotationInfo extra = AnnotationMapper.mapAnnotation(WellKnownNames.mappedName, this.declaration, this.context);
        // Flattening the two sequences in array order places every mapped annotation before the
        // extra entry.
        FlatSequence all = SequenceUtils.flatten(ArrayUtils.toSequence(new ItemSequence[]{mapped, new SimpleSequence(5, extra)}));
        FilteredSequence filtered = new FilteredSequence(all, false, new SequencePredicate(2));
        return new FilteredIterator(filtered);
    }

    @Override
    public boolean containsItem(@NotNull QualifiedName fqName) {
        return fp3.defaultContains(this, fqName);
    }

    @Nullable
    @Override
    public AnnotationInfo findItem(@NotNull QualifiedName fqName) {
        // Example: if fqName is absent, or its element maps to null, control falls through to
        // mapAnnotation for that name. A non-null mapped element is returned at once.
        AnnotationElement annotation = this.declaration.findAnnotation(fqName);
        if (annotation != null) {
            AnnotationInfo mappedInfo = (AnnotationInfo) this.mapper.invoke(annotation);
            if (mappedInfo != null) {
                return mappedInfo;
            }
        }

        return AnnotationMapper.mapAnnotation(fqName, this.declaration, this.context);
    }
}
