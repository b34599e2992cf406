/*
 * Opens an NFT page by info id through keyInfoId. It checks the detail fields, the list of the
 * owner's NFTs under it, and that tapping a row reloads the page with that NFT. An id the backend
 * does not know shows the backend's message as a toast. The second test changes the stored nfts
 * table before opening, so the page gets an empty contract address.
 */
package ist.giloo.android.ui.nfts

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.core.view.children
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import ist.giloo.android.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowToast
import unnamed.SignedInTest

/**
 * An NFT's page, opened with its info id as the profile's NFT list opens it: the backend's detail, the owner's NFTs
 * under it, a row opening that NFT; an unknown id tells the backend's message.
 */
class NTFsDetailActivityTest : SignedInTest() {
    private fun open(infoId: Int): NTFsDetailActivity {
        val intent = Intent(app, NTFsDetailActivity::class.java).putExtra("keyInfoId", infoId)
        return Robolectric.buildActivity(NTFsDetailActivity::class.java, intent).setup().get()
    }

    private fun text(activity: NTFsDetailActivity, id: Int) = activity.findViewById<TextView>(id)!!.text.toString()

    /**
     * Takes each child of the list as a TextView. Only rows currently attached to the RecyclerView
     * are counted.
     */
    private fun rows(activity: NTFsDetailActivity) =
        activity.findViewById<RecyclerView>(R.id.recyclerView)!!.children.map { it as TextView }.toList()

    @Test
    fun showsTheNftWithItsOwnersNftsWhoseRowOpensOne() {
        val activity = open(101)
        // Two rows showing marks both the detail and the owner's list as loaded.
        await { rows(activity).size == 2 }
        assertEquals("River Towns ticket #7", text(activity, R.id.nameText))
        assertEquals("Arun Rao", text(activity, R.id.artistText))
        assertEquals("A ticket to the premiere.", text(activity, R.id.descriptionText))
        assertTrue(text(activity, R.id.projectInfoText).startsWith("Project Name: River Towns | Year: 2025"))
        // the signed-in member (Arun) does not own it: no owner's action
        assertEquals(View.GONE, activity.findViewById<View>(R.id.ownerActionText)!!.visibility)
        assertEquals(listOf("River Towns ticket #7", "Night Market lantern"), rows(activity).map { it.text.toString() })

        // Tapping the second row reloads the same activity, and its detailResponse then carries
        // info id 102.
        rows(activity)[1].performClick()
        await { text(activity, R.id.nameText) == "Night Market lantern" }
        assertEquals("Pablo Ruiz", text(activity, R.id.artistText))
        assertEquals(102, activity.detailResponse!!.infoId)

        // A fresh activity is built for the unknown id, and only the toast text is checked.
        open(999)
        await { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("NFT not found", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun showsAnNftWithNoContractAddressYet() {
        ((tables()["nfts"] as JsonArray)[1] as JsonObject).addProperty("contract_address", "")
        // The stored NFT at index 1 has lost its contract address, and the page shows three dots
        // for the empty value.
        val activity = open(102)
        await { text(activity, R.id.nameText) == "Night Market lantern" && rows(activity).size == 2 }
        assertEquals("...", text(activity, R.id.contractAddressText))
    }
}
