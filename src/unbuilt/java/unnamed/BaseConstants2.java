/*
 * Abstract Scheduler subtype exposing a DEFAULT_FLAGS value of zero.
 */
package unnamed;

public abstract class BaseConstants2 extends Scheduler {
    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
    }

}
