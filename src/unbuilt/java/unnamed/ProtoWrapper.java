/*
 * Builder type that passes the given LiteMessage straight to the GeneratedBuilder constructor.
 */
package unnamed;

public final class ProtoWrapper extends GeneratedBuilder {
    public ProtoWrapper(LiteMessage liteMessage) {
        super(liteMessage);
    }
}
