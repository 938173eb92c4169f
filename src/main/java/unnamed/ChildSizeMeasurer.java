/*
 * Measures a container view under packed size constraints and returns the measured size as a
 * layout result. Non-zero minimum width or height is first pushed onto the container's first
 * child. Measure specs are then built from each axis's min and max combined with the container's
 * layout-param size, and the container is measured. The result carries a callback tied to the
 * container and the view host.
 */
package unnamed;

import android.view.ViewGroup;

public final class ChildSizeMeasurer implements ResultFactory {
   public final ContainerView container;
   public final ViewHost childMeasurer;

   public ChildSizeMeasurer(ViewHost viewHost, ContainerView container) {
      this.container = container;
      this.childMeasurer = viewHost;
   }

   @Override
   public final Result2 create(Request request, Context3 context, long constraints) {
      // Rejects a null request with a NullPointerException before any view is touched.
      request.getClass();
      ContainerView container = this.container;
      // A minimum of 0 leaves the child's current minimum alone, so only a positive minimum is
      // ever applied. A non-zero minimum requires a child at index 0, otherwise getChildAt returns
      // null and this line throws.
      if (SizeBounds.getMinWidth(constraints) != 0) {
         container.getChildAt(0).setMinimumWidth(SizeBounds.getMinWidth(constraints));
      }

      if (SizeBounds.getMinHeight(constraints) != 0) {
         container.getChildAt(0).setMinimumHeight(SizeBounds.getMinHeight(constraints));
      }

      int minSize = SizeBounds.getMinWidth(constraints);
      int maxSize = SizeBounds.getMaxWidth(constraints);
      ViewGroup.LayoutParams layoutParams = container.getLayoutParams();
      // Fails early with NullPointerException if the container has no layout params; the same
      // check is repeated for height.
      layoutParams.getClass();
      int widthSpec = MeasureSpecs.makeMeasureSpec(container, minSize, maxSize, layoutParams.width);
      minSize = SizeBounds.getMinHeight(constraints);
      maxSize = SizeBounds.getMaxHeight(constraints);
      layoutParams = container.getLayoutParams();
      layoutParams.getClass();
      int heightSpec = MeasureSpecs.makeMeasureSpec(container, minSize, maxSize, layoutParams.height);
      // The measured size is read only after measure() has run with both specs; the values
      // returned come from this pass.
      container.measure(widthSpec, heightSpec);
      int measuredWidth = container.getMeasuredWidth();
      int measuredHeight = container.getMeasuredHeight();
      MeasureCallback callback = new MeasureCallback(container, this.childMeasurer, 0);
      return Request.buildResult(request, measuredWidth, measuredHeight, callback);
   }
}
