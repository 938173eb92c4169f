/*
 * Margin layout parameters with two extra integers, spanIndex and spanSize, that default to 0.
 * They are built from attributes, from explicit sizes or by copying other params.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public final class ExtendedMarginLayoutParams extends ViewGroup.MarginLayoutParams
{
	public int spanIndex;

	public int spanSize = 0;

	public ExtendedMarginLayoutParams(final Context c, final AttributeSet attrs)
	{
		super(c, attrs);
	}

	public ExtendedMarginLayoutParams(final int width, final int height)
	{
		super(width, height);
	}

	public ExtendedMarginLayoutParams(final ExtendedMarginLayoutParams source)
	{
		super(source);
		// Only spanSize is copied here; spanIndex stays at its default of 0.
		spanSize = source.spanSize;
	}

	public ExtendedMarginLayoutParams(ViewGroup.LayoutParams source)
	{
		super(source);
	}
}
