/*
 * Proxy handler that acts only on onImageAvailable calls. It posts the bitmap to the player view's
 * main-looper handler, and every call returns null.
 */
package unnamed;

import android.graphics.Bitmap;

import androidx.media3.ui.PlayerView;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

public final class PlayerViewHandler implements InvocationHandler {
   public final PlayerView playerView;

   public PlayerViewHandler(PlayerView playerView) {
      this.playerView = playerView;
   }

   @Override
   public final Object invoke(Object proxy, Method method, Object[] args) {
      if (method.getName().equals("onImageAvailable")) {
         // The bitmap is the second argument; the first is not read.
         Bitmap bitmap = (Bitmap)args[1];
         PlayerView playerView = this.playerView;
         playerView.mainLooperHandler.post(new PlayerTask(playerView, 21, bitmap));
      }

      return null;
   }
}
