/*
 * When the system creates this provider, it sets up a Firebase push provider with a weak reference
 * to the application context and a callback object. It stores that provider in
 * FirebasePushProvider.instance and in the shared registry under PushService.Firebase. If no
 * context is available, nothing is registered. FcmPushReceiver drops anything that arrives while
 * that instance is unset. The data methods return null or 0, so the provider serves no content.
 */
package com.minevel.aiqua.sdk.push.fcm

import android.content.ContentProvider
import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.net.Uri
import java.lang.ref.WeakReference
import unnamed.FirebasePushProvider
import unnamed.Log2
import unnamed.PushCallbacks
import unnamed.PushProviderRegistry
import unnamed.PushService

class FcmContentProvider : ContentProvider() {
    override fun onCreate(): Boolean {
        val ctx = getContext()?.applicationContext ?: return false

        Log2.logger.info("onCreate")

        val registry = PushProviderRegistry.providers

        val provider = FirebasePushProvider()
        Log2.logger.info("initialize")
        FirebasePushProvider.instance = provider
        provider.contextRef = WeakReference<Context>(ctx)
        provider.listener = PushCallbacks(26)
        registry[PushService.Firebase] = provider

        return true
    }

    override fun query(
        uri: Uri,
        projection: Array<String>?,
        selection: String?,
        selectionArgs: Array<String>?,
        sortOrder: String?
    ): Cursor? {
        return null
    }

    override fun getType(uri: Uri): String? {
        return null
    }

    override fun insert(uri: Uri, values: ContentValues?): Uri? {
        return null
    }

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<String>?): Int {
        return 0
    }

    override fun update(
        uri: Uri,
        values: ContentValues?,
        selection: String?,
        selectionArgs: Array<String>?
    ): Int {
        return 0
    }
}
