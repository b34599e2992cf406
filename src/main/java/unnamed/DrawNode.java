package unnamed;

import androidx.compose.ui.graphics.drawscope.ContentDrawScope;

/**
 * A modifier node that draws: it draws into the content draw scope, and is told when its density,
 * its layout direction or its measure result changes and when it is detached.
 */
public interface DrawNode {
    void draw(ContentDrawScope context);

    void onDensityChanged();

    void onLayoutDirectionChanged();

    void onDetach();

    void onMeasureResultChanged();
}
