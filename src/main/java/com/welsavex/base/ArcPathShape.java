/*
 * Edge treatment that draws a pointed bump rather than an arc: two straight segments that rise
 * from the edge and meet above it at the center.
 */
package com.welsavex.base;

import com.google.android.material.shape.ShapePath;

public final class ArcPathShape extends EdgeTreatmentBase {

  public final float radius;

  public ArcPathShape(float radius) {
    super(0);
    this.radius = radius - 0.001f;
  }

  @Override
  public final void addToPath(float length, float center, float interpolation, ShapePath pathBuilder) {
    // Because a is r·√2/2, y equals a as well. For radius 10 the points are (center−7.07, 2.93),
    // (center, −4.14) and (center+7.07, 2.93).
    float a = (float) ((Math.sqrt(2.0) * radius) / 2.0);
    float x = a;
    float y = (float) Math.sqrt(Math.pow(radius, 2.0) - Math.pow(a, 2.0));
    pathBuilder.reset(center - x, (float) (-(Math.sqrt(2.0) * radius - radius)) + y, 270.0f, 0.0f);
    pathBuilder.lineTo(center, (float) (-(Math.sqrt(2.0) * radius - radius)));
    pathBuilder.lineTo(center + x, (float) (-(Math.sqrt(2.0) * radius - radius)) + y);
  }
}
