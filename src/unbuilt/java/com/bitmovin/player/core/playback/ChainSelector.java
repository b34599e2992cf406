/*
 * Step function that maps an ErrorNode to its parent; ErrorUtils.collectChain uses it to walk from
 * a node up through its parents.
 */
package com.bitmovin.player.core.playback;

import unnamed.Consumer2;
import unnamed.ErrorNode;
import unnamed.FunctionLambdaBase;

final class ChainSelector extends FunctionLambdaBase implements Consumer2 {
   public static final ChainSelector INSTANCE = new ChainSelector();

   public ChainSelector() {
      super(1);
   }

   public final ErrorNode invoke(ErrorNode it) {
      return it.parent;
   }

   @Override
   public Object invoke(Object it) {
      return invoke((ErrorNode) it);
   }
}
