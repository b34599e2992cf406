package unnamed;

/**
 * The spacing decoration that the grids and lists name GridSpacingDecoration: the same spacing as
 * SpaceItemDecoration, which it is (space, and optionally orientation and includeEdge).
 */
public class GridSpacingDecoration extends SpaceItemDecoration {
    public GridSpacingDecoration(int space) {
        super(space);
    }

    public GridSpacingDecoration(int space, int orientation, boolean includeEdge) {
        super(space, orientation, includeEdge);
    }
}
