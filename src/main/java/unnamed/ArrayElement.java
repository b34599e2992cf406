package unnamed;

/** An element that a StateSetLoader built for one element holds in its one-slot array. */
public class ArrayElement {
}
