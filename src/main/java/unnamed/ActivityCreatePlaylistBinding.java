/*
 * Holds the screen's views in fields and does nothing else; the constructor stores each argument
 * under the field of the same name. Only root has a view type, so callers cast the other fields to
 * the widget they expect.
 */
package unnamed;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Views of the screen that creates or edits a playlist: title, description, privacy choice,
 * submit button, loading cover, toolbar and its labels.
 */
public final class ActivityCreatePlaylistBinding {
    public final ConstraintLayout root;
    public final Object privacyInput;
    public final Object submitButton;
    public final Object descriptionInput;
    public final Object titleInput;
    public final Object loadingLayout;
    public final Object privacyLayout;
    public final Object toolbar;
    public final Object headerText;
    public final Object secondaryLabel;
    public final Object tertiaryLabel;

    /**
     * Ten of the arguments are plain Object, so a swapped pair still compiles. Callers must keep
     * this exact order: privacy input, then submit button, then description, then title, and so
     * on.
     */
    public ActivityCreatePlaylistBinding(ConstraintLayout root, Object privacyInput, Object submitButton, Object descriptionInput,
            Object titleInput, Object loadingLayout, Object privacyLayout, Object toolbar, Object headerText, Object secondaryLabel,
            Object tertiaryLabel) {
        this.root = root;
        this.privacyInput = privacyInput;
        this.submitButton = submitButton;
        this.descriptionInput = descriptionInput;
        this.titleInput = titleInput;
        this.loadingLayout = loadingLayout;
        this.privacyLayout = privacyLayout;
        this.toolbar = toolbar;
        this.headerText = headerText;
        this.secondaryLabel = secondaryLabel;
        this.tertiaryLabel = tertiaryLabel;
    }
}
