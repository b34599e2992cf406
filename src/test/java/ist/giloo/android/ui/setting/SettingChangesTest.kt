/*
 * Opens settings pages through SettingActivity with a page number and a title extra, changes a
 * value as a member would, and checks the result against the backend or by reopening the page. The
 * tests cover the name form, the notification language row editor, a blank last name being
 * refused, the storage page's quality and network choice kept across a new activity, and the
 * privacy switches. Koin is stopped after each test so the next one starts with a fresh graph.
 */
package ist.giloo.android.ui.setting

import android.content.Intent
import android.os.Environment
import android.widget.AutoCompleteTextView
import android.widget.Switch
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.JsonParser
import ist.giloo.android.R
import ist.giloo.android.data.model.bean.PreferLanguage
import ist.giloo.android.data.model.bean.v2.User
import ist.giloo.android.ui.main.member.edit_member.v2.EditProfileRowActivity
import ist.giloo.android.util.InputFieldLayout
import ist.giloo.android.app.v2.GilooApplication
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowStatFs
import unnamed.AppDataSource
import unnamed.SignedInTest

/** Changing a setting from the settings tab's pages (SettingActivity "whichFragment" as the tab opens them), then reading it back. */
class SettingChangesTest : SignedInTest() {
    @After
    fun stop() = stopKoin()

    /**
     * Returns the activity after setup() has created, started and resumed it, so its views can be
     * looked up at once.
     */
    private fun open(page: Int, title: String): SettingActivity {
        val intent = Intent(app, SettingActivity::class.java).putExtra("whichFragment", page).putExtra("title", title)
        return Robolectric.buildActivity(SettingActivity::class.java, intent).setup().get()
    }

    @Test
    fun theAppSettingsPageSavesTheMembersName() {
        val page = open(114, "App settings")
        page.findViewById<InputFieldLayout>(R.id.firstInput)!!.editText.setText("Arun")
        page.findViewById<InputFieldLayout>(R.id.secondInput)!!.editText.setText("Kumar")
        page.findViewById<TextView>(R.id.submitButton)!!.performClick()
        // The two fields are saved as one name, joined by a single space.
        await { post("v1/users/getCurrentUser", "{}").contains("Arun Kumar") }
        // This second read checks the exact JSON field rather than the text anywhere in the
        // answer.
        assertTrue(post("v1/users/getCurrentUser", "{}").contains("\"name\":\"Arun Kumar\""))
    }

    @Test
    fun theNotificationLanguageIsSavedAndHandedBack() {
        // The current member is fetched and parsed into User, so the row editor gets the same
        // object the app hands it.
        val me = Gson().fromJson(JsonParser.parseString(post("v1/users/getCurrentUser", "{}")).asJsonObject["data"].asJsonObject["user"], User::class.java)
        val row = Robolectric.buildActivity(EditProfileRowActivity::class.java, Intent(app, EditProfileRowActivity::class.java)
            .putExtra("keyWhichEdit", 220).putExtra("keyUser", me)).setup().get()
        val language = row.binding.layoutLanguage.selectLanguage.editText as AutoCompleteTextView
        assertEquals(row.getString(R.string.language_english), language.text.toString()) // the member's own, en-US
        // Passing false fills the box without running the dropdown's filtering.
        language.setText(row.getString(R.string.language_chinese_traditional), false)
        // setText alone does not count as a choice, so the listener is called with position 1 to
        // record the pick.
        language.onItemClickListener.onItemClick(null, null, 1, 1L)
        row.binding.btnFinish.performClick()
        await { row.isFinishing }
        // The chosen language comes back to the caller as its PreferLanguage value.
        assertEquals(PreferLanguage.ZH_TW.value, shadowOf(row).resultIntent.getStringExtra("KeyNotifyLanguage"))
        assertTrue(post("v1/users/getCurrentUser", "{}").contains("\"preferred_lang\":\"zh-TW\""))
    }

    @Test
    fun aBlankLastNameIsAskedForAndNothingIsSent() {
        val page = open(114, "App settings")
        page.findViewById<InputFieldLayout>(R.id.firstInput)!!.editText.setText("Arun")
        page.findViewById<TextView>(R.id.submitButton)!!.performClick()
        Thread.sleep(500) // time for a request, were one sent
        val last = page.findViewById<InputFieldLayout>(R.id.secondInput)!!
        // The error shows as the field's label rather than in a separate view.
        assertEquals(page.getString(R.string.error_msg_field_last_name), last.label)
        // The name is still the seeded full name, which shows no update reached the backend.
        assertTrue(post("v1/users/getCurrentUser", "{}").contains("\"name\":\"Arun Rao\""))
    }

    @Test
    @Config(application = GilooApplication::class) // the app's start makes the download manager that the page measures
    fun theStoragePageKeepsTheChosenQualityAndNetwork() {
        // StatFs for the data directory reports 1000 blocks, with 500 free and 500 available, so
        // the page's storage figures have fixed input.
        ShadowStatFs.registerStats(Environment.getDataDirectory(), 1000, 500, 500)
        val first = Robolectric.buildActivity(SettingActivity::class.java,
            Intent(app, SettingActivity::class.java).putExtra("whichFragment", 118).putExtra("title", "Storage")).setup()
        val page = first.get()
        page.findViewById<Switch>(R.id.switch_r)!!.isChecked = false // Wi-Fi only at first
        val quality = page.findViewById<TextView>(R.id.text_view3)!!
        quality.performClick()
        // The options list appears only after the click, and its third row exists only once laid
        // out.
        await { page.findViewById<RecyclerView>(R.id.options_recyclerview)?.findViewHolderForAdapterPosition(2) != null }
        val options = page.findViewById<RecyclerView>(R.id.options_recyclerview)!!
        val high = options.findViewHolderForAdapterPosition(2)!!.itemView as TextView
        val chosen = high.text.toString()
        high.performClick()
        // Popping the back stack returns to the storage page, whose quality label must then read
        // the chosen option.
        page.supportFragmentManager.popBackStack()
        await { page.findViewById<TextView>(R.id.text_view3)?.text?.toString() == chosen }
        first.pause().stop().destroy() // the page is left

        // A new activity for the same page shows the choice was stored, not just held by the old
        // views.
        val again = open(118, "Storage")
        assertEquals(chosen, again.findViewById<TextView>(R.id.text_view3)!!.text.toString())
        assertEquals(false, again.findViewById<Switch>(R.id.switch_r)!!.isChecked)
    }

    /**
     * Waits until the row is bound, then returns it. Callers look the switch up again after each
     * change because rows can be rebound.
     */
    private fun switchAt(page: SettingActivity, row: Int): SwitchCompat {
        await { page.findViewById<RecyclerView>(R.id.recyclerView)?.findViewHolderForAdapterPosition(row) != null }
        return page.findViewById<RecyclerView>(R.id.recyclerView)!!.findViewHolderForAdapterPosition(row)!!.itemView as SwitchCompat
    }

    @Test
    fun thePrivacyPageSavesTheMembersFlags() {
        val page = open(115, "Privacy")
        assertEquals(true, switchAt(page, 0).isChecked) // Arun's profile is public (is_public 1)
        assertEquals(false, switchAt(page, 1).isChecked) // and not in the mailing list
        switchAt(page, 1).performClick()
        // The flag is read from the member the app holds, so the save and a fresh read of the
        // member must both have happened.
        await { AppDataSource.getInstance().currentUser()!!.isInMailingList == 1 } // saved, then the member read again
        assertTrue(post("v1/users/getCurrentUser", "{}").contains("\"is_in_mailinglist\":1"))
        // A freshly opened page must show the saved flag.
        assertEquals(true, switchAt(open(115, "Privacy"), 1).isChecked)
    }
}
