/*
 * Exposes a DataStream plus a provide call taking a two-argument block and a completion handle.
 */
package unnamed;

public interface StreamProvider {
    Object provide(TwoArgFunction block, ContinuationHandle completion);

    DataStream getData();
}
