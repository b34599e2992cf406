/*
 * Callback contract adding hide and show notifications to ActivityRef.
 */
package unnamed;

public interface ControllerCallback extends ActivityRef {
   void onHide();

   void onShow();
}
