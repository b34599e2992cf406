// Stand-in for a piece of the Facebook SDK's suggested events (not served): the clickable views of
// a view tree and the text that a view shows.
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;

public final class ViewTraversal {
    private ViewTraversal() {
    }

    /** The clickable views of the tree under root (root included), depth first. */
    public static ArrayList<View> collectViews(View root) {
        ArrayList<View> views = new ArrayList<>();
        collect(root, views);
        return views;
    }

    private static void collect(View view, ArrayList<View> views) {
        if (view.isClickable() && view.getVisibility() == View.VISIBLE) {
            views.add(view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), views);
            }
        }
    }

    /** The text a view shows: a text view's own text, else its children's texts joined by spaces. */
    public static String getViewText(View view) {
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            return text == null ? "" : text.toString();
        }
        StringBuilder builder = new StringBuilder();
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                String child = getViewText(group.getChildAt(i));
                if (!child.isEmpty()) {
                    if (builder.length() > 0) {
                        builder.append(' ');
                    }
                    builder.append(child);
                }
            }
        }
        return builder.toString();
    }
}
