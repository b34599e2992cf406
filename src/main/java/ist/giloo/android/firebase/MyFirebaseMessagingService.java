package ist.giloo.android.firebase;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import androidx.core.app.AiquaJobIntentService;

import com.minevel.aiqua.sdk.NotificationJobIntentService;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;

import unnamed.DefaultsHolder;
import unnamed.AnalyticsParams;
import unnamed.EventParamException;
import unnamed.ProtoDefaults;
import unnamed.SdkUtils;
import unnamed.SendTokenTask;

/**
 * Receives push messages and hands only those whose "message" JSON names source "QG" to the
 * notification job service; everything else is left for other handlers.
 */
public class MyFirebaseMessagingService extends FirebaseMessagingService {

    //This callback is called whenever a message is received
    //And only messages from AIQUA platform, should be intercepted here
    @Override
    public void onMessageReceived(RemoteMessage message) {

        Log.e("Firebase", "onMessageReceived");

//        Check if message contains a data payload.
        String from = message.getFrom();
        Map<String, String> data = message.getData();

        // Messages without a "message" data entry are ignored entirely.
        if (data.containsKey("message")) {
            String message_str = data.get("message").toString();
            ProtoDefaults defaults = DefaultsHolder.defaults;

            // A payload that is not valid JSON, or has a source other than "QG" (compared
            // case-insensitively, missing counts as empty), ends handling here.
            try {
                AnalyticsParams json = new AnalyticsParams(message_str);
                String source = json.getString("source","");
                if (!source.equalsIgnoreCase("QG")) return;    // give up handling this message if not from QG. Let AIQUA process it.
            }
            catch (EventParamException e) {
                return; // give up handling this message if can't figure out where it is from. Let's let AIQUA do it.
            }

            Bundle bundle = new Bundle();
            bundle.putString("message", data.get("message").toString());

            //Start IntentService to display notification
            Context context = getApplicationContext();
            // The job is enqueued only when the message has a sender and an application context
            // exists; otherwise the message is silently dropped.
            if (from != null && context != null) {
                    Intent intent = new Intent(context, NotificationJobIntentService.class);
                    intent.setAction("QG");
                    intent.putExtras(bundle);
                    AiquaJobIntentService.b(context, intent);
            }
        }
    }

    //This callback is called whenever a new token is generated
    @Override
    public void onNewToken(String token) {
        Context context = getApplicationContext();
        Log.e("Firebase", "FirebaseToken:" + token);
        ProtoDefaults defaults = DefaultsHolder.defaults;
        Handler handler = SdkUtils.mainHandler;

        // Each new token is sent through a fresh task; the token value itself is only logged here,
        // not passed to the task.
        new SendTokenTask(context, 1).execute();
    }
}
