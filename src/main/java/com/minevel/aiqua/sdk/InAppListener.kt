package com.minevel.aiqua.sdk

/**
 * What the SDK's in-app message views report to the one who showed them: a button's or link's
 * action (null for a plain dismissal), a request to take the message off the screen, and a
 * creative-studio web view's exit.
 */
interface InAppListener {
    fun onAction(action: String?)

    fun dismiss(animate: Boolean)

    /** A creative-studio web view was closed; action is what it last did (or why it failed). */
    fun onExit(action: String?)

    /** The activity and the message being shown. */
    val scope: unnamed.Scope
}
