/*
 * Wraps two stored objects and a flags int as a two-argument callback that takes a Composer and an
 * Integer. invoke casts first and second according to kind, passes them with the Composer and
 * updated flags to a render call, and returns UnitObject.INSTANCE. Any kind other than 0, 1 or 2,
 * negatives included, goes to the award branch.
 */
package unnamed;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;
import ist.giloo.android.data.model.response.v2.EpisodePageResponse;
import ist.giloo.android.ui.main.film_detail.v2.FilmDetailActivity;

/**
 * One lambda class for four render callbacks, chosen by kind; kinds above 2 all take the award
 * path.
 */
public final class SwitchingLambda implements Function2 {

	public final int kind;

	public final Object first;

	public final Object second;

	/**
	 * Flag bits passed through RecomposeScopeImplKt.updateChangedFlags; each branch sets bit 1.
	 */
	public final int changed;

	@Override
	public final Object invoke(Object object1, Object object2) {
		switch (this.kind) {
			// Here bit 1 is ORed onto the result of updateChangedFlags, whereas the other branches
			// OR it into changed before the call.
			case 0: {
				// The Integer argument is only cast and used for getClass, so a non-Integer throws
				// ClassCastException and null throws NullPointerException.
				Composer actioncontext = (Composer) object1;
				((Integer) object2).getClass();
				((ComposableLambda) this.first).render(RecomposeScopeImplKt.updateChangedFlags(this.changed) | 1, actioncontext, this.second);
				return UnitObject.INSTANCE;
			}
			case 1: {
				Composer actioncontext1 = (Composer) object1;
				((Integer) object2).getClass();
				ContentHost.render((CompoundButtonHelper) this.first, (Function2) this.second, actioncontext1, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
				return UnitObject.INSTANCE;
			}
			case 2: {
				Composer actioncontext2 = (Composer) object1;
				((Integer) object2).getClass();
				// Like case 1, but first must be a CompoundButtonHelper array, handed to
				// renderAll.
				ContentHost.renderAll((CompoundButtonHelper[]) this.first, (Function2) this.second, actioncontext2, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
				return UnitObject.INSTANCE;
			}
			default: {
				FilmDetailActivity activity = (FilmDetailActivity) this.first;
				EpisodePageResponse.Award award = (EpisodePageResponse.Award) this.second;
				Composer actioncontext3 = (Composer) object1;
				((Integer) object2).getClass();
				// Read only for the class-initialisation side effect of touching the static; the
				// value is unused.
				int marker = FilmDetailActivity.companionMarker;
				activity.drawAward(award, actioncontext3, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
				return UnitObject.INSTANCE;
			}
		}
	}

	/**
	 * kind comes last here, though it is declared first among the fields.
	 */
	public SwitchingLambda(Object first, Object second, int changed, int kind) {
		this.kind = kind;
		this.first = first;
		this.second = second;
		this.changed = changed;
	}
}
