/*
 * Builds one of four objects tied to a HomeActivity on each invoke call, picked by the kind fixed
 * at construction. Those objects are a client configured from the application context, one of two
 * confirmation dialogs whose texts come from the activity's string resources, or a receiver bound
 * to the activity. Nothing is cached here, so a caller that wants one shared instance must keep
 * the result itself.
 */
package unnamed;

import ist.giloo.android.R;
import kotlin.jvm.functions.Function0;
import android.content.Context;

import ist.giloo.android.ui.home.v2.HomeActivity;

public final class HomeLazyProvider implements Function0 {
    /**
     * Selects the branch in invoke: 0, 1 and 2 pick their own cases, and any other value falls to
     * the default.
     */
    public final int kind;
    public final HomeActivity this$0;

    public HomeLazyProvider(HomeActivity homeActivity, int i) {
        this.kind = i;
        this.this$0 = homeActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                HomeActivity homeActivity0 = this.this$0;
                int i0 = HomeActivity.defaultTab;
                Context applicationContext = homeActivity0.getApplicationContext();
                ClientBuilder clientBuilder = new ClientBuilder(applicationContext);
                clientBuilder.logger = new Logger4(8);
                clientBuilder.option = new ClientOption(21);
                return clientBuilder.build();
            case 1:
                HomeActivity homeActivity = this.this$0;
                int i = HomeActivity.defaultTab;
                // Both dialog kinds share the same update label. Kind 1 adds a second button label
                // and uses listener variant 1, while kind 2 passes an empty string for that label
                // and uses variant 0.
                return ConfirmDialogFragment.newInstance(homeActivity.getString(R.string.update_dialog_title), this.this$0.getString(R.string.update_dialog_message), this.this$0.getString(R.string.update_dialog_update), this.this$0.getString(R.string.update_dialog_later), new DialogClickListener4(this.this$0, 1));
            case 2:
                HomeActivity homeActivity2 = this.this$0;
                int i2 = HomeActivity.defaultTab;
                return ConfirmDialogFragment.newInstance(homeActivity2.getString(R.string.update_required_title), this.this$0.getString(R.string.update_required_message), this.this$0.getString(R.string.update_dialog_update), "", new DialogClickListener4(this.this$0, 0));
            default:
                HomeActivity homeActivity3 = this.this$0;
                int i3 = HomeActivity.defaultTab;
                // Created with the activity as its enclosing instance, so the receiver can reach
                // the activity's members.
                return homeActivity3.new RedeemSuccessBroadCastReceiver();
        }
    }
}
