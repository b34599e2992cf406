package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * The root of all values and expression results. The ScriptValue interface forces every object to
 * implement common conversion methods, and also provides some instances that are used everywhere.
 */
public interface ScriptValue {
    ScriptValue resolve();

    Boolean asBoolean();

    Double asNumber();

    String asString();

    Iterator iterator();

    /**
     * Dispatches a named method on this value, receiving the caller's scope and argument list.
     */
    ScriptValue invoke(String method, Scope caller, ArrayList arguments);

    /**
     * Interface fields are implicitly public static final, so these shared instances are created
     * once and reused everywhere rather than allocated per value.
     */
    NullValue nullValue = new NullValue();
    VoidValue voidValue = new VoidValue();
    JumpSignal continueSignal = new JumpSignal("continue");
    JumpSignal breakSignal = new JumpSignal("break");
    JumpSignal returnSignal = new JumpSignal("return");
    BooleanValue trueValue = new BooleanValue(Boolean.TRUE);
    BooleanValue falseValue = new BooleanValue(Boolean.FALSE);
    StringValue emptyString = new StringValue("");
}
