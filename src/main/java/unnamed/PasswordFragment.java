package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.Locale;

import ist.giloo.android.data.model.bean.v2.User;

/**
 * The settings page that SettingActivity shows for whichFragment 113 (the settings tab's invoices entry, shown when the
 * member has invoices) under the title its caller hands in: the member's invoices, one a row with its plan, its charge
 * with the currency, its period and its card.
 */
public final class PasswordFragment extends ParentHolder {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout list = new LinearLayout(inflater.getContext());
        list.setOrientation(LinearLayout.VERTICAL);
        User user = AppDataSource.getInstance().currentUser();
        if (user != null && user.getInvoicesInfo() != null) {
            int pad = DensityUtil.dpToPx(16.0f);
            for (User.InvoicesInfo invoice : user.getInvoicesInfo()) {
                TextView row = new TextView(inflater.getContext());
                row.setPadding(pad, pad, pad, pad);
                User.InvoicesInfo.CardInfo card = invoice.getCardInfo();
                row.setText(invoice.getPlanName()
                        + "\n" + String.format(Locale.getDefault(), "%.2f %s", invoice.getCharge(), invoice.getCurrency())
                        + "\n" + invoice.getPeriodStart() + " – " + invoice.getPeriodEnd()
                        + (card != null ? "\n" + card.getBrand() + " •••• " + card.getLast4() : ""));
                list.addView(row);
            }
        }
        ScrollView page = new ScrollView(inflater.getContext());
        page.addView(list);
        return page;
    }
}
