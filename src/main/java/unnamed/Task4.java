/*
 * Callback interface with one run method that takes no arguments and returns nothing.
 */
package unnamed;

public interface Task4 {
    void run();
}
