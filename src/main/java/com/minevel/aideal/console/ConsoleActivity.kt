/*
 * Shows the console layout and attaches a click dispatcher to the session view if that view
 * exists; back presses run the normal handling first.
 */
package com.minevel.aideal.console

import android.app.Activity
import android.os.Bundle
import android.view.View
import com.minevel.aideal.R
import unnamed.ClickDispatcher

class ConsoleActivity : Activity() {

    companion object {
        const val DEFAULT_VALUE: Int = 0
    }

    /**
     * The super call runs before the back stack is popped, and the !! throws if fragmentManager is
     * null.
     */
    override fun onBackPressed() = super.onBackPressed().also { fragmentManager!!.popBackStack() }

    override fun onCreate(savedInstanceState: Bundle?): Unit = super.onCreate(savedInstanceState).also {
        setContentView(R.layout.console_activity)
        findViewById<View>(R.id.txtSession)?.setOnClickListener(ClickDispatcher(4, this))
    }
}
