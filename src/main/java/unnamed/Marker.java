/*
 * Marker type: a MessageOrBuilder that adds no members of its own.
 */
package unnamed;

public interface Marker extends MessageOrBuilder {

}
