/*
 * Animator listener whose kind selects the target. Kind 0 settles a scrollbar controller once its
 * show or hide animation ends. Other kinds make a ScrollingTabContainerView visible. A canceled
 * flag, set on cancel, tells the end callback whether the run finished normally.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import androidx.appcompat.widget.ScrollingTabContainerView;

public final class TabAnimationListener extends AnimatorListenerAdapter {
	public final int kind;
	public final Object target;
	/**
	 * Needed because onAnimationEnd also runs after a cancel; the end handling reads this flag to
	 * tell the two cases apart.
	 */
	public boolean canceled = false;

	public TabAnimationListener(int i, Object obj) {
		super();
		this.kind = i;
		this.target = obj;
	}

	@Override
	public final void onAnimationCancel(Animator animator) {
		switch (this.kind) {
			case 0: {
				this.canceled = true;
				break;
			}
			default: {
				this.canceled = true;
				break;
			}
		}
	}

	@Override
	public void onAnimationStart(Animator animator) {
		switch (this.kind) {
			// Only kind 1 shows the view at start and clears a leftover cancel flag; 0 is
			// View.VISIBLE.
			case 1: {
				((ScrollingTabContainerView)this.target).setVisibility(0);
				this.canceled = false;
				break;
			}
			default: {
				super.onAnimationStart(animator);
				break;
			}
		}
	}

	@Override
	public final void onAnimationEnd(Animator animator) {
		switch (this.kind) {
			case 0: {
				ScrollbarController controller = (ScrollbarController)this.target;
				// A canceled run only resets the flag and leaves the controller untouched. Ending
				// at value 0 sets both the animation state and the controller state to 0; any
				// other end value sets animation state 2 and redraws the host view.
				if (this.canceled) {
					this.canceled = false;
				} else if (((Float)controller.showHideAnimator.getAnimatedValue()).floatValue() == 0.0f) {
					controller.animationState = 0;
					controller.setState(0);
				} else {
					controller.animationState = 2;
					controller.hostView.invalidate();
				}
				break;
			}
			default: {
				// Non-zero kinds show the view at the end only when the run was not canceled.
				View view = (ScrollingTabContainerView)this.target;
				if (!this.canceled) {
					view.setVisibility(0);
				}
				break;
			}
		}
	}
}
