package unnamed;

import androidx.compose.ui.layout.AlignmentLine;

import java.util.HashMap;
import java.util.Map;

/**
 * The alignment lines that a layout element reports, each with its position; a line reported again
 * takes the new position.
 */
public final class AlignmentLines {
    public final Map<AlignmentLine, Float> positions = new HashMap<>();

    public void set(AlignmentLine line, float position) {
        this.positions.put(line, position);
    }
}
