/*
 * Immutable icon description compared by value: equals and hashCode both cover all seven fields,
 * so two specs built from equal parts behave as the same map key. getDrawable and getSpec expose
 * the icon and shape to DrawableProvider callers.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.graphics.drawable.Drawable;

public final class IconSpec extends DrawableProvider {
    public final Drawable icon;
    public final DrawableSpec shape;
    public final int size;
    public final PaddingSpec padding;
    public final String contentDescription;
    public final boolean visible;
    public final boolean enabled;

    @Override
    public final Drawable getDrawable() {
        return this.icon;
    }

    @Override
    public final DrawableSpec getSpec() {
        return this.shape;
    }

    @Override
    public final int hashCode() {
        // Applies the 31-multiplier scheme field by field. icon and shape are dereferenced
        // directly and must be non-null, while padding and contentDescription count as 0 when
        // null.
        int result = this.icon.hashCode() * 31;
        result = (this.shape.hashCode() + result) * 31;
        // size is hashed through IconSize.hashOf, while equals compares it with ==.
        result = (IconSize.hashOf(this.size) + result) * 31;
        result = (result + (this.padding != null ? this.padding.hashCode() : 0)) * 31;
        // 1231 and 1237 are the values Boolean.hashCode returns for true and false.
        result = (result + (this.contentDescription != null ? this.contentDescription.hashCode() : 0)) * 31 + (this.visible ? 1231 : 1237);
        return result * 31 + (this.enabled ? 1231 : 1237);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other instanceof IconSpec) {
            IconSpec spec = (IconSpec)other;
            // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so the
            // nullable fields need no separate null checks.
            if (Intrinsics.areEqual(this.icon, spec.icon) && Intrinsics.areEqual(this.shape, spec.shape) && this.size == spec.size && Intrinsics.areEqual(this.padding, spec.padding) && Intrinsics.areEqual(this.contentDescription, spec.contentDescription) && this.visible == spec.visible && this.enabled == spec.enabled) {
                return true;
            }
        }

        return false;
    }

    public IconSpec(Drawable icon, DrawableSpec shape, int size, PaddingSpec padding, String contentDescription, boolean visible, boolean enabled) {
        super();
        this.icon = icon;
        this.shape = shape;
        this.size = size;
        this.padding = padding;
        this.contentDescription = contentDescription;
        this.visible = visible;
        this.enabled = enabled;
    }
}
