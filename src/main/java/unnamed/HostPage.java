package unnamed;

/** A page that hands itself out as the owner that its view models are kept by. */
public interface HostPage {
}
