/*
 * Five fixed percentage steps, each holding its integer value from 0 to 100.
 */
package unnamed;

public enum Percentage {
    PERCENTAGE_0(0),
    PERCENTAGE_25(25),
    PERCENTAGE_50(50),
    PERCENTAGE_75(75),
    PERCENTAGE_100(100);

    public final int value;

    Percentage(int value) {
        this.value = value;
    }
}
