/*
 * buildList creates a list builder, passes it to builderAction wrapped in a CaseLambda, and
 * returns the finished list; append adds one item to a builder.
 */
package com.bitmovin.player.core.media2;

import java.util.List;

import unnamed.ArrayUtilsKt;
import unnamed.CaseLambda;
import unnamed.Consumer2;
import unnamed.GrowingList;

public abstract class CollectionBuilder {
  public static final List buildList(Consumer2 builderAction) {
    GrowingList list = ArrayUtilsKt.createListBuilder();
    builderAction.invoke(new CaseLambda(2, list));
    return ArrayUtilsKt.build(list);
  }
  
  public static void append(GrowingList list, Object item) {
    add((List) list, item);
  }
  
  private static final void add(List list, Object item) {
    list.add(item);
  }
}
