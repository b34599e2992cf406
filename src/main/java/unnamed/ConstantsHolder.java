/*
 * Holds one shared IndexedLambda instance, built with the argument 22, for code in this package.
 */
package unnamed;

public interface ConstantsHolder
{
    public final static IndexedLambda defaultInstance = new IndexedLambda(22);
}
