/*
 * Handles the two in-package push broadcasts, token updates and incoming messages, and ignores any
 * other action. A token update is validated and compared with the token kept in deviceTokens for
 * that service. It is stored, and registration refreshed, only when an earlier token exists and
 * differs. A message payload is read back as a string map and dispatched, as events or as a plain
 * message, by a PushMessageHandler built on the SDK's weakly held context.
 */
package com.minevel.aiqua.sdk.push

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import java.lang.ref.WeakReference
import java.util.Collections.synchronizedMap
import unnamed.MinevelSdk
import unnamed.Log2
import unnamed.PushMessageHandler
import unnamed.PushRegistry
import unnamed.PushService

class PushServiceManager : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        if (context == null || intent == null) return

        val logger = Log2.logger
        logger.info("onReceive: %s", intent)

        when (intent.action) {
            "com.minevel.common.push.PushHandler_DEVICE_TOKEN_UPDATED" -> {
                val serviceName = intent.getStringExtra("push_service")
                if (serviceName == null) {
                    logger.info("Receive token updated but invalid push service")
                    return
                }
                // For "Firebase", as sent by FcmPushReceiver, this yields PushService.Firebase; an
                // unknown name makes valueOf throw, and the broadcast is logged and dropped.
                val serviceEnum = try {
                    PushService.valueOf(serviceName)
                } catch (ex: Throwable) {
                    logger.error(ex, "Receive token updated but invalid push service: %s", serviceName)
                    return
                }
                val token = intent.getStringExtra("token")
                if (token == null) {
                    logger.info("Receive token updated but invalid no token: %s", serviceEnum)
                    return
                }

                // A repeated token stops here, and so does a service with no stored token, so this
                // branch only replaces entries and never adds the first one.
                val prevToken = deviceTokens[serviceEnum]
                if (prevToken == token) {
                    logger.info("Receive token updated but not changed: %s, %s", serviceEnum, token
                    )
                    return
                }

                if (prevToken == null) {
                    logger.info("Device token updated (not handle) [%s]: %s", serviceEnum, token)
                    return
                }

                logger.info("Device token updated [%s]: %s", serviceEnum, token)
                deviceTokens[serviceEnum] = token
                // Reached only on a real change, for example stored "a" and received "b";
                // receiving "a" again returns earlier.
                PushRegistry.refresh(context)
            }

            "com.minevel.common.push.PushHandler_RECEIVE_MESSAGE" -> {
                val serviceName = intent.getStringExtra("push_service")
                if (serviceName == null) {
                    logger.info("Handle remote message payload but invalid push service")
                    return
                }
                val serviceEnum = try {
                    PushService.valueOf(serviceName)
                } catch (ex: Throwable) {
                    logger.error(ex, "Handle remote message payload but invalid push service: %s", serviceName
                    )
                    return
                }
                val data = try {
                    // From API 33 the typed overload is used; older releases use the untyped call.
                    val value = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        intent.getSerializableExtra("message_data", HashMap::class.java)
                    } else {
                        intent.getSerializableExtra("message_data")
                    }
                    // The cast checks only that the value is a HashMap, not its key and value
                    // types, and any exception while reading gives null.
                    value as? HashMap<String, String>
                } catch (ex: Throwable) {
                    null
                }
                if (data == null) {
                    logger.info("Handle remote message payload but invalid no data: %s", serviceEnum)
                    return
                }

                // If the SDK's weak reference has been cleared, the message is skipped.
                val ctx = (MinevelSdk.getInstance(context).contextRef as WeakReference<*>).get() as Context?
                if (ctx == null) {
                    logger.info("Skip handling remote message due to lost of context.")
                    return
                }

                val messageHandler = PushMessageHandler(ctx)
                logger.info("remote message data from native: $data")
                val source: String? = data.get("source")
                val eventType = data.get("type")
                val content = data.get("message")

                // Events are checked first. A plain message also needs both source and type to be
                // null or empty, so a payload that has a source but is not an event is dropped.
                if (PushMessageHandler.isEventMessage(source, eventType, content)) {
                    messageHandler.handleEvents(data.get("events"))
                } else if (content != null && PushMessageHandler.isPlainMessage(content) && source.isNullOrEmpty() && eventType.isNullOrEmpty()
                ) {
                    messageHandler.handleMessage(content)
                }
            }
        }
    }

    companion object {
        val receiverHelper = PushRegistry(22)
        @JvmField
        val deviceTokens: MutableMap<PushService, String> = synchronizedMap(mutableMapOf<PushService, String>())
        @JvmField
        val pendingMessages: MutableMap<PushService, Any?> = synchronizedMap(mutableMapOf<PushService, Any?>())
    }
}
