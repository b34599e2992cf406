/*
 * Declares a runtime-visible annotation carrying one boolean, encoded, false by default.
 */
package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Encoded {

    public abstract boolean encoded() default false;
}
