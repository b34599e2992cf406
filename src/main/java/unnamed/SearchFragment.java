package unnamed;

/** The search page as it hands itself out as the owner of its search view model. */
public interface SearchFragment {
}
