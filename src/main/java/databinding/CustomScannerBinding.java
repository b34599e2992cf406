package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import ist.giloo.android.R;

/** View binding of the QR scanner screen: the frame that holds the scanner view, and its back button. */
public final class CustomScannerBinding {
    private final View root;
    public final ViewGroup container;
    public final View backButton;

    private CustomScannerBinding(View root) {
        this.root = root;
        this.container = root.findViewById(R.id.scanner_container);
        this.backButton = root.findViewById(R.id.back_button);
    }

    public View getRoot() {
        return root;
    }

    public static CustomScannerBinding inflate(LayoutInflater inflater) {
        return new CustomScannerBinding(inflater.inflate(R.layout.custom_scanner, null, false));
    }
}
