/*
 * Declares a single method taking an index, a w18 group and an int array and returning an6.
 */
package unnamed;

public interface wp1 {
    an6 e(int index, w18 group, int[] values);
}
