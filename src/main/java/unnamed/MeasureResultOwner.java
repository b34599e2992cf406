package unnamed;

import androidx.compose.ui.layout.MeasureResult;

/** The coordinator of a pass that holds the measure result whose children it places. */
public interface MeasureResultOwner {
    MeasureResult getMeasureResult();
}
