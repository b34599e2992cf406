/*
 * Turns a connection callback into a call to AiDeal.onConnect, logging under the "AIDConnectivity"
 * tag first; the call arguments are ignored.
 */
package unnamed;

import android.util.Log;

import com.minevel.AiDeal;

public final class AiDealConnectListener implements Callback {

   // Fields
   public final int mode;
   public final AiDeal deal;

   // Constructors
   public AiDealConnectListener(AiDeal deal, int mode) {
      this.mode = mode;
      this.deal = deal;
   }

   // Methods
   @Override
   public final void call(Object[] args) {
      switch (mode) {
         case 0: {
            final String str = "connect";
            Log.d("AIDConnectivity", str);
            deal.onConnect();
            break;
         }
         // Every nonzero mode lands here, and both branches call onConnect, so mode only changes
         // the logged word.
         default: {
            final String str2 = "reconnect";
            Log.d("AIDConnectivity", str2);
            deal.onConnect();
            break;
         }
      }
   }
}
