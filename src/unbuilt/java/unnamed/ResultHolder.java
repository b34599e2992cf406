package unnamed;

/**
 * Each holder creates its own TransitionTable, so holders never share a buffer.
 */
public final class ResultHolder {
   public final TransitionTable buffer;

   public ResultHolder() {
      this.buffer = new TransitionTable();
   }
}
