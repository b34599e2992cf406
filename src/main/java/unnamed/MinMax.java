/*
 * Names two choices, minimum and maximum, for selecting an extreme.
 */
package unnamed;

public enum MinMax {
    Min,
    Max,
}
