/*
 * An abstract base for several roles that share one untyped target field. Each constructor fills
 * that field with a different kind of object. Methods then cast it: the accessors and flush need
 * an AppContext, and the executor methods need the HashMap from the Set constructor. The
 * forwarding callbacks need an AffordanceCallback or a FacebookCallback, and readJson needs the
 * BridgeWrapper from the int constructor. Subclasses supply the protobuf-style field writers and
 * the size check.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

import com.facebook.FacebookCallback;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.util.Clock;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class ProtoWriter implements ResultListener, AffordanceCallback, ProtoSink
{

	/**
	 * This holds the object chosen by the constructor. Calling a method whose cast does not match
	 * that object throws ClassCastException.
	 */
	public Object target;

	public ProtoWriter()
	{
	}

	public ProtoWriter(final Object target)
	{
		this.target = target;
	}

	public ProtoWriter(final AppContext appContext)
	{
		Preconditions.checkNotNull(appContext);
		target = appContext;
	}

	/**
	 * This fills the executor map from ExecutorEntry items. The nested locks on this are
	 * reentrant. With duplicate keys, the later entry replaces the earlier one.
	 */
	public ProtoWriter(final Set entries)
	{
		target = new HashMap();
		synchronized (this)
		{
			final Iterator iterator = entries.iterator();
			while (iterator.hasNext())
			{
				final ExecutorEntry entry = (ExecutorEntry) iterator.next();
				synchronized (this)
				{
					addExecutor(entry.key, entry.executor);
				}
			}
		}
	}

	/**
	 * A kind of 4 yields a Bundle; any other value yields BridgeWrapper(11), which is the only
	 * setup readJson accepts.
	 */
	public ProtoWriter(final int kind)
	{
		switch (kind)
		{
			case 4:
				target = new Bundle();
				break;

			default:
				target = new BridgeWrapper(11);
				break;
		}
	}

	public abstract void writeSInt32(int i, int value) throws IOException;

	public abstract void writeBool(int i, boolean value) throws IOException;

	public abstract void writeBytes(int i, byte[] array) throws IOException;

	public abstract void writeByteSlice(int i, int i2, byte[] array) throws IOException;

	public abstract void writeString(int i, String s) throws IOException;

	public abstract void writeMessage(ByteString2 bytes) throws IOException;

	public abstract void writeGroup(GroupMessage group) throws IOException;

	public abstract void writeMessageSet(ResultHandler handler);

	public abstract void writeInt32(int i, int value) throws IOException;

	public abstract void writeUInt64(int i, long j) throws IOException;

	public abstract void writeFixed32(int i, int value) throws IOException;

	public abstract void writeFixed64(int i, long j) throws IOException;

	public abstract void writeEnum(int i, int value) throws IOException;

	public abstract void writeInt32NoTag(int value) throws IOException;

	public abstract void writeFixed32NoTag(int value) throws IOException;

	public abstract void writeStringNoTag(String value) throws IOException;

	public abstract void writeFixed64NoTag(long value) throws IOException;

	public abstract void writeMessageField(int i, ByteString2 bytes) throws IOException;

	public abstract void writeRawByte(byte value) throws IOException;

	public abstract void writeRawVarint32(int value) throws IOException;

	public abstract void writeRawVarint64(long value) throws IOException;

	public abstract int getSerializedSize();

	/**
	 * A positive size reports too little data and returns at once. A negative size on the second
	 * read reports too much data. Zero reports nothing.
	 */
	public void verifyWrittenLength()
	{
		int serializedSize = getSerializedSize();
		if (serializedSize > 0)
		{
			ErrorReporter.reportError("Did not write as much data as expected.");
			return;
		}
		serializedSize = getSerializedSize();
		if (serializedSize < 0)
		{
			ErrorReporter.reportError("Wrote more data than expected.");
		}
	}

	/**
	 * The context, clock and owner accessors only work when target was set by the AppContext
	 * constructor.
	 */
	@Override
	public Context getContext()
	{
		return ((AppContext) target).context;
	}

	@Override
	public Clock getClock()
	{
		return ((AppContext) target).clock;
	}

	@Override
	public Owner getOwner()
	{
		return ((AppContext) target).owner;
	}

	public abstract SessionStore getHolder();

	/**
	 * The buffer is passed through AppContext.checkComponent before it is handed out.
	 */
	@Override
	public OutputBuffer getBuffer()
	{
		final OutputBuffer buffer = ((AppContext) target).buffer;
		AppContext.checkComponent(buffer);
		return buffer;
	}

	@Override
	public StreamWriter getWriter()
	{
		final StreamWriter writer = ((AppContext) target).writer;
		AppContext.checkComponent(writer);
		return writer;
	}

	/**
	 * This runs the same checkComponent step as getWriter before flushing, so a writer that fails
	 * the check is never flushed.
	 */
	public void flush()
	{
		final StreamWriter writer = ((AppContext) target).writer;
		AppContext.checkComponent(writer);
		writer.flush();
	}

	public abstract String getTypeName();

	public synchronized void addExecutor(final Object key, final Executor executor)
	{
		((HashMap) target).put(key, executor);
	}

	/**
	 * This queues one DispatchTask per registered executor, passing that entry's key. It holds the
	 * lock so addExecutor cannot change the map during iteration. An empty map dispatches nothing.
	 */
	public synchronized void dispatchToExecutors(final Command command)
	{
		final Iterator<Map.Entry> iterator = ((HashMap) target).entrySet().iterator();
		while (iterator.hasNext())
		{
			final Map.Entry<Object, Executor> entry = iterator.next();
			final Executor executor = ((Map.Entry<Object, Executor>) entry).getValue();
			final Object key = entry.getKey();
			executor.execute(new DispatchTask(command, key, false, 19));
		}
	}

	/**
	 * Dismiss, error and shown events pass the bundle straight to the target callback.
	 */
	@Override
	public void onDismissed(final Bundle bundle)
	{
		((AffordanceCallback) target).onDismissed(bundle);
	}

	@Override
	public void onError(final Bundle bundle)
	{
		((AffordanceCallback) target).onError(bundle);
	}

	@Override
	public void onShown(final Bundle bundle)
	{
		((AffordanceCallback) target).onShown(bundle);
	}

	/**
	 * The cancel is forwarded only when target is non-null.
	 */
	public void notifyCancel(final com.facebook.internal.IJloMSs6iekkTKRZK5ussQgblf9H call)
	{
		final FacebookCallback callback = (FacebookCallback) target;
		if (callback != null)
		{
			callback.onCancel();
		}
	}

	public void notifyError(final com.facebook.internal.IJloMSs6iekkTKRZK5ussQgblf9H call,
			final com.facebook.zxVINlLIZvDPLqZKm8TayoFuJsz error)
	{
		final FacebookCallback callback = (FacebookCallback) target;
		if (callback != null)
		{
			callback.onError(error);
		}
	}

	public abstract void notifyEvent(final com.facebook.internal.IJloMSs6iekkTKRZK5ussQgblf9H call, final Bundle bundle);

	public abstract Object fromJson(final JSONObject json) throws JSONException;

	@Override
	public Object readJson(final InputStream inputStream) throws IOException
	{
		// The cast runs before the try, so a wrong target type surfaces as ClassCastException
		// rather than IOException.
		final BridgeWrapper wrapper = (BridgeWrapper) target;
		try
		{
			JSONObject json = null;
			try
			{
				// The delegate reads the whole stream as text, which is then parsed as one JSON
				// object.
				json = new JSONObject(((TextReader) wrapper.delegate).readText(inputStream));
			}
			catch (JSONException ex)
			{
				throw new IOException(ex);
			}
			return fromJson(json);
		}
		catch (JSONException ex2)
		{
			// A JSONException from fromJson is also wrapped, so callers only see IOException for
			// bad input.
			throw new IOException(ex2);
		}

	}
}
