/*
 * Reads data sources into byte arrays and reshapes header maps. readAll grows a 2048-byte buffer
 * until the source reports its end. readExactly fills an array of a fixed length. joinHeaders
 * joins each header's values with commas. toIntOrElse narrows a long to an int, or uses a fallback
 * when the long does not fit.
 */
package com.bitmovin.player.core.http;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;
import java.util.Set;

import unnamed.ArrayUtils;
import unnamed.CollectionHelpers;
import unnamed.CompletionCallback;
import unnamed.DataSource2;
import unnamed.IntSpan;
import unnamed.MapUtils;
import unnamed.Position;
import unnamed.StateFlowFactory;

public abstract class StreamUtils {
  /**
   * Stops at end of input but always returns an array of the full length. For example, length 10
   * with a source giving 6 bytes and then -1 yields 10 bytes, the last 4 of them zero.
   */
  private static final byte[] fillBuffer(DataSource2 source, int length) {
    byte[] buffer = new byte[length];
    int offset = 0;
    while (offset < length) {
      int read = source.read(buffer, offset, length - offset);
      if (read == -1)
        break; 
      offset += read;
    } 
    return buffer;
  }
  
  // Grows the buffer by one 2048 byte chunk once it is full.
  private static final byte[] growBuffer(byte[] buffer, int size) {
    // Growing only when exactly full is enough, because each read is limited to the remaining
    // space; for example, 2048 of 2048 bytes used becomes 4096.
    byte[] result = buffer;
    if (result.length == size) {
      result = Arrays.copyOfRange(buffer, 0, buffer.length + 2048);
    } 
    return result;
  }
  
  private static final Map joinHeaderValues(Map headers) {
    ArrayList list = new ArrayList<>(headers.size());
    for (Map.Entry entry : (Set<Map.Entry>) headers.entrySet()) {
      Object key = entry.getKey();
      // Values are joined with a bare comma, so ["a", "b"] becomes "a,b".
      String joined = CollectionHelpers.joinToString((Iterable) entry.getValue(), ",", null, null, null, 62);
      list.add(new Position(key, joined));
    } 
    return MapUtils.toMap(list);
  }
  
  public static final byte[] readAll(DataSource2 source) {
    return readAllBytes(source);
  }
  
  public static final Map joinHeaders(Map headers) {
    return joinHeaderValues(headers);
  }
  
  public static final int toIntOrElse(long value, CompletionCallback elseFn) {
    return toIntOrInvoke(value, elseFn);
  }
  
  public static final byte[] readExactly(DataSource2 source, int length) {
    return fillBuffer(source, length);
  }
  
  private static final byte[] readAllBytes(DataSource2 source) {
    byte[] buffer = new byte[2048];
    int size = 0;
    while (true) {
      int read = source.read(buffer, size, buffer.length - size);
      // A read of 0 also ends the loop. After growBuffer there is always free space, so a 0 can
      // come only from the source.
      if (read == -1 || read == 0)
        break; 
      size += read;
      buffer = growBuffer(buffer, size);
    } 
    // Copies only the filled part: 5000 bytes read leaves a 6144-byte buffer, from which indices 0
    // to 4999 are copied. Nothing read gives an empty array.
    IntSpan range = StateFlowFactory.until(0, size);
    if (range.isEmpty())
      return new byte[0]; 
    return ArrayUtils.copyOfRange(buffer, range.first, range.last + 1);
  }
  
  private static final int toIntOrInvoke(long value, CompletionCallback elseFn) {
    // A value such as 3000000000 lies outside the int range, so elseFn is called and its result is
    // narrowed to an int.
    if (value >= -2147483648L && value <= 2147483647L)
      return (int) value; 
    return ((Number) elseFn.invoke()).intValue();
  }
}
