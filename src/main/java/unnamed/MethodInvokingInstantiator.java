/*
 * Instantiates a class by reflectively invoking the stored method with a null receiver and the
 * arguments (class, Object.class), after ClassResolver.checkAccess has run on that class.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class MethodInvokingInstantiator extends ClassResolver
{

	public final Method method;

	public MethodInvokingInstantiator(Method method1)
	{
		method = method1;
	}

	@Override
	public final Object instantiate(Class class1)
		throws IllegalAccessException, InvocationTargetException
	{
		ClassResolver.checkAccess(class1);
		Object aobj[] = new Object[2];
		aobj[0] = class1;
		aobj[1] = Object.class;
		return method.invoke(null, aobj);
	}
}
