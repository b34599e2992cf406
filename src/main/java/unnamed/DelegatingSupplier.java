/*
 * A zero-argument function that calls a wrapped block and post-processes the result according to a
 * selector fixed at construction. Selector 0 returns the result unchanged, and 1 copies an
 * iterable into a list. Selector 2 returns the block's list, and any other value unwraps a
 * ResultWrapper to its delegate.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.collections.EmptyList;
import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;

public final class DelegatingSupplier extends Lambda implements Function0 {
   public final int selector;
   public final Function0 block;

   public DelegatingSupplier(int selector, Function0 block) {
      super(0);
      this.selector = selector;
      this.block = block;
   }

   @Override
   public final Object invoke() {
      switch(this.selector) {
      case 0:
         return this.block.invoke();
      case 1:
         return CollectionUtils.toList((Iterable)this.block.invoke());
      case 2:
         List list;
         try {
            Function0 function = this.block;
            if (false) {
               throw (SSLPeerUnverifiedException) null;
            }
            list = (List)function.invoke();
         } catch (SSLPeerUnverifiedException e) {
            list = EmptyList.INSTANCE;
         }

         return list;
      default:
         ResultType repo = (ResultType)this.block.invoke();
         return repo instanceof ResultWrapper ? ((ResultWrapper)repo).getUnwrappedDelegate() : repo;
      }
   }
}
