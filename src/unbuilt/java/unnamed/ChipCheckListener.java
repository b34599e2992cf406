/*
 * Reacts to a chip in a ChipGroup being checked or unchecked by updating the group's stored chip
 * id r and checking or unchecking chips through d, as the group's flags s, o and n dictate.
 */
package unnamed;

import android.widget.CompoundButton;

import com.google.android.material.chip.ChipGroup;

public final class ChipCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final ChipGroup chipGroup;

    public ChipCheckListener(ChipGroup chipGroup) {
        this.chipGroup = chipGroup;
    }

    @Override
    public final void onCheckedChanged(CompoundButton chip, boolean isChecked) {
        ChipGroup chipGroup = this.chipGroup;
        // While s is set, toggles are ignored entirely.
        if (chipGroup.s) {
            return;
        }
        // If no chip remains checked and o is set, the toggled chip is checked again and recorded
        // in r.
        if (chipGroup.getCheckedChipIds().isEmpty() && chipGroup.o) {
            chipGroup.d(chip.getId(), true);
            chipGroup.r = chip.getId();
            return;
        }
        int chipId = chip.getId();
        int checkedId = chipGroup.r;
        if (isChecked) {
            // A different chip recorded in r is unchecked only when n is set; -1 means none is
            // recorded.
            if (checkedId != -1 && checkedId != chipId && chipGroup.n) {
                chipGroup.d(checkedId, false);
            }
            ChipGroup.b(chipGroup, chipId);
            return;
        }
        // Unchecking resets the record to -1 only when the unchecked chip is the one stored.
        if (checkedId == chipId) {
            ChipGroup.b(chipGroup, -1);
        }
    }
}
