/*
 * Holds a hero block's optional background and content, a float height and a content alignment
 * string. equals and hashCode cover the same four fields. contentAlign is dereferenced directly in
 * both, so it must be non-null, while background and content may be null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
public final class Hero {

    public final HeroBackground background;

    public final HeroContent content;
    public final float height;

    public final String contentAlign;

    public Hero(HeroBackground background, HeroContent content, float height, String contentAlign) {
        this.background = background;
        this.content = content;
        this.height = height;
        this.contentAlign = contentAlign;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Hero)) {
            return false;
        }
        Hero hero = (Hero) obj;
        // Heights compare with Float.compare, so NaN equals NaN and 0.0f differs from -0.0f.
        if (!Intrinsics.areEqual(this.background, hero.background) || !Intrinsics.areEqual(this.content, hero.content) || Float.compare(this.height, hero.height) != 0 || !this.contentAlign.equals(hero.contentAlign)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        HeroBackground heroBackground = this.background;
        int i = 0;
        int hashCode = (heroBackground == null ? 0 : heroBackground.hashCode()) * 31;
        HeroContent heroContent = this.content;
        if (heroContent != null) {
            i = heroContent.hashCode();
        }
        // The float height is mixed in by a helper that receives the running hash and the
        // multiplier 31; contentAlign's hash is added last, with no further multiply.
        return this.contentAlign.hashCode() + Analytics.hashWithFloat((hashCode + i) * 31, this.height, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Hero(background=");
        sb.append(this.background);
        sb.append(", content=");
        sb.append(this.content);
        sb.append(", height=");
        sb.append(this.height);
        sb.append(", contentAlign=");
        return StringFormatter.appendStringCharAndBuild(sb, this.contentAlign, ')');
    }
}
