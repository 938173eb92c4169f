/*
 * Declares one operation over a float array of points and a float value.
 */
package unnamed;

public interface PointTransform {
   void transformPoints(float[] points, float value);
}
