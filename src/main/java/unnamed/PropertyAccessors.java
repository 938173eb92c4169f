/*
 * Builds a fixed set of shared property accessors, each pairing a getter and a setter function
 * taken from PropertyRefs. The static block runs once, when the class is initialised, so every
 * public field is assigned before any caller can read it.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public abstract class PropertyAccessors {
   public static final PropertyAccessor alpha;
   public static final PropertyAccessor translation;
   public static final PropertyAccessor offset;
   public static final PropertyAccessor scale;
   public static final PropertyAccessor rotation;
   public static final PropertyAccessor pivot;
   public static final PropertyAccessor velocity;
   public static final PropertyAccessor bounds;
   public static final PropertyAccessor padding;

   /**
    * Wraps the two functions in a new PropertyAccessor on each call; the static block calls it
    * once per field, so each field holds its own instance.
    */
   public static final PropertyAccessor create(Function1 getter, Function1 setter) {
      return new PropertyAccessor(getter, setter);
   }

   static {
      alpha = create(PropertyRefs.alphaGetter, PropertyRefs.alphaSetter);
      translation = create(PropertyRefs.translationGetter, PropertyRefs.translationSetter);
      offset = create(PropertyRefs.offsetGetter, PropertyRefs.offsetSetter);
      scale = create(PropertyRefs.scaleGetter, PropertyRefs.scaleSetter);
      rotation = create(PropertyRefs.rotationGetter, PropertyRefs.rotationSetter);
      pivot = create(PropertyRefs.pivotGetter, PropertyRefs.pivotSetter);
      velocity = create(PropertyRefs.velocityGetter, PropertyRefs.velocitySetter);
      bounds = create(PropertyRefs.boundsGetter, PropertyRefs.boundsSetter);
      padding = create(PropertyRefs.paddingGetter, PropertyRefs.paddingSetter);
   }
}
