/*
 * Shows a subscription intro screen whose title is shown or hidden depending on the launching
 * intent. onCreate reads the showTitle extra before the base class runs. initViews then inflates
 * the layout, checks that the button, image and title views exist, binds them and attaches click
 * listeners. If any of the three is missing, initViews throws and names that view's ID.
 */
package ist.giloo.android.ui.main.film_detail;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import ist.giloo.android.R;
import ist.giloo.android.base.BaseActivity;

import androidx.appcompat.app.ActionBar;
import unnamed.IntroClickListener;
import unnamed.Presenter;
import unnamed.ScreenBinding;
import unnamed.ThrowHelpers;
import unnamed.ViewFinder;

public class SubscribeIntroActivity extends BaseActivity {

	public static final int DEFAULT_VALUE = 0;

	public ScreenBinding binding;
	public boolean showTitle;

	@Override
	public final int getLayoutId() {
		return R.layout.activity_subscribe_intro;
	}

	@Override
	public final Presenter createPresenter() {
		return null;
	}

	@Override
	public final void initViews() {
		// Each lookup that succeeds moves missingId on to the next view. So if the image is found
		// but the title is not, the error names the title view.
		View view = getLayoutInflater().inflate(R.layout.activity_subscribe_intro, null, false);
		// id of the view that is checked next, reported if it is missing
		int missingId = R.id.button;
		AppCompatButton button = (AppCompatButton) ViewFinder.findChildViewById(view, R.id.button);
		if (button != null) {
			missingId = R.id.image_view;
			ImageView imageView = (ImageView) ViewFinder.findChildViewById(view, R.id.image_view);
			if (imageView != null) {
				missingId = R.id.activity_subscribe_intro_title_view;
				TextView titleView = (TextView) ViewFinder.findChildViewById(view, R.id.activity_subscribe_intro_title_view);
				if (titleView != null) {
					LinearLayout root;
					// In the binding, first is the button, second the image and third the title,
					// matching the casts below.
					binding = new ScreenBinding(root = (LinearLayout) view, button, imageView, titleView);
					setContentView(root);
					((TextView) binding.third).setVisibility(showTitle ? View.VISIBLE : View.INVISIBLE);
					((ImageView) binding.second).setOnClickListener(new IntroClickListener(this, 0));
					((AppCompatButton) binding.first).setOnClickListener(new IntroClickListener(this, 1));
					// Returning here skips the throw, which is reached only when one of the
					// lookups returned null.
					return;
				}
			}
		}
		ThrowHelpers.throwNullParameter("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
	}

	@Override
	public final void onCreate(Bundle savedInstanceState) {
		// Read before super.onCreate so the value is already set when views are built. A launch
		// without extras has no bundle to read, so the default of false is used then.
		showTitle = getIntent().getBooleanExtra("showTitle", false);
		// The action bar is hidden before super.onCreate, so the intro fills the screen without a
		// title bar.
		ActionBar ab = getSupportActionBar();
		if (ab != null) {
			ab.hide();
		}
		super.onCreate(savedInstanceState);
	}
}
