/*
 * Implements MeasurementApi on top of a MeasurementClient. Setters and logging enqueue a command
 * task and return at once without waiting. Getters enqueue a BundleQueryTask with a fresh
 * BundleResultReceiver and block the calling thread until a Bundle arrives or the timeout ends; a
 * timeout gives null. The int passed after each task picks which query or command runs. Three
 * methods call the client directly.
 */
package unnamed;

import android.os.Bundle;

import java.util.List;
import java.util.Map;
import java.util.Random;

public final class MeasurementDelegate implements MeasurementApi {
    public final MeasurementClient delegate;

    public MeasurementDelegate(MeasurementClient client) {
        this.delegate = client;
    }

    @Override
    public final int getIntProperty(String name) {
        return this.delegate.getIntProperty(name);
    }

    @Override
    public final String getGmpAppId() {
        // A new receiver for each call keeps answers apart, since a receiver holds a single result
        // and never clears ready.
        BundleResultReceiver bundleResultReceiver = new BundleResultReceiver();
        MeasurementClient client = this.delegate;
        client.enqueue(new BundleQueryTask(client, bundleResultReceiver, 2));
        // Waits up to 500 ms; a missing or late answer returns null, and a non-String answer
        // throws ClassCastException.
        return bundleResultReceiver.awaitString(500L);
    }

    @Override
    public final String getAppInstanceId() {
        BundleResultReceiver bundleResultReceiver = new BundleResultReceiver();
        MeasurementClient client = this.delegate;
        client.enqueue(new BundleQueryTask(client, bundleResultReceiver, 4));
        return bundleResultReceiver.awaitString(500L);
    }

    @Override
    public final String getAppInstanceIdWithTimeout() {
        BundleResultReceiver bundleResultReceiver = new BundleResultReceiver();
        MeasurementClient client = this.delegate;
        client.enqueue(new BundleQueryTask(client, bundleResultReceiver, 0));
        // This query waits only 50 ms, a tenth of the others.
        return bundleResultReceiver.awaitString(50L);
    }

    @Override
    public final String getCurrentScreenName() {
        BundleResultReceiver bundleResultReceiver = new BundleResultReceiver();
        MeasurementClient client = this.delegate;
        client.enqueue(new BundleQueryTask(client, bundleResultReceiver, 1));
        return bundleResultReceiver.awaitString(500L);
    }

    @Override
    public final void setUserProperty(String origin, String name, Bundle bundle) {
        MeasurementClient client = this.delegate;
        // The true flag and mode 2 go to PropertyCommandTask, and the call returns without waiting
        // for the property to be applied.
        client.enqueue(new PropertyCommandTask(client, origin, name, bundle, true, 2));
    }

    @Override
    public final void removeUserProperty(String name) {
        MeasurementClient client = this.delegate;
        client.enqueue(new StringCommandTask(client, name, 1));
    }

    @Override
    public final void logEvent(String origin, String name, Bundle bundle) {
        MeasurementClient client = this.delegate;
        client.enqueue(new EventCommandTask(client, origin, name, bundle, 1));
    }

    @Override
    public final void setConditionalUserProperty(Bundle bundle) {
        MeasurementClient client = this.delegate;
        client.enqueue(new BundleCommandTask(client, bundle, 0));
    }

    @Override
    public final void deleteConditionalUserProperty(String name) {
        MeasurementClient client = this.delegate;
        client.enqueue(new StringCommandTask(client, name, 2));
    }

    @Override
    public final long generateEventId() {
        BundleResultReceiver bundleResultReceiver = new BundleResultReceiver();
        MeasurementClient client = this.delegate;
        client.enqueue(new BundleQueryTask(client, bundleResultReceiver, 3));
        // An answer of the wrong type throws ClassCastException from castFromBundle rather than
        // reaching the fallback.
        Long l = (Long) BundleResultReceiver.castFromBundle(bundleResultReceiver.awaitBundle(500L), Long.class);
        if (l != null) {
            return l.longValue();
        }
        // Fallback when no id arrived within 500 ms: a Random seeded from wall-clock millis XOR
        // nanoTime, plus the client's pre-incremented counter. Two fallbacks on one client
        // therefore differ in the counter term even when their seeds match.
        long nanoTime = System.nanoTime();
        // Throws NullPointerException if client.clock is null; the time itself comes from
        // System.currentTimeMillis.
        client.clock.getClass();
        long currentTimeMillis = System.currentTimeMillis() ^ nanoTime;
        return new Random(currentTimeMillis).nextLong() + ++client.eventIdCounter;
    }

    @Override
    public final List getConditionalUserProperties(String origin, String name) {
        return this.delegate.getConditionalUserProperties(origin, name);
    }

    @Override
    public final Map getUserProperties(String origin, String name, boolean includeInternal) {
        return this.delegate.getUserProperties(origin, name, includeInternal);
    }
}
