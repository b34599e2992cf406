/*
 * Single-constant enum that supplies a fixed numeric id and a fixed action string for ActionSpec.
 */
package unnamed;

public enum ShareCameraEffectAction implements ActionSpec {
    SHARE_CAMERA_EFFECT;

    @Override
    public final int getId() {
        return 20170417;
    }

    @Override
    public final String getAction() {
        return "com.facebook.platform.action.request.CAMERA_EFFECT";
    }

}
