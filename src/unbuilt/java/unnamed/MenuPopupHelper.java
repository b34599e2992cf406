/*
 * Builds and shows a popup for a menu anchored to a view. getPopup creates the popup lazily,
 * choosing a cascading or standard variant by the screen's smaller side. It copies the helper's
 * current settings into the popup and caches it until onDismiss clears the cache and notifies the
 * optional listener. showPopup shows the cached or new popup, optionally offset to a given point.
 */
package unnamed;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.appcompat.R$dimen;

public class MenuPopupHelper {

	public final Context context;

	public final Menu2 menu;

	public final boolean menuFlag;

	public final int popupStyle;

	public int dropDownGravity = 8388611;

	public View anchorView;

	public PopupMenuBase popup;

	public PresenterCallback presenterCallback;

	public final PopupDismissListener internalDismissListener = new PopupDismissListener(this);

	public PopupWindow.OnDismissListener onDismissListener;

	public boolean showIcons;

	public MenuPopupHelper(Context context, Menu2 menu, View anchorView, boolean menuFlag, int popupStyle, int unusedStyleRes) {
		this.context = context;
		this.menu = menu;
		this.anchorView = anchorView;
		this.menuFlag = menuFlag;
		this.popupStyle = popupStyle;
	}

	/**
	 * Settings changed after the popup exists, such as gravity or icons, reach it only after
	 * onDismiss drops the cached instance.
	 */
	public final PopupMenuBase getPopup() {
		if (this.popup == null) {
			WindowManager windowmanager = (WindowManager) this.context.getSystemService("window");
			Display display = windowmanager.getDefaultDisplay();
			Point point = new Point();
			display.getRealSize(point);
			PopupMenuBase created;
			// Wide screens get the cascading variant, narrow ones the standard popup.
			if (Math.min(point.x, point.y) >= this.context.getResources().getDimensionPixelSize(R$dimen.abc_cascading_menus_min_smallest_width))
				created = new CascadingPopup(this.context, this.anchorView, this.popupStyle, this.menuFlag);
			else {
				created = new StandardPopup(this.context, this.menu, this.anchorView, this.popupStyle, this.menuFlag);
			}
			created.addMenu(this.menu);
			created.setOnDismissListener(this.internalDismissListener);
			created.setAnchorView(this.anchorView);
			created.setCallback(this.presenterCallback);
			created.setShowIcons(this.showIcons);
			created.setGravity(this.dropDownGravity);
			this.popup = created;
		}
		return this.popup;
	}

	public final boolean isShowing() {
		ShowablePopup current = this.popup;
		return current != null && current.isShowing();
	}

	public void onDismiss() {
		// Clearing the cache first makes the next getPopup build a fresh popup from the current
		// settings.
		this.popup = null;
		PopupWindow.OnDismissListener listener = this.onDismissListener;
		if (listener != null)
			listener.onDismiss();
	}

	public final void showPopup(int x, int y, boolean useOffsets, boolean showTitle) {
		PopupMenuBase menuPopup = getPopup();
		menuPopup.setShowTitle(showTitle);
		if (useOffsets) {
			int k1;
			// When the horizontal gravity resolves to right for the anchor's layout direction, x
			// shifts left by the anchor width: x 300 with a 100-pixel anchor gives 200.
			if ((Gravity.getAbsoluteGravity(this.dropDownGravity, this.anchorView.getLayoutDirection()) & 7) == 5) {
				k1 = x - this.anchorView.getWidth();
			} else k1 = x;
			menuPopup.setHorizontalOffset(k1);
			menuPopup.setVerticalOffset(y);
			// Half of 48 density-independent pixels, so 48 pixels at density 2.0; the epicenter is
			// a square of that half-size around the offset point.
			int l1 = (int) ((48.0F * this.context.getResources().getDisplayMetrics().density) / 2.0F);
			menuPopup.epicenterBounds = new Rect(k1 - l1, y - l1, k1 + l1, y + l1);
		}
		menuPopup.show();
	}
}
