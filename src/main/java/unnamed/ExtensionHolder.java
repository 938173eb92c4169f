/*
 * Checks the extension's required default instances and keeps only the value. A null containing
 * default instance, or a null message default for a MESSAGE-typed descriptor, is reported and then
 * thrown.
 */
package unnamed;

public final class ExtensionHolder extends EmptyBase
{
	public final Object value;

	public ExtensionHolder(final MessageDefault containingTypeDefaultInstance,
					final Object value,
					final MessageDefault messageDefaultInstance,
					final FieldDescriptor descriptor)
	{
		if (containingTypeDefaultInstance == null)
		{
			ErrorReporter.reportNull("Null containingTypeDefaultInstance");
			// Throwing null raises a NullPointerException once the error has been reported.
			throw null;
		}
		if (JavaType.MESSAGE == descriptor.javaType)
		{
			if (messageDefaultInstance == null)
			{
				ErrorReporter.reportNull("Null messageDefaultInstance");
				throw null;
			}
		}
		this.value = value;
	}
}
