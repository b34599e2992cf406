/*
 * Extends CallbackFactory without adding members.
 */
package unnamed;

public interface ServiceCallback extends CallbackFactory {}
