/*
 * Reports one of two states, 1 or 2, to a StateTrackerBase, in one of two modes fixed by the
 * constructor used. Mode 0, built from a Context, returns 2 while the PowerManager reports power
 * save mode and listens for the power-save-changed broadcast. Mode 1, built from a TaggedNode,
 * returns 2 at night, using a cached TwilightState or, once its nextUpdate has passed, the last
 * known location and TwilightCalculator, and listens for time, time-zone and minute-tick
 * broadcasts. onStateChanged calls listener.updateState(true, true) in both modes.
 */
package unnamed;

import android.content.Context;
import android.content.IntentFilter;
import android.location.Location;
import android.location.LocationManager;
import android.os.PowerManager;
import android.util.Log;

import java.util.Calendar;

public final class TwilightStateTracker extends StateTrackerBase {
    /**
     * PowerManager in mode 0, TaggedNode in mode 1; computeState casts it according to mode, so
     * the two must match.
     */
    public final Object dataSource;
    public final WindowHolder listener;
    public final int mode;

    @Override
    public final IntentFilter createFilter() {
        // Mode 0 listens only for power save changes; mode 1 for clock and time-zone changes plus
        // TIME_TICK, which is sent each minute.
        switch (this.mode) {
            case 0:
                IntentFilter filter = new IntentFilter();
                filter.addAction("android.os.action.POWER_SAVE_MODE_CHANGED");
                return filter;
            default:
                IntentFilter filter2 = new IntentFilter();
                filter2.addAction("android.intent.action.TIME_SET");
                filter2.addAction("android.intent.action.TIMEZONE_CHANGED");
                filter2.addAction("android.intent.action.TIME_TICK");
                return filter2;
        }
    }

    public TwilightStateTracker(WindowHolder listener, Context context) {
        super(listener);
        this.mode = 0;
        this.listener = listener;
        // "power" is the PowerManager system service name, looked up on the application context.
        this.dataSource = (PowerManager) context.getApplicationContext().getSystemService("power");
    }

    @Override
    public final int computeState() {
        switch (this.mode) {
            case 0:
                // 2 while power save mode is on, 1 otherwise.
                return PowerSaveChecker.isPowerSaveMode((PowerManager) this.dataSource) ? 2 : 1;
            default:
                // primary is the Context for permission checks, secondary the LocationManager and
                // tail the TwilightState cache.
                TaggedNode taggedNode = (TaggedNode) this.dataSource;
                TwilightState twilightState = (TwilightState) taggedNode.tail;
                LocationManager locationManager = (LocationManager) taggedNode.secondary;
                boolean isNight = false;
                // The cached answer is reused until nextUpdate; once that time has passed a fresh
                // computation runs.
                if (twilightState.nextUpdate > System.currentTimeMillis()) {
                    isNight = twilightState.isNight;
                } else {
                    Location location = null;
                    // A result of 0 is PackageManager.PERMISSION_GRANTED; without coarse
                    // permission the network location stays null.
                    if (RandomUtils.checkPermission((Context) taggedNode.primary, "android.permission.ACCESS_COARSE_LOCATION") == 0) {
                        try {
                            String provider = "network";
                            location = locationManager.isProviderEnabled(provider) ? locationManager.getLastKnownLocation(provider) : null;
                        } catch (Exception e) {
                            Log.d("TwilightManager", "Failed to get last known location", e);
                        }
                    }
                    Location bestLocation = location;
                    if (RandomUtils.checkPermission((Context) taggedNode.primary, "android.permission.ACCESS_FINE_LOCATION") == 0) {
                        try {
                            location = locationManager.isProviderEnabled("gps") ? locationManager.getLastKnownLocation("gps") : null;
                        } catch (Exception e) {
                            Log.d("TwilightManager", "Failed to get last known location", e);
                        }
                    }
                    // If either fix is missing the GPS one wins whenever it exists; with both, the
                    // newer getTime wins, so network at 1,000 and GPS at 2,000 picks GPS.
                    if (location == null || bestLocation == null ? location != null : location.getTime() > bestLocation.getTime()) {
                        bestLocation = location;
                    }
                    if (bestLocation != null) {
                        long currentTimeMillis = System.currentTimeMillis();
                        // TwilightCalculator.instance is created lazily and reused; each calculate
                        // overwrites its sunrise, sunset and state fields, so they are read right
                        // after the call they belong to.
                        if (TwilightCalculator.instance == null) {
                            TwilightCalculator.instance = new TwilightCalculator();
                        }
                        TwilightCalculator twilightCalculator = TwilightCalculator.instance;
                        twilightCalculator.calculate(bestLocation.getLatitude(), bestLocation.getLongitude(), currentTimeMillis - 86400000);
                        // Today's run supplies state, sunset and sunrise; the next run, one day
                        // (86,400,000 ms) ahead, only supplies nextSunrise.
                        twilightCalculator.calculate(bestLocation.getLatitude(), bestLocation.getLongitude(), currentTimeMillis);
                        int state = twilightCalculator.state;
                        boolean nightNow = true;
                        long sunset = twilightCalculator.sunset;
                        long sunrise = twilightCalculator.sunrise;
                        twilightCalculator.calculate(bestLocation.getLatitude(), bestLocation.getLongitude(), currentTimeMillis + 86400000);
                        long nextSunrise = twilightCalculator.sunrise;
                        // When either time is -1 the next check is simply put 12 hours (43,200,000
                        // ms) ahead.
                        if (sunset == -1 || sunrise == -1) {
                            currentTimeMillis += 43200000;
                        } else {
                            // Past sunset, wait for tomorrow's sunrise. Past sunrise but before
                            // sunset, wait for today's sunset. Otherwise wait for today's sunrise. One
                            // minute (60,000 ms) is added afterwards.
                            if (currentTimeMillis > sunset) {
                                currentTimeMillis = 0 + nextSunrise;
                            } else if (currentTimeMillis > sunrise) {
                                currentTimeMillis = 0 + sunset;
                            } else {
                                currentTimeMillis = sunrise;
                            }
                            // For example, with sunrise at 06:00, sunset at 18:00 and now 20:00,
                            // nextUpdate becomes tomorrow's sunrise plus one minute, about 06:01.
                            currentTimeMillis = currentTimeMillis + 60000;
                        }
                        // Only a calculator state of 1 counts as night.
                        if (state != 1) {
                            nightNow = false;
                        }
                        // The answer and its expiry are written back into the shared
                        // TwilightState, so later calls skip the lookup until nextUpdate.
                        twilightState.isNight = nightNow;
                        twilightState.nextUpdate = currentTimeMillis;
                        isNight = nightNow;
                    } else {
                        Log.i("TwilightManager", "Could not get last known location. This is probably because the app does not have any location permissions. Falling back to hardcoded sunrise/sunset values.");
                        // Field 11 is Calendar.HOUR_OF_DAY; hours 22 through 5 count as night, so
                        // 23 gives night and 6 gives day. This fallback leaves the cached
                        // TwilightState untouched, so every call without a location repeats it.
                        int hour = Calendar.getInstance().get(11);
                        if (!(hour >= 6 && hour < 22)) {
                            isNight = true;
                        }
                    }
                }
                // Same encoding as mode 0: 2 for night, 1 for day.
                return !isNight ? 1 : 2;
        }
    }

    @Override
    public final void onStateChanged() {
        switch (this.mode) {
            case 0:
                this.listener.updateState(true, true);
                return;
            default:
                this.listener.updateState(true, true);
                return;
        }
    }

    /**
     * Mode 1 constructor; nodeData must carry a Context in primary, a LocationManager in secondary
     * and a TwilightState in tail, as computeState casts them.
     */
    public TwilightStateTracker(WindowHolder listener, TaggedNode nodeData) {
        super(listener);
        this.mode = 1;
        this.listener = listener;
        this.dataSource = nodeData;
    }
}
