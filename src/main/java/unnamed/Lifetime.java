/*
 * Enum of three constants, Singleton, Factory and Scoped, carrying no fields or methods.
 */
package unnamed;

public enum Lifetime {
    Singleton,
    Factory,
    Scoped
}
