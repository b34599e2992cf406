package ist.giloo.android.ui.setting.manualInput;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import ist.giloo.android.R;

/**
 * Typed entry of a voucher serial, for episodes that only a voucher opens: the serial goes to the
 * voucher page (VoucherActivity, under its VOUCHER_SERIAL extra), which redeems it.
 */
public class ManualInputActivity extends AppCompatActivity {
    public static int counter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_manual_input);
        EditText serialInput = findViewById(R.id.manual_input_serial);
        TextView errorText = findViewById(R.id.manual_input_error);
        findViewById(R.id.manual_input_submit).setOnClickListener(view -> {
            String serial = serialInput.getText().toString().trim();
            if (TextUtils.isEmpty(serial)) {
                errorText.setText(R.string.msg_invalid_voucher_code);
                errorText.setVisibility(View.VISIBLE);
                return;
            }
            errorText.setVisibility(View.GONE);
            // The voucher page is named rather than linked: it builds once its base class does.
            Intent intent = new Intent().setClassName(this, "ist.giloo.android.ui.setting.voucher.VoucherActivity");
            intent.putExtra("VOUCHER_SERIAL", serial);
            startActivity(intent);
        });
    }
}
