/*
 * A clickable text span whose action picks the link to open. Actions 0 and 1 open the privacy and
 * terms pages in SettingActivity, passing a url, a title and whichFragment 111. Any other action
 * does nothing. There are two constructors: one takes a fragment and an action, the other takes a
 * disposable and fixes the action at 2.
 */
package unnamed;

import android.content.Intent;
import android.text.style.ClickableSpan;
import android.view.View;

import ist.giloo.android.R;
import ist.giloo.android.ui.setting.SettingActivity;

public final class ProfileLinkSpan extends ClickableSpan {
    public final int action;
    public final Object target;

    /**
     * Because the action is fixed at 2, a span built this way always reaches the default branch.
     * Its target is stored but never cast.
     */
    public ProfileLinkSpan(AbstractDisposable object) {
        super();
        this.action = 2;
        this.target = object;
    }

    @Override
    public final void onClick(View widget) {
        int action = this.action;
        Object target = this.target;
        switch (action) {
            case 0: {
                // The cast assumes the target is an AgreementFragment, which only the second
                // constructor supplies.
                AgreementFragment fragment = (AgreementFragment) target;
                Intent intent = new Intent(fragment.requireActivity(), SettingActivity.class);
                intent.putExtra("url", fragment.getString(R.string.privacy));
                // The privacy title is read through the host activity's getString, while the terms
                // title comes from the fragment.
                intent.putExtra("title", fragment.requireActivity().getString(R.string.notice_st));
                intent.putExtra("whichFragment", 111);
                fragment.startActivity(intent, null);
                return;
            }
            case 1: {
                AgreementFragment fragment = (AgreementFragment) target;
                Intent intent = new Intent(fragment.requireActivity(), SettingActivity.class);
                intent.putExtra("url", fragment.getString(R.string.terms));
                intent.putExtra("title", fragment.getString(R.string.terms_of_service));
                intent.putExtra("whichFragment", 111);
                fragment.startActivity(intent, null);
                return;
            }
            default:
                // This span variant opens nothing
                return;
        }
    }

    /**
     * Passing 0 or 1 makes the span open a page; any other value makes it inert.
     */
    public ProfileLinkSpan(AgreementFragment fragment, int action) {
        super();
        this.action = action;
        this.target = fragment;
    }
}
