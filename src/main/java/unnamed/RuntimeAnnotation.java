package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Runtime-retained marker annotation with no elements.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface RuntimeAnnotation {}
