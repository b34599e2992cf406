package unnamed;

import java.util.List;

/** Gives a list's items; the argument narrows them where the source knows how (null for all). */
public interface ListSource {
    List items(Integer selector);
}
