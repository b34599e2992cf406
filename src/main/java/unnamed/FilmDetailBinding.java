package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import ist.giloo.android.R;

/**
 * Views of an episode's detail page. FilmDetailActivity draws the page with Compose in one
 * ComposeView (inflate(inflater, parent)).
 */
public final class FilmDetailBinding {
    public final Object root;
    public final Object composeView;

    public FilmDetailBinding(View root, View composeView) {
        this.root = root;
        this.composeView = composeView;
    }

    public View getRoot() {
        return (View) root;
    }

    public static FilmDetailBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.activity_film_detail, parent, false);
        View composeView = view.findViewById(R.id.composeView);
        if (composeView == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.composeView));
        }
        return new FilmDetailBinding(view, composeView);
    }
}
