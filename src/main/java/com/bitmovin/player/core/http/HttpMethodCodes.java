/*
 * Maps an HTTP method name to an int code and back: "POST" is 2, "HEAD" is 3, and any other name
 * is 1 and reads back as "GET", so codes other than 2 and 3 all give "GET".
 */
package com.bitmovin.player.core.http;

abstract class HttpMethodCodes {
  /**
   * The method must be non-null, because equals is called on it.
   */
  public static int methodCode(String method) {
    return !method.equals("POST") ? (!method.equals("HEAD") ? 1 : 3) : 2;
  }
  
  public static String methodName(int code) {
    String str;
    if (code != 2) {
      if (code != 3) {
        str = "GET";
      } else {
        str = "HEAD";
      } 
    } else {
      str = "POST";
    } 
    return str;
  }
}
