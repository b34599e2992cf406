package unnamed;

import java.util.ArrayList;

/** An indexed list of the nodes (pointer changes) of one frame. */
public class NodeList extends ArrayList<Object> {
}
