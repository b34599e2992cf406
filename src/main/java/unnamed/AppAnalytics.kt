package unnamed

import android.content.Context
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics

/** The screens' analytics events, logged to Firebase Analytics. */
class AppAnalytics(private val firebaseAnalytics: FirebaseAnalytics) {

    /** A film card tapped in a list; source names the list. */
    fun filmCardClick(title: String?, episodeId: Int?, source: String) {
        val bundle = Bundle()
        bundle.putString("title", title)
        bundle.putInt("episode_id", episodeId ?: 0)
        bundle.putString("source", source)
        firebaseAnalytics.logEvent("film_card_click", bundle)
    }

    companion object {
        fun analytic(context: Context): AppAnalytics = AppAnalytics(FirebaseAnalytics.getInstance(context))
    }
}
