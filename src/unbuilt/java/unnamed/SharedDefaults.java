package unnamed;

public interface SharedDefaults {
   /**
    * One ClockHolder shared by every user of this interface.
    */
   ClockHolder SHARED = new ClockHolder();
}
