/*
 * Copies the first a entries of the d array of a w18 into a new ArrayList, keeping their order.
 */
package com.bitmovin.player.core.source;

import java.util.ArrayList;
import java.util.List;

import unnamed.w18;

public abstract class ArrayToListUtils {
   public static final List toList(w18 array) {
      int size = array.a;
      List list = new ArrayList(size);

      for (int index = 0; index < size; ++index) {
         list.add(array.d[index]);
      }

      return list;
   }
}
