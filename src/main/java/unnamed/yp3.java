package unnamed;

/** A pending piece of work of an m55 set, dropped from it when its job completes. */
public class yp3 {
}
