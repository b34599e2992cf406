/*
 * Interface fields are implicitly static final, so these are single shared instances: one clock
 * holder and an int box starting at zero.
 */
package unnamed;

public interface SharedDefaults {
   ClockHolder SHARED = new ClockHolder();

   IntBox defaultValue = new IntBox(0);
}
