/*
 * Callback pair that receives emitted values through onNext and failures through onError.
 */
package unnamed;

public interface ValueListener {
    void onError(Object obj);

    void onNext(Object obj);
}
