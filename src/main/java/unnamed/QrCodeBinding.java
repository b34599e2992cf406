/*
 * Wraps the views of the member's QR code layout: inflate loads fragment_qr_code and hands it to
 * bind, which looks up the QR image and pairs it with the root ConstraintLayout. root and rootView
 * hold one and the same object.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import ist.giloo.android.R;

/**
 * Views of the member's QR code page.
 */
public final class QrCodeBinding {
    public final ConstraintLayout root;
    public final ConstraintLayout rootView;
    public final ImageView imageQrCode;

    public QrCodeBinding(ConstraintLayout root, ImageView imageQrCode) {
        this.root = root;
        this.rootView = root;
        this.imageQrCode = imageQrCode;
    }

    public static QrCodeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static QrCodeBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    public static QrCodeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated with attach set to false so the view is added at most once, by the step below;
        // passing true for attachToParent with a null parent fails there.
        View view = inflater.inflate(R.layout.fragment_qr_code, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    /**
     * Finds the views by id; a missing one throws, naming its id.
     */
    public static QrCodeBinding bind(View view) {
        ImageView imageQrCode = (ImageView) find(view, R.id.imageQrCode);
        return new QrCodeBinding((ConstraintLayout) view, imageQrCode);
    }

    static View find(View view, int id) {
        View found = view.findViewById(id);
        // The message gives the id's full resource name, so a layout that lacks imageQrCode is
        // named in the crash.
        if (found == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
        }
        return found;
    }
}
