package unnamed;

import android.content.res.Configuration;
import android.content.res.Resources;

import kotlin.jvm.functions.Function1;

/** Tells from the resources' configuration whether the night (dark) theme is on. */
public final class ResourceChecker implements Function1<Resources, Boolean> {
    public static final ResourceChecker CHECKER = new ResourceChecker();

    @Override
    public Boolean invoke(Resources resources) {
        return (resources.getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK)
                == Configuration.UI_MODE_NIGHT_YES;
    }
}
