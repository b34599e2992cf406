package unnamed;

/** Receives the pointer changes that hit it; returns true when it consumed the change. */
public interface PointerHandler {
    boolean onPointerChange(ImageEntry change);
}
