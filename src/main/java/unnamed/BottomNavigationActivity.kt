package unnamed

import com.google.android.material.bottomnavigation.BottomNavigationView

/** A screen with the app's bottom navigation: its pages (the note list's empty state moves it to the news tab). */
interface BottomNavigationActivity {
    val navigationView: BottomNavigationView
}
