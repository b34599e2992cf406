package unnamed;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;

/**
 * Activity result contracts by kind (5: an intent started for its result, answered as the
 * result code and data).
 */
public final class ResultContract extends ActivityResultContract<Intent, Object[]> {
    public final int kind;

    public ResultContract(int kind) {
        this.kind = kind;
    }

    @Override
    public Intent createIntent(Context context, Intent input) {
        return input;
    }

    @Override
    public Object[] parseResult(int resultCode, Intent intent) {
        return new Object[]{resultCode, intent};
    }
}
