/*
 * An immutable Kotlin SimpleType that reports a CacheSource as its type constructor, has no
 * arguments and returns the held attributes. Each with-style method returns a new instance instead
 * of mutating. The flag and refinement variants go through the mask constructor with mask 32,
 * which sets neither default bit, so the given values pass through and forceRefresh resets to
 * false.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.types.TypeAttributes;
import kotlin.reflect.jvm.internal.impl.types.TypeConstructor;
import kotlin.reflect.jvm.internal.impl.types.SimpleType;
import java.util.List;

public final class CachedRequestHolder extends SimpleType implements RequestHolder {
    public final int kind;
    public final CacheSource source;
    public final FlexibleType target;
    public final TypeAttributes settings;
    public final boolean cacheable;
    public final boolean forceRefresh;

    // Mask value 8 selects the empty attributes, 16 resets the cacheable flag.
    public CachedRequestHolder(int kind, CacheSource source, FlexibleType target, TypeAttributes settings, boolean cacheable, int defaultsMask) {
        // Example: mask 24 yields TypeAttributes.EMPTY and cacheable false, while mask 32 keeps
        // both as passed; forceRefresh is always false on this path.
        this(kind, source, target, (defaultsMask & 8) != 0 ? TypeAttributes.EMPTY : settings, (defaultsMask & 16) != 0 ? false : cacheable, false);
    }

    public CachedRequestHolder(int kind, CacheSource source, FlexibleType target, TypeAttributes settings, boolean cacheable, boolean forceRefresh) {
        this.kind = kind;
        this.source = source;
        this.target = target;
        this.settings = settings;
        this.cacheable = cacheable;
        this.forceRefresh = forceRefresh;
    }

    @Override
    public final MemberScope getMemberScope() {
        // The scope comes from ScopeFactory.createScope(1, true) on every call and does not depend
        // on this instance's fields.
        return ScopeFactory.createScope(1, true);
    }

    @Override
    public final List getArguments() {
        return EmptyListHolder.EMPTY;
    }

    @Override
    public final TypeAttributes getAttributes() {
        return this.settings;
    }

    @Override
    public final TypeConstructor getTypeConstructor() {
        return this.source;
    }

    @Override
    public final boolean isCacheable() {
        return this.cacheable;
    }

    @Override
    public final FlexibleType setFlag(boolean cacheable) {
        return new CachedRequestHolder(this.kind, this.source, this.target, this.settings, cacheable, 32);
    }

    @Override
    public final FlexibleType setEnumValue(TypeRefiner typeRefiner) {
        // Delegates to withParams, so the result is always a CachedRequestHolder.
        return withParams(typeRefiner);
    }

    @Override
    public final SimpleType setFlagSimple(boolean cacheable) {
        return new CachedRequestHolder(this.kind, this.source, this.target, this.settings, cacheable, 32);
    }

    @Override
    public final SimpleType setAttributes(TypeAttributes newAttributes) {
        // Unlike the flag setters, this one carries forceRefresh over.
        return new CachedRequestHolder(this.kind, this.source, this.target, newAttributes, this.cacheable, this.forceRefresh);
    }

    @Override
    public final CachedRequestHolder withParams(TypeRefiner typeRefiner) {
        CacheSource cacheSource = this.source;
        Expression d = cacheSource.expression.refine(typeRefiner);
        // A LambdaDispatch over the old source and refiner is built only when the source has a
        // supplier; otherwise the new source gets null.
        LambdaDispatch lambdaDispatch = cacheSource.supplier != null ? new LambdaDispatch(cacheSource, 12, typeRefiner) : null;
        CacheSource cacheSource2 = cacheSource.original;
        // Keeps the first original, so repeated refinement points every copy back to one root
        // source rather than to the previous copy.
        return new CachedRequestHolder(this.kind, new CacheSource(d, lambdaDispatch, cacheSource2 == null ? cacheSource : cacheSource2, cacheSource.parameter), this.target, this.settings, this.cacheable, 32);
    }
}
