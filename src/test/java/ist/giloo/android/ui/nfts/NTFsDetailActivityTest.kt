package ist.giloo.android.ui.nfts

import android.content.Intent
import android.widget.TextView
import ist.giloo.android.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import unnamed.SignedInTest

/** An NFT's page, opened with its info id as the profile's NFT list opens it: the backend's detail is shown. */
class NTFsDetailActivityTest : SignedInTest() {
    @Test
    fun showsTheSeededNftsDetail() {
        val intent = Intent(app, NTFsDetailActivity::class.java).putExtra("keyInfoId", 101)
        val activity = Robolectric.buildActivity(NTFsDetailActivity::class.java, intent).setup().get()
        await { activity.detailResponse != null }
        assertEquals("River Towns ticket #7", activity.findViewById<TextView>(R.id.nameText)!!.text.toString())
        assertEquals("Arun Rao", activity.findViewById<TextView>(R.id.artistText)!!.text.toString())
    }
}
