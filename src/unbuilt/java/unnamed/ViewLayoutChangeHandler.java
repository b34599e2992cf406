/*
 * Layout-change listener serving two roles, chosen by kind. Kind 0 keeps a PlayerControlView's
 * open settings popup sized and placed above the anchor. Any other kind measures a
 * ControlsLayoutManager's control view against its bars and sections. It toggles minimal mode when
 * the controls stop fitting and posts layout tasks to run after this layout pass.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.media3.ui.PlayerControlView;

public final class ViewLayoutChangeHandler implements View.OnLayoutChangeListener {

	public final int kind;

	public final Object callback;

	@Override
	public final void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
		int kind = this.kind;
		Object object = this.callback;
		switch (kind) {
			case 0: {
				PlayerControlView playerControlView = (PlayerControlView) object;
				int margin = playerControlView.settingsWindowMargin;
				PopupWindow popupWindow = playerControlView.settingsWindow;
				// Only a real size change of the anchor triggers this, and only while the popup is
				// showing; -1 keeps the popup's current width and height.
				if ((right - left != oldRight - oldLeft || bottom - top != oldBottom - oldTop) && popupWindow.isShowing()) {
					playerControlView.updateSettingsWindowSize();
					// With view width 1000, a popup 300 by 200 and margin 10, the offsets are 690
					// and -210, placing the popup above the anchor.
					popupWindow.update(v, playerControlView.getWidth() - popupWindow.getWidth() - margin, -popupWindow.getHeight() - margin, -1, -1);
				}
				return;
			}
			default: {
				ControlsLayoutManager manager = (ControlsLayoutManager) object;
				View controlView = manager.controlView;
				int availableWidth = controlView.getWidth() - controlView.getPaddingLeft() - controlView.getPaddingRight();
				int availableHeight = controlView.getHeight() - controlView.getPaddingBottom() - controlView.getPaddingTop();
				View bottomBar = manager.bottomBar;
				int barWidth = ControlsLayoutManager.widthWithMargins(bottomBar);
				int barHorizontalPadding;
				if (bottomBar != null) {
					int paddingLeft = bottomBar.getPaddingLeft();
					barHorizontalPadding = bottomBar.getPaddingRight() + paddingLeft;
				} else {
					barHorizontalPadding = 0;
				}
				int barContentWidth = barWidth - barHorizontalPadding;
				int barHeight;
				if (bottomBar == null) {
					barHeight = 0;
				} else {
					barHeight = bottomBar.getHeight();
					ViewGroup.LayoutParams layoutParams = bottomBar.getLayoutParams();
					if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
						ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) layoutParams;
						barHeight += params.topMargin + params.bottomMargin;
					}
				}
				int barVerticalPadding;
				if (bottomBar != null) {
					int paddingTop = bottomBar.getPaddingTop();
					barVerticalPadding = bottomBar.getPaddingBottom() + paddingTop;
				} else {
					barVerticalPadding = 0;
				}
				int barContentHeight = barHeight - barVerticalPadding;
				int firstWidth = ControlsLayoutManager.widthWithMargins(manager.firstSection);
				// Required width is the larger of the bar's content width and both sections side
				// by side.
				int requiredWidth = Math.max(barContentWidth, ControlsLayoutManager.widthWithMargins(manager.secondSection) + firstWidth);
				View topBar = manager.topBar;
				int topBarHeight;
				if (topBar == null) {
					topBarHeight = 0;
				} else {
					topBarHeight = topBar.getHeight();
					ViewGroup.LayoutParams layoutParams = topBar.getLayoutParams();
					if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
						ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) layoutParams;
						topBarHeight += params.topMargin + params.bottomMargin;
					}
				}
				// Switch to minimal mode when the controls no longer fit.
				boolean minimal;
				// Fitting needs strictly more width than required and more height than two top
				// bars plus the bar content: a top bar of 50 and content of 100 need height above
				// 200.
				if (availableWidth > requiredWidth && availableHeight > topBarHeight * 2 + barContentHeight) {
					minimal = false;
				} else {
					minimal = true;
				}
				// A task is posted only when the mode flips, so repeated layouts in the same mode
				// queue nothing.
				if (manager.minimalMode != minimal) {
					manager.minimalMode = minimal;
					v.post(new LayoutUpdateTask(manager, 5));
				}
				boolean widthChanged = right - left != oldRight - oldLeft;
				// Width changes outside minimal mode post a second task, checked against the mode
				// just updated above.
				if (!manager.minimalMode && widthChanged) {
					v.post(new LayoutUpdateTask(manager, 6));
				}
				return;
			}
		}
	}

	public ViewLayoutChangeHandler(int kind, Object callback) {
		this.kind = kind;
		this.callback = callback;
	}
}
