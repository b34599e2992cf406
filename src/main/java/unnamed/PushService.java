/*
 * Enumeration of push services; Firebase is its only constant.
 */
package unnamed;

public enum PushService {

    Firebase
}
