/*
 * Subclasses e78 with a Map of String to AssetValue as its type argument.
 */
package unnamed

class StringMapType : e78<Map<String, AssetValue>>()
