/*
 * A layout modifier that applies a minimum width and height only when the incoming constraints
 * carry no minimum of their own. A value of NaN marks a dimension as unset. The child is measured
 * once with the adjusted constraints and laid out at its measured size.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class SizeInModifier extends AbstractMapBackedStore implements MeasuringModifier
{
	public final float minWidth;
	public final float minHeight;

	public SizeInModifier(float minWidth, float minHeight, Function1 function1)
	{
		super(function1);
		this.minWidth = minWidth;
		this.minHeight = minHeight;
	}

	@Override
	public final MeasureOutcome measure(MeasuringScope scope, MeasurableChild measurable, long constraints)
	{
		float f = this.minWidth;
		// If minWidth is set and the incoming minimum is 0, the new minimum is
		// scope.roundToPixels(minWidth), capped at maxWidth and floored at 0. For example, 40 px
		// against a max of 30 gives 30. Otherwise the incoming minimum is kept.
		int min = !DpValue.areEqual(f, Float.NaN) && ConstraintBits.minWidth(constraints) == 0 ? Math.max(Math.min(scope.roundToPixels(f), ConstraintBits.maxWidth(constraints)), 0) : ConstraintBits.minWidth(constraints);
		float f2 = this.minHeight;
		// Height follows the same rule as width. Both maximums pass through unchanged.
		PlacedChild next = measurable.measureWith(EventChannel.makeConstraints(min, ConstraintBits.maxWidth(constraints), !DpValue.areEqual(f2, Float.NaN) && ConstraintBits.minHeight(constraints) == 0 ? Math.max(Math.min(scope.roundToPixels(f2), ConstraintBits.maxHeight(constraints)), 0) : ConstraintBits.minHeight(constraints), ConstraintBits.maxHeight(constraints)));
		return MeasuringScope.layout(scope, next.width, next.height, new DrawLambda(next, 7));
	}

	@Override
	public final boolean equals(Object obj)
	{
		SizeInModifier sizeInModifier;
		return (obj instanceof SizeInModifier) && (sizeInModifier = (SizeInModifier)obj) != null && DpValue.areEqual(this.minWidth, sizeInModifier.minWidth) && DpValue.areEqual(this.minHeight, sizeInModifier.minHeight);
	}

	@Override
	public final int hashCode()
	{
		// Combines the hashes of the two fields that equals compares, as width hash * 31 + height
		// hash.
		return Float.hashCode(this.minHeight) + Float.hashCode(this.minWidth) * 31;
	}
}
