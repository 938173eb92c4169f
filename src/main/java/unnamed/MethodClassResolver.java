package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * A {@link ClassResolver} implementation that invokes a provided Method.
 */
public final class MethodClassResolver extends ClassResolver {
	public final Method invokeMethod;
	public final Object target;
	
	/**
	 * @param target The object to invoke the method on
	 * @param invokeMethod The method to invoke to do the actual resolving
	 */
	public MethodClassResolver(Object target, Method invokeMethod) {
		this.invokeMethod = invokeMethod;
		this.target = target;
	}

	@Override
	public final Object resolve(Class type) throws IllegalAccessException, InvocationTargetException {
		ClassResolver.checkType(type);
		// Method.invoke ignores target for a static method; any exception thrown inside the method
		// arrives wrapped in InvocationTargetException.
		return invokeMethod.invoke(target, type);
	}
}
