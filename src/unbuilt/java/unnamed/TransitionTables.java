/*
 * Maps pairs of axis codes to axis transitions, covering only horizontal-horizontal and the two
 * cross-axis pairs.
 */
package unnamed;

public abstract class TransitionTables {
   public static final IntKeyedTable transitionTable;
   static {
      // 键 = 一个编码左移 6 位再与另一个编码按位或
      int key = Axis.HORIZONTAL.code << 6 | Axis.HORIZONTAL.code;
      SameAxisTransition transition = new SameAxisTransition(Axis.HORIZONTAL, Axis.HORIZONTAL, 1);
      // The second constructor argument sits in the high bits, so this key maps to the
      // horizontal-then-vertical transition; codes must stay below 64 to keep keys distinct.
      int key2 = Axis.VERTICAL.code << 6 | Axis.HORIZONTAL.code;
      CrossAxisTransition transition2 = new CrossAxisTransition(Axis.HORIZONTAL, Axis.VERTICAL, 0);
      int key3 = Axis.HORIZONTAL.code << 6 | Axis.VERTICAL.code;
      CrossAxisTransition transition3 = new CrossAxisTransition(Axis.VERTICAL, Axis.HORIZONTAL, 0);
      IntKeyedTable defaults = DefaultTransitions.DEFAULT;
      IntKeyedTable table = new IntKeyedTable();
      table.put(key, transition);
      table.put(key2, transition2);
      table.put(key3, transition3);
      transitionTable = table;
   }
}
