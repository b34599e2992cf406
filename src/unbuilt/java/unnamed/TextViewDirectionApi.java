/*
 * Applies a TextView's text direction heuristic to a StaticLayout builder and reports whether the
 * view scrolls horizontally.
 */
package unnamed;

import android.text.StaticLayout;
import android.widget.TextView;

public final class TextViewDirectionApi extends TextViewApi {

  @Override
  public void applyTextDirection(StaticLayout.Builder builder, TextView textView) {
    builder.setTextDirection(textView.getTextDirectionHeuristic());
  }

  @Override
  public boolean canScrollHorizontally(TextView textView) {
    return textView.isHorizontallyScrollable();
  }
}
