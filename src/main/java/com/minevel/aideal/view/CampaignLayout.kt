/*
 * A relative layout exposing a nullable coroutine job and a private badge icon accessor, with no
 * other behaviour.
 */
package com.minevel.aideal.view

import android.annotation.SuppressLint
import android.widget.RelativeLayout
import kotlinx.coroutines.Job as CampaignJob

@SuppressLint("ViewConstructor")
class CampaignLayout protected constructor() : RelativeLayout(null) {

    private val badgeIcon: BadgeIcon
        get() {
            throw NullPointerException()
        }

    val job: CampaignJob?
        get() {
            return null
        }
}
