/*
 * Disposable whose dispose does nothing, so repeated calls are harmless.
 */
package unnamed;

public final class NoOpDisposable
   implements Disposable
{
   @Override
   public final void dispose(){
   }
}
