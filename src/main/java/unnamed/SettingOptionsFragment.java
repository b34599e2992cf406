/*
 * Shows a yes/no options screen inside SettingActivity through a presenter-based fragment. r0
 * inflates fragment_setting_options, checks that each of seven views exists, builds a
 * SettingOptionsBinding from the root and the two buttons, and reports the binding as ready.
 * onViewCreated then hides the host activity's toolbar container and attaches
 * SettingOptionClickListener actions 0 and 1 to the yes and no buttons. binding must be assigned
 * by r0 before onViewCreated runs, since the listener setup reads it. The presenter is created
 * once and reused.
 */
package unnamed;

import ist.giloo.android.R;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import ist.giloo.android.ui.setting.SettingActivity;

public class SettingOptionsFragment extends BasePresenterFragment<SettingOptionsPresenter> implements ActivityRef {
    public SettingOptionsBinding binding;

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_setting_options;
    }

    @Override
    public final BasePresenter createPresenter() {
        // The first call stores the new presenter in the inherited field; later calls return that
        // one, cast to SettingOptionsPresenter.
        if (this.presenter == null) {
            return this.presenter = new SettingOptionsPresenter(this);
        }

        return (SettingOptionsPresenter) this.presenter;
    }

    @Override
    public final void onViewCreated(View view) {
        // A result that is not a SettingActivity fails this cast with ClassCastException.
        SettingActivity activity = (SettingActivity) K();
        EpisodeItemBinding toolbar = (EpisodeItemBinding) activity.binding.toolbar;
        RelativeLayout toolbarLayout = (RelativeLayout) toolbar.container;

        // GONE takes the toolbar container out of layout, not just out of sight.
        toolbarLayout.setVisibility(View.GONE);

        // Action 0 goes to the yes button and 1 to the no button.
        this.binding.yesButton.setOnClickListener(new SettingOptionClickListener(this, 0));
        this.binding.noButton.setOnClickListener(new SettingOptionClickListener(this, 1));
    }

    @Override
    public final void hideProgress() {
    }

    /**
     * Views are checked one at a time; missingId is updated before each lookup, so the error names
     * the first view missing. Only the root and both buttons go into the binding: the guidelines,
     * logo and text views are checked but not kept.
     */
    @Override
    public final View r0(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_setting_options, container, false);

        int missingId = R.id.bn_no;
        ImageButton option = (ImageButton) ViewFinder.find(view, R.id.bn_no);
        if (option != null) {
            missingId = R.id.bn_yes;
            AppCompatButton option1 = (AppCompatButton) ViewFinder.find(view, R.id.bn_yes);
            if (option1 != null) {
                missingId = R.id.guide_center;
                Guideline option2 = (Guideline) ViewFinder.find(view, R.id.guide_center);
                if (option2 != null) {
                    missingId = R.id.guide_center_vertical;
                    Guideline option3 = (Guideline) ViewFinder.find(view, R.id.guide_center_vertical);
                    if (option3 != null) {
                        missingId = R.id.ic_app_logo;
                        ImageView option4 = (ImageView) ViewFinder.find(view, R.id.ic_app_logo);
                        if (option4 != null) {
                            missingId = R.id.tv_message;
                            AppCompatTextView option5 = (AppCompatTextView) ViewFinder.find(view, R.id.tv_message);
                            if (option5 != null) {
                                missingId = R.id.tv_title;
                                AppCompatTextView option6 = (AppCompatTextView) ViewFinder.find(view, R.id.tv_title);
                                if (option6 != null) {
                                    SettingOptionsBinding optionsBinding = new SettingOptionsBinding((ConstraintLayout) view, option, option1);
                                    this.binding = optionsBinding;
                                    // onBindingReady(false) runs only after binding is assigned.
                                    this.onBindingReady(false);

                                    return this.binding.root;
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached when any lookup fails. Example: a layout without tv_title reports that id's
        // resource name. The null return runs only if the helper returns.
        ThrowHelpers.throwNullParameter("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        return null;
    }
}
