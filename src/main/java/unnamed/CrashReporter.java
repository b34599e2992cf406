/*
 * Reports crashes that come from the SDK and then passes them on. It is installed as a thread's
 * uncaught-exception handler and checks whether the crash's stack trace mentions the SDK package.
 * If it does, it builds a JSON error report and adds it to the network client's queue. The report
 * nests the message, level, timestamp, app and device details, and session identifiers from the
 * key-value store under body, then data. Afterwards the crash goes to the handler that was in
 * place before this one.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.util.Log;

import org.json.JSONObject;

import kotlin.text.StringsKt;

public final class CrashReporter implements Thread.UncaughtExceptionHandler {
   public NetworkClient network;
   public String apiKey;
   public CacheStorage preferences;
   public Application application;
   /**
    * Receives the crash after any reporting, so the handling that was set up before this one still
    * runs.
    */
   public Thread.UncaughtExceptionHandler defaultHandler;

   public CrashReporter(Application application, String apiKey, CacheStorage preferences, NetworkClient network,
         Thread.UncaughtExceptionHandler defaultHandler) {
      this.application = application;
      this.apiKey = apiKey;
      this.preferences = preferences;
      this.network = network;
      this.defaultHandler = defaultHandler;
   }

   @Override
   public final void uncaughtException(Thread thread, Throwable error) {
      // These getClass calls work as null checks: a null thread or error throws
      // NullPointerException here, before any report is built.
      thread.getClass();
      error.getClass();
      String stackTrace = Log.getStackTraceString(error);
      stackTrace.getClass();
      // Only crashes originating from the SDK are reported
      if (StringsKt.contains(stackTrace, "com.minevel.aideal", false)) {
         KeyValueStore store = this.preferences;
         Context context = this.application;

         try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            // Converts to whole seconds by integer division, so 12,345 ms becomes 12. The value is
            // sent as a string below.
            long timestamp = System.currentTimeMillis() / 1000L;
            JSONObject payload = new JSONObject();
            payload.put("access_token", "");
            JSONObject data = new JSONObject();
            data.put("environment", "release");
            JSONObject body = new JSONObject();
            JSONObject message = new JSONObject();
            message.put("body", stackTrace);
            body.put("message", message);
            body.put("level", "error");
            body.put("timestamp", String.valueOf(timestamp));
            body.put("code_version", packageInfo.versionCode);
            body.put("platform", "android");
            body.put("language", "java");
            body.put("context", "refer_to_the_message");
            JSONObject client = new JSONObject();
            client.put("model", Build.MANUFACTURER + " " + Build.MODEL);
            client.put("os_version", String.valueOf(Build.VERSION.SDK_INT));
            client.put("app_version", packageInfo.versionName);
            client.put("identifier", context.getPackageName());
            // build_number carries the OS release string, while os_version above carries the
            // integer SDK level.
            client.put("build_number", Build.VERSION.RELEASE);
            body.put("client", client);
            JSONObject custom = new JSONObject();
            custom.put("apikey", this.apiKey);
            // Both identifiers are read from the store at crash time, so the report carries
            // whatever values are stored at that moment.
            custom.put("uuid", store.getString("aiDealUuid"));
            custom.put("usid", store.getString("aiDealUsid"));
            body.put("custom", custom);
            data.put("body", body);
            payload.put("data", data);
            NetworkClient network = this.network;
            JsonRequest request = new JsonRequest(payload, new JsonTransformer(4), new JsonTransformer(5));
            // The request is only added to the queue here. This method does not wait for a
            // response before moving on to the default handler.
            network.queue.add(request);
         } catch (Exception e) {
            // A failure in the package lookup, the JSON building or the queueing is printed and
            // swallowed, so the call to the default handler below still happens.
            e.printStackTrace();
         }
      }

      this.defaultHandler.uncaughtException(thread, error);
   }
}
