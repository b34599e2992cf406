package unnamed;

import java.util.List;

public interface ContentHolder2 extends Annotated {
    ContentSource getSource();

    boolean hasContent();

    List getEntries();
}
