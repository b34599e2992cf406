/*
 * Reacts to text edits by mode: mode 1 syncs a toggle before a change, mode 0 manages an exposed
 * dropdown after it, and other modes do nothing. Target must be the delegate type its mode casts
 * to.
 */
package unnamed;

import android.text.Editable;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;

public final class ModeTextWatcher extends TextWatcherAdapter {
	public final int mode;
	public final ViewHolderCallback target;

	public ModeTextWatcher(final ViewHolderCallback target, final int mode) {
		super();
		this.mode = mode;
		this.target = target;
	}

	@Override
	public void beforeTextChanged(final CharSequence charSequence, final int start, final int count, final int after) {
		switch (this.mode) {
			case 1 -> {
				final ToggleIconDelegate holder = (ToggleIconDelegate) this.target;
				// Checked exactly when isUnchecked reports false for the holder.
				holder.toggleView.setChecked(!ToggleIconDelegate.isUnchecked(holder));
			}
		}
	}

	@Override
	public void afterTextChanged(final Editable editable) {
		switch (this.mode) {
			case 0 -> {
				final DropdownMenuDelegate dropdown = (DropdownMenuDelegate) this.target;
				final EditText editText = dropdown.textInputLayout.getEditText();
				if (editText instanceof AutoCompleteTextView) {
					final AutoCompleteTextView view = (AutoCompleteTextView) editText;
					// Dismisses the open list only with touch exploration on, an editable field
					// and the icon unfocused.
					if (dropdown.accessibilityManager.isTouchExplorationEnabled() && view.getKeyListener() != null && !dropdown.iconView.hasFocus()) {
						view.dismissDropDown();
					}

					// The task is posted to the view's queue, so it runs after this callback
					// returns.
					view.post(new DispatchTask(6, this, view, false));
				} else {
					BugReporter.report("EditText needs to be an AutoCompleteTextView if an Exposed Dropdown Menu is being used.");
				}
			}
		}
	}
}
