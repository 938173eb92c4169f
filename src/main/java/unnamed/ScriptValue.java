/*
 * Values answer named method calls and convert to a string, a number, a boolean or an iterator.
 * Interface fields are implicitly static and final, so the constants below are single instances
 * shared by all users.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Script runtime value, with shared constant values and control signals.
 */
public interface ScriptValue {

	UnsetValue unsetValue = new UnsetValue();

	NullValue nullValue = new NullValue();

	/**
	 * Each signal is a separate shared instance, distinguished by its label.
	 */
	ControlSignal continueSignal = new ControlSignal("continue");
	ControlSignal breakSignal = new ControlSignal("break");
	ControlSignal returnSignal = new ControlSignal("return");

	BooleanValue trueValue = new BooleanValue(Boolean.TRUE);
	BooleanValue falseValue = new BooleanValue(Boolean.FALSE);
	StringValue emptyString = new StringValue("");

	ScriptValue invoke(String method, ScriptScope args, ArrayList values);

	String asString();

	Double asNumber();

	Boolean asBoolean();

	Iterator iterator();

	ScriptValue normalize();
}
