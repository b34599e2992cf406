/*
 * Inflates the app's layouts through a context wrapped in AppTheme, so the widgets get the theme's
 * attributes. The tests check that binding classes expose views under the names the screens read,
 * and sometimes one view under two names. They also check that binding a view without a required
 * child throws with that child's id. Finally, they check that raw resource numbers written in code
 * still resolve to the expected strings, ids and menu items.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.AutoCompleteTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.appcompat.view.ContextThemeWrapper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import ist.giloo.android.R;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class BindingInflationTest {

    /**
     * Every inflation below goes through this themed wrapper, not the bare application.
     */
    private final Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme);
    private final LayoutInflater inflater = LayoutInflater.from(context);

    @Test
    public void screenLayoutsInflateWithTheViewsTheirCodeReads() {
        EditProfileRowActivityBinding row = EditProfileRowActivityBinding.inflate(inflater);
        // EditProfileRowActivity casts each picker's edit text to AutoCompleteTextView
        assertTrue(row.layoutRegion.selectCity.getEditText() instanceof AutoCompleteTextView);
        // Both pickers are checked because each one's edit text is cast separately.
        assertTrue(row.layoutLanguage.selectLanguage.getEditText() instanceof AutoCompleteTextView);

        // the member and the note report screens read one view under two names
        MemberReportBinding report = MemberReportBinding.inflate(inflater);
        // assertSame checks identity, so both fields must hold one View object, not two equal
        // views.
        assertSame(report.textInput, report.reasonInput);
        assertSame(report.button, report.submitButton);

        NoteListBinding notes = NoteListBinding.inflate(inflater);
        // The empty layout's root is also its primary view.
        assertSame(notes.emptyLayout.root, notes.emptyLayout.primary);
        // srl must be the direct parent of rvNotes, not just an ancestor.
        assertSame(notes.srl, notes.rvNotes.getParent());

        LoginBinding login = LoginBinding.inflate(inflater);
        // content is declared as a broader type; the cast throws ClassCastException if a different
        // binding was produced.
        EpisodeItemBinding header = (EpisodeItemBinding) login.content;
        assertEquals(EpisodeItemBinding.LOGIN_HEADER, header.kind);
        assertSame(header.toolbar, header.toolbarContent.getParent());

        // the search screen's query and tab listeners read its sections under their own names
        FragmentUserPlaylistsBinding search = FragmentUserPlaylistsBinding.bind(inflater.inflate(R.layout.fragment_user_playlists, null));
        assertEquals(FragmentUserPlaylistsBinding.SEARCH, search.kind);
        // One RecyclerView is reached both through searchResultLayout and through container cast
        // to ListContainerBinding.
        assertSame(search.searchResultLayout.recyclerView, ((ListContainerBinding) search.container).recyclerView);
        assertTrue(((ResultsSectionBinding) search.resultsContainer).root instanceof ConstraintLayout);
        assertSame(search.searchHomeLayout.scrollView, ((ScrollSectionBinding) search.emptyState).root);
    }

    @Test
    public void aMissingViewFailsNamingItsId() {
        // A fresh ConstraintLayout has no children, so bind cannot find report_button and throws
        // with its full resource name.
        NullPointerException missing = assertThrows(NullPointerException.class,
                () -> MemberReportBinding.bind(new ConstraintLayout(context)));
        assertEquals("Missing required view with ID: ist.giloo.android:id/report_button", missing.getMessage());
    }

    @Test
    public void numbersInTheCodeKeepTheirResources() {
        // Each raw number is checked against the name it must resolve to. If resource ids are
        // reassigned, these checks fail before code holding the numbers misbehaves.
        assertEquals("Giloo", context.getString(2131886135));
        assertEquals("ist.giloo.android:id/fragment_container_view_tag", context.getResources().getResourceName(2131362335));
        assertEquals("ist.giloo.android:drawable/ic_close", context.getResources().getResourceName(2131231053));
        assertEquals("ist.giloo.android:layout/activity_account_remove", context.getResources().getResourceName(2131558428));
        // Compares the generated R field with the literal the code relies on.
        assertEquals(R.drawable.abc_ab_share_pack_mtrl_alpha, 0x7f080009);
    }

    @Test
    public void theProfileLinksAskForATabTheBottomBarHolds() {
        android.view.Menu menu = new androidx.appcompat.view.menu.MenuBuilder(context);
        // MenuBuilder gives a real Menu to inflate the bottom navigation into.
        new android.view.MenuInflater(context).inflate(R.menu.home_bottom_navigation, menu);
        // the reading list and the profile tab links open Home with "keyBottomNav" 2131362748
        assertEquals(R.id.nav_user_playlist, menu.findItem(2131362748).getItemId());
    }

    @Test
    public void aReplyBeingEditedShowsTheHintItsSendLooksFor() {
        // NoteActionClickListener sets 2131887004 (a reply) or 2131887005 (an answer); the send edits when the hint holds these
        assertTrue(context.getString(2131887004).contains(context.getString(R.string.reply_modify_hint)));
        // contains, not equals, so the formatted strings may carry text around the hint.
        assertTrue(context.getString(2131887005).contains(context.getString(R.string.reply_to_target_modify_hint)));
    }
}
