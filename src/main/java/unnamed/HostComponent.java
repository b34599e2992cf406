package unnamed;

/** A screen that hands itself out as the owner that its shared view models are kept by. */
public interface HostComponent {
}
