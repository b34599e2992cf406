/*
 * A consumer marker whose string form is "<Head>".
 */
package unnamed;

public final class ListHead extends AbstractConsumer {
    @Override // java.lang.Object
    public final String toString() {
        return "<Head>";
    }
}
