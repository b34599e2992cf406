/*
 * Handles back-key events in one of four ways, chosen by the kind passed to the constructor. Kinds
 * 0, 1 and 2 make the owner's web view go back one page in its history when it can. Any other kind
 * destroys the in-app web view held by the owner. onKey returns true only when it acted, so
 * otherwise the event stays unconsumed for other handlers.
 */
package unnamed;

import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;

import ist.giloo.android.ui.setting.qrscanner.WebViewActivity;

import java.lang.ref.WeakReference;

public final class BackKeyListener implements View.OnKeyListener {
   /**
    * Selects the branch in onKey. The owner must be of the type that branch casts to, or onKey
    * throws ClassCastException.
    */
   public final int kind;
   public final Object owner;

   public BackKeyListener(int kind, Object owner) {
      this.kind = kind;
      this.owner = owner;
   }

   // Key code 4 is the back key; action 1 is key up, action 0 is key down.
   @Override
   public final boolean onKey(View view, int keyCode, KeyEvent event) {
      boolean handled;
      switch (this.kind) {
         case 0:
            final NavigationHost host = (NavigationHost) this.owner;
            // Only key up acts, so the key-down of the same press returns false and one press goes
            // back at most one page.
            if (keyCode == 4 && event.getAction() == 1 && ((WebView) host.binding.webView).canGoBack()) {
               ((WebView) host.binding.webView).goBack();
               handled = true;
            } else {
               handled = false;
            }
            return handled;
         case 1:
            final ReaderFragment reader = (ReaderFragment) this.owner;
            if (keyCode == 4 && event.getAction() == 1 && ((WebView) reader.binding.webView).canGoBack()) {
               ((WebView) reader.binding.webView).goBack();
               handled = true;
            } else {
               handled = false;
            }
            return handled;
         case 2:
            final WebViewActivity activity = (WebViewActivity) this.owner;
            final String tag = WebViewActivity.TAG;
            if (keyCode == 4 && event.getAction() == 1 && ((WebView) activity.binding.webView).canGoBack()) {
               ((WebView) activity.binding.webView).goBack();
               handled = true;
            } else {
               handled = false;
            }
            return handled;
         default:
            final OutcomeHolder holder = (OutcomeHolder) this.owner;
            final WeakReference cachedWebViewRef = com.minevel.aiqua.sdk.inapp.ui.CreativeStudioView.cachedWebViewRef;
            // Unlike the other branches, this one acts on key down and checks no history, so every
            // back key-down is consumed.
            if (4 == keyCode && event.getAction() == 0) {
               Log2.INSTANCE.log("back pressed: %d, %s", keyCode, event);
               ((com.minevel.aiqua.sdk.inapp.ui.InAppWebView) holder.value).destroy();
               handled = true;
            } else {
               handled = false;
            }
            return handled;
      }

   }
}
