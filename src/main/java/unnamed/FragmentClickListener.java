/*
 * Runs the click behaviour chosen by an integer mode, with an optional target object that the
 * chosen branch casts to the type it needs. Modes 0 and 1 do nothing, and mode 11 reads the
 * current event from an EventListFragment target and opens the QR code validation screen for it.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import ist.giloo.android.data.model.response.GetEventsResponse;
import ist.giloo.android.ui.setting.qrscanner.v2.ValidateQRCodeActivity;

import java.lang.ref.WeakReference;

public final class FragmentClickListener implements View.OnClickListener {
    public final int mode;
    public final Object target;

    /**
     * Leaves target null, so it only suits modes that never read it; mode 11 with a null target
     * throws NullPointerException on the first call to the fragment.
     */
    public FragmentClickListener(int mode) {
        this(mode, null);
    }

    public FragmentClickListener(int mode, Object target) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
            case 1:
                break;
            // The events page's button: the picked event's QR codes are checked on the scanner.
            case 11:
                EventListFragment fragment = (EventListFragment) target;
                GetEventsResponse.Data event = fragment.getEventsData();
                // With no event picked, the click is ignored and no screen opens.
                if (event == null) {
                    break;
                }
                Intent intent = new Intent(fragment.requireContext(), ValidateQRCodeActivity.class);
                intent.putExtra("keyEventId", event.getEventId());
                intent.putExtra(ValidateQRCodeActivity.EXTRA_EVENT_NAME, event.getEventName());
                // The period is sent as one text, so a start of 10:00 and an end of 12:00 become
                // "10:00 ~ 12:00"; a null start or end shows as the text null.
                intent.putExtra(ValidateQRCodeActivity.EXTRA_EVENT_DATE, event.getPeriodStart() + " ~ " + event.getPeriodEnd());
                fragment.startActivity(intent);
                break;
            default:
                WeakReference weakReference = com.minevel.aiqua.sdk.inapp.ui.CreativeStudioView.cachedWebView();
                break;
        }
    }

    /**
     * Mode 1 takes no action in onClick, so this fragment is kept as target but never used on
     * click.
     */
    public FragmentClickListener(SubscriptionFragment fragment) {
        this.mode = 1;
        this.target = fragment;
    }

    private final void onPrimaryClick(View view) {
    }

    private final void onSecondaryClick(View view) {
    }
}
