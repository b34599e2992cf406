package unnamed;

import kotlin.jvm.functions.Function3;

/** Holds a row's composable content (a RowScope lambda taking the composer and its changed flags). */
public final class ContentHolder {
    public final Function3 content;

    public ContentHolder(Function3 content) {
        this.content = content;
    }
}
