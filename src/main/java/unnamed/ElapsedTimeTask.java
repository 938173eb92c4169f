/*
 * Reads a time value by reflectively invoking the inherited method, which must be static and take
 * no arguments. It then records that value as last-seen in the BufferMessage held by the shared
 * BufferBuilder. When an earlier time was supplied, it also adds the difference and marks that
 * earlier time as the start.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;

public final class ElapsedTimeTask extends TimedTask
{
	public final long prevTime;
	
	public ElapsedTimeTask(TaskExecutor2 registry, BufferBuilder store, long prevTime, int priority) {
		super(
			registry,
			"GN3pwajeSKC9vStuq8/7toSg5Hl8NuHCGYd/lap9KB2W9wK7JFaYvfpiW9ms3dza",
			"qP7oA5YZCnlM0GasGhjRykxMC65mV5SDJ64BQ3cUrQM=",
			store,
			priority,
			25
		);
		this.prevTime = prevTime;
	}
	
	@Override
	public final void execute() throws IllegalAccessException, InvocationTargetException
	{
		// Static call with no receiver; the result is unboxed, so the method must return a
		// non-null Long.
		final long time = (Long)method.invoke(null, (Object[])null);
		synchronized(store)
		{
			store.ensureMutable();
			((BufferMessage) store.instance).setLastSeen(time);
			final long prevTime = this.prevTime;
			// A prevTime of 0 means there is no earlier reading, so elapsed and start are left
			// untouched.
			if (prevTime != 0L)
			{
				store.ensureMutable();
				((BufferMessage) store.instance).addElapsed(time - prevTime);
				store.ensureMutable();
				((BufferMessage) store.instance).markStart(prevTime);
			}
		}
	}
}
