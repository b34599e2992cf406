/*
 * Abstract element filter: subclasses decide acceptance and rejection, and how to copy themselves.
 */
package unnamed;

import java.util.ArrayList;

public abstract class Rule {
    public ArrayList items;

    public abstract boolean accept(Element element);

    public abstract Rule copy();

    public abstract boolean reject(Element element);
}
