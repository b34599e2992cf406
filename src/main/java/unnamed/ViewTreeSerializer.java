package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * A view and its children as the codeless indexer sends them: class name, id, position and size,
 * the text of text views, and the children in order.
 */
public final class ViewTreeSerializer {
    private ViewTreeSerializer() {
    }

    public static AnalyticsParams serialize(View view) throws EventParamException {
        AnalyticsParams params = new AnalyticsParams();
        params.put("classname", view.getClass().getCanonicalName());
        params.put("id", view.getId());
        AnalyticsParams dimension = new AnalyticsParams();
        dimension.put("left", view.getLeft());
        dimension.put("top", view.getTop());
        dimension.put("width", view.getWidth());
        dimension.put("height", view.getHeight());
        dimension.put("visibility", view.getVisibility());
        params.put("dimension", dimension);
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            params.put("text", text == null ? "" : text.toString());
        }
        JsonArray children = new JsonArray();
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                children.add(serialize(group.getChildAt(i)));
            }
        }
        params.put("childviews", children);
        return params;
    }
}
