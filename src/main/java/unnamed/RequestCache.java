package unnamed;

/** The request queue's cache (the HTTP library's Cache) that ContactFormBinding's queue role keeps. */
public interface RequestCache {
}
