package unnamed;

public final class StubWrapper extends AbstractWrapper
{

	public StubWrapper(GeneratedMessage generatedmessage)
	{
		super(generatedmessage);
	}
}
