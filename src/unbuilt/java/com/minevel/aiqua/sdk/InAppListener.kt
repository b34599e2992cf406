package com.minevel.aiqua.sdk

/**
 * What the SDK's in-app message views report to the one who showed them: a button's or link's
 * action (null for a plain dismissal), and a request to take the message off the screen.
 */
interface InAppListener {
    fun onAction(action: String?)

    fun dismiss(animate: Boolean)
}
