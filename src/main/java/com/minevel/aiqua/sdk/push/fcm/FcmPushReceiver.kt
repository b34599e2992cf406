/*
 * Both callbacks first need the FirebasePushProvider instance and a live context from its weak
 * reference; without them, the message or token is logged and dropped. Messages are tagged
 * "Firebase" and carry their data as a HashMap extra, while tokens travel as a plain string extra.
 */
package com.minevel.aiqua.sdk.push.fcm

import android.content.Context
import android.content.Intent
import android.os.BaseBundle
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import unnamed.FirebasePushProvider
import unnamed.Log2

/**
 * Forwards incoming Firebase messages and token updates to [com.minevel.aiqua.sdk.push.PushServiceManager]
 * as package-local broadcasts.
 */
class FcmPushReceiver : FirebaseMessagingService() {
    override fun onMessageReceived(message: RemoteMessage) {
        val logger = Log2.logger
        // Missing extras become an empty bundle, so the lookups below return null instead of
        // failing.
        val bundle: BaseBundle = message.toIntent().extras ?: android.os.Bundle()
        val messageId = bundle.getString("google.message_id") ?: bundle.getString("message_id")
        val messageType = bundle.getString("message_type")
        val from = bundle.getString("from")
        val to = bundle.getString("google.to")
        logger.info("onMessageReceived: %s, %s, %s, %s", messageId, messageType, from, to)

        val instance = FirebasePushProvider.instance ?: return
        val contextRef = instance.contextRef
        val ctx = contextRef?.get() as Context?
        if (ctx == null || instance.listener == null) {
            logger.info("handle remote message but not ready: %s, %s", ctx, instance.listener)
            return
        }

        // Only messages with a sender and a data map are forwarded.
        val payload = when {
            bundle.getString("from") != null && message.data != null -> message.data
            else -> null
        }

        if (payload != null) {
            val intent = Intent("com.minevel.common.push.PushHandler_RECEIVE_MESSAGE")
            intent.setPackage(ctx.packageName)
            intent.putExtra("push_service", "Firebase")

            // PushServiceManager casts the extra back to HashMap, so any other Map is copied into
            // one before it is put in the intent.
            if (payload is HashMap<*, *>) {
                intent.putExtra("message_data", payload)
            } else {
                intent.putExtra("message_data", HashMap(payload))
            }
            ctx.sendBroadcast(intent)
        } else {
            logger.info("invalid remote message: $message")
        }
    }

    override fun onNewToken(token: String) {
        val logger = Log2.logger
        logger.info("onNewToken: %s", token)

        val instance = FirebasePushProvider.instance ?: return
        val contextRef = instance.contextRef ?: return
        val ctx = contextRef.get() as Context? ?: return

        logger.info("onNewToken: %s", token)
        val intent = Intent("com.minevel.common.push.PushHandler_DEVICE_TOKEN_UPDATED")
        intent.setPackage(ctx.packageName)
        intent.putExtra("push_service", "Firebase")
        // PushServiceManager keeps this token only if it replaces a different, already stored
        // token.
        intent.putExtra("token", token)
        ctx.sendBroadcast(intent)
    }
}
