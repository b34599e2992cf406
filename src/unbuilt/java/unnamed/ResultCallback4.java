/*
 * One-method interface that receives a MessageFormatter through onResult.
 */
package unnamed;

public interface ResultCallback4 {
    void onResult(MessageFormatter formatter);
}
