package unnamed;

/** Told by ShakeDetector when the device is shaken (more than 2.3 g). */
public interface ShakeListener {
    void onShake();
}
