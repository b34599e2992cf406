package ist.giloo.android;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.util.ArrayDeque;
import java.util.Deque;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

/**
 * Starts the app under Robolectric, its host, the way its users meet it, against the backend
 * replacement on loopback: the application, then the
 * launcher activity of the manifest; then takes typed steps from standard input, one a line, and
 * prints the current screen after each. Steps:
 *   tap ID_OR_TEXT | type ID TEXT | type ID #N TEXT (the Nth view with that id) | back | wait | shot FILE.png
 *                                     (a tap reaches an open popup first, then a dialog; a text may be a content description,
 *                                      TEXT #N the Nth that shows it, unless one shows all of it; a disabled view takes no tap; a switch's tap prints its state)
 *   grant PERMISSION                  (the system's permission dialog, allowed, for the screen that asked)
 *   broadcast ACTION                  (what the system sends the app: boot completed, download complete)
 *   push JSON                         (a push message's data to the app's messaging service; the system runs the jobs it queues)
 *   notification [TITLE] | dismiss [TITLE]   (a posted notification, the newest unless TITLE names one, tapped or swiped away)
 *   link URL                          (a link that the system hands to the app, as a notification's tap does)
 *   pick FILE                         (hands a picked or scanned image file back to the screen that asked)
 *   cast start | cast end             (a cast session on a receiver starts or ends)
 * Activities that the app starts are opened in the order it started them; one that finishes hands its result back.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@org.robolectric.annotation.Config(shadows = StartApp.JobQueue.class)
public class StartApp {
    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    private Intent pendingForResult; // what a screen asked of the system (a file), for pick
    private final java.util.Map<Activity, Intent> forResult = new java.util.HashMap<>(); // each screen opened for a result, with the intent that opened it
    private ShadowActivity.PermissionsRequest answered, announced;
    private final java.util.Set<android.app.Notification> told = java.util.Collections.newSetFromMap(new java.util.IdentityHashMap<>()); // notifications printed
    private int toasts; // toasts printed

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        org.robolectric.shadows.ShadowStatFs.registerStats(android.os.Environment.getDataDirectory(), 8_000_000, 3_000_000, 3_000_000); // the device's disk (about 32 GB, 12 free), for the storage page
        org.robolectric.shadows.ShadowMediaPlayer.setMediaInfoProvider(source -> new org.robolectric.shadows.ShadowMediaPlayer.MediaInfo(10_000, 0)); // the device's media player: any source is a 10-second clip (an NFT's animation)
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        open(launch);
        print();
        settle();
        print();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null; ) {
            line = line.trim();
            if (line.isEmpty() || line.startsWith("#")) continue;
            System.out.println("> " + line);
            step(line);
            settle();
            print();
        }
    }

    private void step(String line) throws Exception {
        String[] w = line.split("\\s+", 3);
        Activity a = current();
        switch (w[0]) {
            case "tap": {
                String target = line.substring(4).trim();
                View v = byId(a, target);
                java.util.regex.Matcher nth = java.util.regex.Pattern.compile("(.*) #(\\d+)").matcher(target); // TEXT #N: the Nth that shows TEXT
                boolean n = nth.matches();
                Object t = v != null ? v : UiDump.target(top(a), target); // the whole text first: a name may end in " #3"
                if (t == null && n) t = UiDump.target(top(a), nth.group(1), Integer.parseInt(nth.group(2)));
                if (t != null && !UiDump.enabled(t)) System.out.println("  (" + target + " is disabled)");
                else if (t instanceof android.widget.CompoundButton) { // a switch toggles even where its click reports nothing handled
                    UiDump.click(t);
                    CharSequence label = ((android.widget.CompoundButton) t).getText();
                    System.out.println("  (" + (label.length() > 0 ? label : target) + ": " + (((android.widget.CompoundButton) t).isChecked() ? "on" : "off") + ")");
                } else if (t == null || !UiDump.click(t)) System.out.println("  (nothing to tap: " + target + ")");
                break;
            }
            case "type": {
                java.util.regex.Matcher nth = java.util.regex.Pattern.compile("#(\\d+)(?:\\s+(.*))?").matcher(w.length > 2 ? w[2] : ""); // ID #N TEXT: the Nth view with that id
                boolean n = nth.matches();
                View v = n ? byId(top(a), a.getResources().getIdentifier(w[1], "id", a.getPackageName()), new int[] {Integer.parseInt(nth.group(1))}) : byId(a, w[1]);
                if (v instanceof TextView) ((TextView) v).setText(n ? (nth.group(2) != null ? nth.group(2) : "") : w.length > 2 ? w[2] : "");
                else if (!typeByHint(top(a), line.substring(5).trim())) System.out.println("  (no field " + w[1] + ")");
                break;
            }
            case "back": { // an open dialog or bottom sheet takes the back first, as the system's back does
                android.app.Dialog d = org.robolectric.shadows.ShadowDialog.getLatestDialog();
                if (d != null && d.isShowing()) d.onBackPressed();
                else a.onBackPressed();
                break;
            }
            case "scroll": { // scroll ID: the list or scroll view with that id moves down by its height, as a swipe up does
                View v = byId(a, w[1]);
                if (v != null) v.scrollBy(0, v.getHeight());
                else System.out.println("  (nothing to scroll: " + w[1] + ")");
                break;
            }
            case "wait":
                break;
            case "broadcast":
                a.getApplication().sendBroadcast(new Intent(w[1]).setPackage(a.getPackageName()));
                break;
            case "push": { // a message from the push service, as its "message" data, to the app's messaging service
                Intent event = new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(a.getPackageName());
                String cls = a.getPackageManager().queryIntentServices(event, 0).get(0).serviceInfo.name;
                android.app.Service service = Robolectric.buildService(Class.forName(cls).asSubclass(android.app.Service.class), event).create().get();
                android.os.Bundle data = new android.os.Bundle();
                data.putString("from", "push");
                data.putString("google.message_id", "start-" + System.nanoTime());
                data.putString("message", line.substring(5).trim());
                ((com.google.firebase.messaging.FirebaseMessagingService) service).onMessageReceived(new com.google.firebase.messaging.RemoteMessage(data));
                break; // the jobs that it queued run as the screen settles
            }
            case "notification": // the user taps a posted notification, or swipes it away: the system sends its content or delete intent
            case "dismiss": {
                android.app.NotificationManager nm = (android.app.NotificationManager) a.getSystemService(android.content.Context.NOTIFICATION_SERVICE);
                android.service.notification.StatusBarNotification shown = null;
                for (android.service.notification.StatusBarNotification n : nm.getActiveNotifications())
                    if (w.length < 2 || line.substring(w[0].length()).trim().equals(n.getNotification().extras.getString(android.app.Notification.EXTRA_TITLE))) shown = n;
                if (shown == null) { System.out.println("  (no such notification)"); break; }
                android.app.Notification n = shown.getNotification();
                boolean tap = w[0].equals("notification");
                if (!tap || (n.flags & android.app.Notification.FLAG_AUTO_CANCEL) != 0) nm.cancel(shown.getTag(), shown.getId());
                android.app.PendingIntent sent = tap ? n.contentIntent : n.deleteIntent;
                if (sent != null) send(sent);
                break;
            }
            case "link": { // a link that the system hands to the app, as a tapped notification's deep link is (displayDeepLink)
                Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse(w[1])).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                if (isOwnActivity(view)) open(view);
                else System.out.println("  (no screen of the app takes " + w[1] + ")");
                break;
            }
            case "cast": { // cast start | cast end: a session on a receiver, as picking one in the cast dialog starts it and stopping casting ends it
                com.google.android.gms.cast.framework.SessionManager sessions = com.google.android.gms.cast.framework.CastContext.getSharedInstance(a).getSessionManager();
                if ("start".equals(w.length > 1 ? w[1] : "")) sessions.startSession(new Intent());
                else if ("end".equals(w.length > 1 ? w[1] : "")) sessions.endCurrentSession(true);
                else { System.out.println("  (cast start or cast end)"); break; }
                System.out.println("  (" + (sessions.getCurrentCastSession() != null ? "casting" : "not casting") + ")");
                break;
            }
            case "pick": {
                if (pendingForResult == null) { System.out.println("  (no screen asked for a file)"); break; }
                Intent data = new Intent().setData(Uri.fromFile(new File(line.substring(5).trim()).getAbsoluteFile()));
                shadowOf(a).receiveResult(pendingForResult, Activity.RESULT_OK, data);
                pendingForResult = null;
                break;
            }
            case "grant": { // the system's permission dialog, answered as a user would: the screen pauses under it and gets the answer
                ShadowActivity.PermissionsRequest asked = shadowOf(a).getLastRequestedPermission();
                if (asked == null || asked == answered || !java.util.Arrays.asList(asked.requestedPermissions).contains(w[1])) { System.out.println("  (no screen asks for " + w[1] + ")"); break; }
                answered = asked;
                shadowOf(a.getApplication()).grantPermissions(w[1]);
                int[] results = new int[asked.requestedPermissions.length];
                for (int i = 0; i < results.length; i++) results[i] = a.checkSelfPermission(asked.requestedPermissions[i]);
                stack.peek().pause();
                a.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, results);
                stack.peek().resume();
                break;
            }
            case "shot": {
                Bitmap bmp = draw(a);
                View over = top(a); // an open dialog or popup, drawn over the screen where its window lies
                if (over != a.getWindow().getDecorView()) { int[] at = new int[2]; over.getLocationOnScreen(at); new android.graphics.Canvas(bmp).drawBitmap(UiDump.draw(over), at[0], at[1], null); }
                try (FileOutputStream os = new FileOutputStream(w[1])) { bmp.compress(Bitmap.CompressFormat.PNG, 100, os); }
                System.out.println("  saved " + w[1]);
                break;
            }
            default:
                System.out.println("  (unknown step)");
        }
    }

    private static View byId(Activity a, String name) {
        int id = a.getResources().getIdentifier(name, "id", a.getPackageName());
        return id == 0 ? null : top(a).findViewById(id);
    }

    /** The Nth view (left[0], from 1) with the id under root, in findViewById's order (a view, then its children); null when there are fewer. */
    private static View byId(View root, int id, int[] left) {
        if (id != 0 && root.getId() == id && --left[0] == 0) return root;
        if (root instanceof android.view.ViewGroup)
            for (int i = 0; i < ((android.view.ViewGroup) root).getChildCount(); i++) {
                View found = byId(((android.view.ViewGroup) root).getChildAt(i), id, left);
                if (found != null) return found;
            }
        return null;
    }

    /** The window on top: an open popup's (a dropdown's list), else an open dialog's, else the activity's. */
    private static View top(Activity a) {
        android.app.Dialog d = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        View under = d != null && d.isShowing() ? d.getWindow().getDecorView() : a.getWindow().getDecorView();
        for (View v : android.view.WindowManagerGlobal.getInstance().getWindowViews()) {
            android.view.ViewGroup.LayoutParams lp = v.getLayoutParams();
            if (v != under && v.isShown() && lp instanceof android.view.WindowManager.LayoutParams
                    && ((android.view.WindowManager.LayoutParams) lp).token == under.getApplicationWindowToken()) return v;
        }
        return under;
    }

    private Activity current() {
        return stack.peek().get();
    }

    private void open(Intent intent) {
        try {
            Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            if (!stack.isEmpty()) stack.peek().pause(); // the screen below pauses, as the system pauses it, and resumes when this one closes
            stack.push(Robolectric.buildActivity(cls, intent).setup());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Runs pending work (also that of background threads, and delayed work as the clock moves on), then follows the screens that the app opened or closed. */
    private void settle() throws InterruptedException {
        java.util.List<String> shown = null;
        int still = 0;
        for (int round = 0; round < 40; round++) {
            for (int i = 0; i < 30; i++) { shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100)); Thread.sleep(20); }
            if (runJobs()) continue;
            // Robolectric hands the started activities back newest first; a step that started several (Home and a link's page)
            // opens them in the order the app started them, so the last one is on top. A start for result is in both lists.
            ShadowActivity shadow = shadowOf(current());
            Deque<ShadowActivity.IntentForResult> started = new ArrayDeque<>();
            for (ShadowActivity.IntentForResult f; (f = shadow.getNextStartedActivityForResult()) != null; ) started.push(f);
            shadow.clearNextStartedActivities();
            boolean opened = false;
            for (ShadowActivity.IntentForResult f : started) {
                if (isOwnActivity(f.intent)) {
                    open(f.intent);
                    if (f.requestCode >= 0) forResult.put(current(), f.intent);
                    opened = true;
                } else if (!PackageManager.ACTION_REQUEST_PERMISSIONS.equals(f.intent.getAction())) { // a permission request is told below
                    pendingForResult = f.intent;
                    System.out.println("  (asks the system: " + f.intent.getAction() + ")");
                }
            }
            if (opened) continue;
            ShadowActivity.PermissionsRequest asked = shadowOf(current()).getLastRequestedPermission();
            if (asked != null && asked != answered && asked != announced) {
                announced = asked;
                System.out.println("  (asks for permission: " + String.join(", ", asked.requestedPermissions) + ")");
            }
            if (current().isFinishing() && stack.size() > 1) {
                ActivityController<? extends Activity> done = stack.pop();
                ShadowActivity closed = shadowOf(done.get());
                Intent opening = forResult.remove(done.get());
                if (opening != null) shadowOf(current()).receiveResult(opening, closed.getResultCode(), closed.getResultIntent());
                done.pause().stop().destroy();
                stack.peek().resume();
                continue;
            }
            draw(current()); // Compose measures and lays out its content when it draws
            java.util.List<String> now = UiDump.texts(top(current()));
            still = now.equals(shown) ? still + 1 : 0;
            if (still == 3) break; // the screen held still for three rounds: work that loads it is done
            shown = now;
        }
    }

    private static Bitmap draw(Activity a) {
        return UiDump.draw(a.getWindow().getDecorView());
    }

    private static boolean isOwnActivity(Intent intent) {
        ComponentName c = intent.getComponent();
        if (c == null) {
            ActivityInfo info = intent.resolveActivityInfo(RuntimeEnvironment.getApplication().getPackageManager(), PackageManager.MATCH_DEFAULT_ONLY);
            if (info == null || !info.packageName.equals(RuntimeEnvironment.getApplication().getPackageName())) return false;
            intent.setClassName(info.packageName, info.name);
        }
        return true;
    }

    private void print() {
        Activity a = current();
        System.out.println("== " + a.getClass().getName());
        for (String t : UiDump.texts(a.getWindow().getDecorView())) System.out.println("  " + t);
        View top = top(a);
        if (top != a.getWindow().getDecorView()) {
            android.app.Dialog d = org.robolectric.shadows.ShadowDialog.getLatestDialog();
            System.out.println(d != null && top == d.getWindow().getDecorView() ? "  -- dialog" : "  -- popup");
            for (String t : UiDump.texts(top)) System.out.println("  " + t);
        }
        if (org.robolectric.shadows.ShadowToast.shownToastCount() > toasts) { // the latest toast, once
            toasts = org.robolectric.shadows.ShadowToast.shownToastCount();
            android.widget.Toast toast = org.robolectric.shadows.ShadowToast.getLatestToast();
            String text = org.robolectric.shadows.ShadowToast.getTextOfLatestToast();
            System.out.println("  -- toast: " + (text != null ? text : toast.getView() != null ? String.join(" ", UiDump.texts(toast.getView())) : ""));
        }
        android.app.NotificationManager nm = (android.app.NotificationManager) a.getSystemService(android.content.Context.NOTIFICATION_SERVICE);
        for (android.service.notification.StatusBarNotification posted : nm.getActiveNotifications()) { // each notification the app posts, once
            android.app.Notification n = posted.getNotification();
            if (told.add(n)) System.out.println("  -- notification: " + n.extras.getCharSequence(android.app.Notification.EXTRA_TITLE) + " | " + n.extras.getCharSequence(android.app.Notification.EXTRA_TEXT));
        }
    }

    /** Types into a field that has no id, named by the hint it shows ("type Phone number 5551234567"); false when none shows the words' start. */
    private static boolean typeByHint(View v, String words) {
        if (!v.isShown()) return false;
        CharSequence hint = v instanceof TextView && v.getId() == View.NO_ID ? ((TextView) v).getHint() : null;
        if (hint != null && (words + " ").startsWith(hint + " ")) { ((TextView) v).setText(words.substring(hint.length()).trim()); return true; }
        if (v instanceof android.view.ViewGroup) for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) if (typeByHint(((android.view.ViewGroup) v).getChildAt(i), words)) return true;
        return false;
    }

    /** Sends a notification's intent as the system does: an activity's opens it (through the settle), a broadcast or service intent is delivered to its component. */
    private static void send(android.app.PendingIntent sent) throws Exception {
        org.robolectric.shadows.ShadowPendingIntent p = shadowOf(sent);
        Intent intent = p.getSavedIntent();
        Application app = RuntimeEnvironment.getApplication();
        if (p.isActivityIntent()) sent.send();
        else if (intent.getComponent() == null) { if (p.isBroadcastIntent()) app.sendBroadcast(intent); else app.startService(intent); }
        else if (p.isBroadcastIntent()) ((android.content.BroadcastReceiver) Class.forName(intent.getComponent().getClassName()).getDeclaredConstructor().newInstance()).onReceive(app, intent);
        else Robolectric.buildService(Class.forName(intent.getComponent().getClassName()).asSubclass(android.app.Service.class), intent).create().startCommand(0, 1);
    }

    /**
     * Runs the jobs that have queued work (a JobIntentService's) as the system does: it binds the job's service, starts the job
     * through the service's job engine, hands it the queued work until none is left, then unbinds it. True when one ran.
     */
    private static boolean runJobs() throws InterruptedException {
        android.app.job.JobScheduler jobs = (android.app.job.JobScheduler) RuntimeEnvironment.getApplication().getSystemService(android.content.Context.JOB_SCHEDULER_SERVICE);
        for (android.app.job.JobInfo job : jobs.getAllPendingJobs()) {
            Deque<android.app.job.JobWorkItem> work = JobQueue.work.remove(job.getId());
            if (work == null) continue;
            jobs.cancel(job.getId()); // the system takes the job; work queued while it runs makes a new one
            System.out.println("  (the system runs the job of " + job.getService().getClassName() + ")");
            java.util.concurrent.atomic.AtomicBoolean last = new java.util.concurrent.atomic.AtomicBoolean(); // set on the job's own thread
            android.os.Binder callback = new android.os.Binder();
            callback.attachInterface((android.os.IInterface) java.lang.reflect.Proxy.newProxyInstance(android.app.job.IJobCallback.class.getClassLoader(),
                    new Class<?>[] {android.app.job.IJobCallback.class}, (proxy, m, args) -> {
                        switch (m.getName()) {
                            case "dequeueWork": { android.app.job.JobWorkItem next = work.poll(); last.set(next == null); return next; }
                            case "completeWork": return true;
                            case "asBinder": return callback;
                            default: return m.getReturnType() == boolean.class ? false : null;
                        }
                    }), "android.app.job.IJobCallback");
            Intent bind = new Intent().setComponent(job.getService());
            org.robolectric.android.controller.ServiceController<? extends android.app.Service> service;
            try {
                service = Robolectric.buildService(Class.forName(job.getService().getClassName()).asSubclass(android.app.Service.class), bind).create();
                android.app.job.IJobService.Stub.asInterface(service.get().onBind(bind)).startJob(new android.app.job.JobParameters(callback, null,
                        job.getId(), job.getExtras(), job.getTransientExtras(), null, 0, false, false, false, null, null, null));
            } catch (ClassNotFoundException | android.os.RemoteException e) {
                throw new IllegalStateException(e);
            }
            for (int i = 0; i < 500 && !last.get(); i++) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10); }
            for (int i = 0; i < 10; i++) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10); } // the engine's end of the work
            service.unbind().destroy();
            return true;
        }
        return false;
    }

    /** The system's job scheduler, keeping the work queued for each job (Robolectric's drops it) until the job runs. */
    @org.robolectric.annotation.Implements(className = "android.app.JobSchedulerImpl", isInAndroidSdk = false)
    public static class JobQueue extends org.robolectric.shadows.ShadowJobScheduler.ShadowJobSchedulerImpl {
        static final java.util.Map<Integer, Deque<android.app.job.JobWorkItem>> work = new java.util.concurrent.ConcurrentHashMap<>();

        @org.robolectric.annotation.Implementation
        @Override
        public int enqueue(android.app.job.JobInfo job, android.app.job.JobWorkItem item) {
            work.computeIfAbsent(job.getId(), id -> new ArrayDeque<>()).add(item);
            return super.enqueue(job, item);
        }
    }

    /** Starts the backend replacement on a free loopback port with the seed (args[0], else the shipped one), then the app, with the backend answering its country lookup too. */
    public static void main(String[] args) throws java.io.IOException {
        backend.BackendServer server = backend.BackendServer.start(
                java.nio.file.Paths.get(args.length > 0 ? args[0] : "stubs/server/seed.json"), 0);
        System.setProperty(unnamed.ServerSettings.BASE_URL_PROPERTY, server.baseUrl());
        System.setProperty(unnamed.ServerSettings.COUNTRY_URL_PROPERTY, server.baseUrl()); // the start's country lookup, answered by the backend's /json
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
        Result r = JUnitCore.runClasses(StartApp.class);
        r.getFailures().forEach(f -> System.out.println(f.getTrace()));
        System.exit(r.wasSuccessful() ? 0 : 1); // Robolectric leaves non-daemon threads behind
    }
}
