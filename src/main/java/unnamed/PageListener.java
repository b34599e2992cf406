package unnamed;

/** Told which page of a pager is now selected. */
public interface PageListener {
    void onPageSelected(int position);
}
