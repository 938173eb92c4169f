/*
 * A builder that only passes the given message up to the GeneratedMessageLite.Builder constructor
 * and adds nothing of its own.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;

public final class StubWrapper extends GeneratedMessageLite.Builder
{

	public StubWrapper(GeneratedMessageLite generatedmessage)
	{
		super(generatedmessage);
	}
}
