/*
 * AudioDeviceCallback that recomputes the audio route from the manager's context, attributes and
 * routed device whenever devices are added or removed, then reports the new state through
 * onRouteChanged. On removal it first clears the routed device if that device is among the removed
 * ones.
 */
package unnamed;

import android.content.Context;
import android.media.AudioDeviceCallback;
import android.media.AudioDeviceInfo;

public final class AudioRouteListener extends AudioDeviceCallback {

  public final AudioRouteManager routeManager;

  public AudioRouteListener(AudioRouteManager routeManager) {
    super();
    this.routeManager = routeManager;
  }

  @Override
  public final void onAudioDevicesAdded(AudioDeviceInfo[] devices) {
    AudioRouteManager obj = this.routeManager;
    Context context = (Context) obj.context;
    AudioAttributesSpec attributes = (AudioAttributesSpec) obj.attributes;
    RoutedDevice routedDevice = (RoutedDevice) obj.routedDevice;
    AudioRouteState newState = AudioRouteState.compute(context, attributes, routedDevice);
    obj.onRouteChanged(newState);
  }

  @Override
  public final void onAudioDevicesRemoved(AudioDeviceInfo[] devices) {
    AudioRouteManager obj = this.routeManager;
    // The clearing has to happen before routedDevice is read below. Otherwise the recomputed state
    // would still point at a device that has just gone away.
    if (ClockUtil.containsDevice((RoutedDevice) obj.routedDevice, devices)) {
      obj.routedDevice = null;
    }
    Context context = (Context) obj.context;
    AudioAttributesSpec attributes = (AudioAttributesSpec) obj.attributes;
    RoutedDevice routedDevice = (RoutedDevice) obj.routedDevice;
    AudioRouteState newState = AudioRouteState.compute(context, attributes, routedDevice);
    obj.onRouteChanged(newState);
  }
}
