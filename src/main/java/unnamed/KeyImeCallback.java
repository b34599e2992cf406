package unnamed;

/** Key callback that KeyPreImeEditText (ui.customized) takes; it calls none of its members. */
public interface KeyImeCallback {
}
