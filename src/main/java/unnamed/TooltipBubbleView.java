/*
 * Builds a tooltip bubble entirely in code, inside this frame: a vertical column holding a top
 * arrow image, a horizontal body with a text view and a close image, and a bottom arrow image.
 */
package unnamed;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.login.R$id;

/**
 * A tooltip's bubble: a top arrow, the body with its text and close mark, and a bottom arrow,
 * one above the other.
 */
public final class TooltipBubbleView extends FrameLayout {
    public final ImageView topArrow;
    public final ImageView bottomArrow;
    public final LinearLayout body;
    public final ImageView closeImage;

    public TooltipBubbleView(Context context) {
        super(context);
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        this.topArrow = new ImageView(context);
        this.body = new LinearLayout(context);
        this.body.setOrientation(LinearLayout.HORIZONTAL);
        TextView text = new TextView(context);
        // Unlike the other children, the text view has no field; it carries the SDK's tooltip body
        // id, so findViewById with that id is the way to reach it.
        text.setId(R$id.com_facebook_tooltip_bubble_view_text_body);
        this.closeImage = new ImageView(context);
        this.body.addView(text);
        this.body.addView(this.closeImage);
        this.bottomArrow = new ImageView(context);
        column.addView(this.topArrow);
        column.addView(this.body);
        column.addView(this.bottomArrow);
        addView(column);
    }
}
