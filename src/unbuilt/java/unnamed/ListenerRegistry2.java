/*
 * CallbackRegistry extension adding one registration method that takes a Resolver2.
 */
package unnamed;

public interface ListenerRegistry2 extends CallbackRegistry {
    void registerCallback(Resolver2 resolver);
}
