/*
 * Enumerates four kinds of content: body content, image, URL and privacy.
 */
package unnamed;

public enum ContentType {
    CONTENT,
    IMAGE,
    URL,
    PRIVACY
}
