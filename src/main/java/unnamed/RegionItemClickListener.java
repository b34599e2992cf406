package unnamed;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;

import ist.giloo.android.ui.main.member.edit_member.v2.EditProfileRowActivity;

/**
 * A pick from the region list: the city list follows it (the other cities for the last entry,
 * "Other"; the main cities for the rest), its first city is shown, and finish is enabled.
 */
public final class RegionItemClickListener implements AdapterView.OnItemClickListener {
    public final AutoCompleteTextView regionView;
    public final int kind;
    public final EditProfileRowActivity activity;

    public RegionItemClickListener(AutoCompleteTextView regionView, int kind, EditProfileRowActivity activity) {
        this.regionView = regionView;
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        ArrayAdapter<String> cities = position == parent.getCount() - 1
                ? activity.getOtherCityAdapter() : activity.getCityAdapter();
        AutoCompleteTextView cityView = (AutoCompleteTextView) activity.binding.layoutRegion.selectCity.getEditText();
        cityView.setAdapter(cities);
        cityView.setText(cities.getItem(0), false);
        activity.binding.btnFinish.setEnabled(true);
    }
}
