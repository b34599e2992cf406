package unnamed;

/** Defines in which order nodes of the tree are traversed. */
public enum TraversalOrder {
  /** Traverse the tree from top to bottom, i.e. traverse parents before their children */
  TOP_DOWN,
  /** Traverse the tree from bottom up, i.e. traverse children before their parents */
  BOTTOM_UP
}
