/*
 * State record holding one int. create copies the value into a new record built with the given
 * long, and assign copies the value from another record, which must be a TimedIntValue.
 */
package unnamed;

public final class TimedIntValue extends StateRecord {
    public int value;

    public TimedIntValue(int i, long j) {
        super(j);
        this.value = i;
    }

    @Override
    public final void assign(StateRecord stateRecord) {
        stateRecord.getClass();
        this.value = ((TimedIntValue) stateRecord).value;
    }

    @Override
    public final StateRecord create(long j) {
        return new TimedIntValue(this.value, j);
    }
}
