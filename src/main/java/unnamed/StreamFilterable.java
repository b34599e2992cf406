package unnamed;

import java.util.List;

/** A manifest that can be narrowed to the streams that a list of stream keys names. */
public interface StreamFilterable {
    Object selectTracks(List keys);
}
