/*
 * Builds one segment for each pair of neighbouring knots in x, joining the 2-D points y[i] and
 * y[i+1] by either a straight line or a quarter-ellipse arc, and evaluates them at a given x. Arc
 * segments precompute a 101-entry table from normalised arc length to angle fraction, so
 * evaluation moves along the arc at an even pace. Evaluation uses the first segment whose endX is
 * at least x. An arc segment must be prepared at x before valueX, valueY, tangentX or tangentY are
 * read. Outside the knot range, the value methods extrapolate from the end segments and the slope
 * methods clamp x into the range.
 */
package unnamed;

import java.util.Arrays;

public final class SplineInterpolator extends InterpolatorBase {
   /**
    * Knot positions, returned as given by getXValues. They must ascend for the segment scans to
    * pick the right segment.
    */
   public final double[] xValues;
   public final Segment[] segments;

   /**
    * Needs at least two knots, at least one mode per segment, and y rows with at least two values
    * each; n knots give n - 1 segments.
    */
   public SplineInterpolator(int[] mode, double[] x, double[][] y) {
      this.xValues = x;
      this.segments = new Segment[x.length - 1];
      // segmentMode keeps the last arc orientation so that mode 3 can flip it
      int segmentMode = 1;
      int nextMode = 1;

      for(int i = 0; i < this.segments.length; ++i) {
         // Any other mode value keeps the previous segment's mode. For example, modes 1, 3, 3 give
         // orientations 1, 2, 1, and modes 0, 3 give a linear segment followed by orientation 2.
         switch (mode[i]) {
            case 0:
               nextMode = 3;
               break;
            case 1:
               segmentMode = 1;
               nextMode = segmentMode;
               break;
            case 2:
               segmentMode = 2;
               nextMode = segmentMode;
               break;
            case 3:
               segmentMode = segmentMode != 1 ? 1 : 2;
               nextMode = segmentMode;
         }

         double x1 = x[i];
         double x2 = x[i + 1];
         double y1 = y[i][0];
         double ty1 = y[i][1];
         double y2 = y[i + 1][0];
         double ty2 = y[i + 1][1];
         Segment s = new Segment();
         s.linear = false;
         // Orientation 1 sets reversed, which flips the signs of coefX and coefY and changes the
         // corner point chosen below.
         s.reversed = nextMode == 1;
         s.startX = x1;
         s.endX = x2;
         double h = x2 - x1;
         // Equal neighbouring knots make h zero and invSpan infinite.
         s.invSpan = 1.0D / h;
         if (3 == nextMode) {
            s.linear = true;
         }

         double dx = y2 - y1;
         double dy = ty2 - ty1;
         // An arc needs both coordinates to change by at least 0.001. Otherwise the segment falls
         // back to a straight line, even when its mode asked for an arc.
         if (!s.linear && !(Math.abs(dx) < 0.001D) && !(Math.abs(dy) < 0.001D)) {
            s.table = new double[101];
            s.coefX = (s.reversed ? -1 : 1) * dx;
            s.coefY = (s.reversed ? 1 : -1) * dy;
            // For arcs, slopeX and slopeY hold a corner point, not a slope: (y2, ty1) when
            // reversed, otherwise (y1, ty2).
            s.slopeX = s.reversed ? y2 : y1;
            s.slopeY = s.reversed ? ty1 : ty2;
            double pxPrev = 0.0D;
            double pyPrev = 0.0D;
            double total = 0.0D;

            // cumulative arc length over a quarter turn, sampled per degree
            int j;
            // The ellipse has radii dx and ty1 - ty2, and p equals j degrees. Running chord
            // lengths go into SCRATCH[1..90]; SCRATCH is static, shared by all segments, and
            // overwritten for each arc.
            for(j = 0; j < 91; ++j) {
               double p = (double)j * 90.0D / 90.0D;
               double rad = Math.toRadians(p);
               double px = Math.sin(rad) * dx;
               double py = Math.cos(rad) * (ty1 - ty2);
               if (j > 0) {
                  total += Math.hypot(px - pxPrev, py - pyPrev);
                  Segment.SCRATCH[j] = total;
               }

               pxPrev = px;
               pyPrev = py;
            }

            s.arcLength = total;

            // Dividing by the total makes SCRATCH[90] equal 1, turning each entry into a fraction
            // of the arc length.
            for(j = 0; j < 91; ++j) {
               double[] scratch = Segment.SCRATCH;
               scratch[j] /= total;
            }

            j = 0;

            while(true) {
               if (j >= 101) {
                  // scale is the arc length per unit of x.
                  s.scale = s.arcLength * s.invSpan;
                  break;
               }

               double p = (double)j / (double)100;
               // The running lengths rise, so a binary search works. A miss returns -(insertion
               // point) - 1, so after negation index - 2 and index - 1 are the samples around p.
               // For example, p = 0.5 between SCRATCH[44] = 0.49 and SCRATCH[45] = 0.51 gives -46,
               // then index 46, and a table value of (44 + 0.5) / 90 ≈ 0.494. A result of -1 means
               // p lies below SCRATCH[0] and maps to 0.
               int index = Arrays.binarySearch(Segment.SCRATCH, p);
               if (index >= 0) {
                  s.table[j] = (double)index / (double)90;
               } else if (index == -1) {
                  s.table[j] = (double)0;
               } else {
                  index = -index;
                  double before = Segment.SCRATCH[index - 2];
                  double after = Segment.SCRATCH[index - 1];
                  s.table[j] = ((double)(index - 2) + (p - before) / (after - before)) / (double)90;
               }

               ++j;
            }
         } else {
            // Slopes here are per unit of x. For example, knots 0 to 2 joining (0, 0) and (4, 2)
            // give slopeX 2, slopeY 1, arcLength √20 ≈ 4.47 and scale ≈ 2.24.
            s.linear = true;
            s.x0 = y1;
            s.x1 = y2;
            s.y0 = ty1;
            s.y1 = ty2;
            s.arcLength = Math.hypot(dy, dx);
            s.scale = s.arcLength * s.invSpan;
            s.slopeX = dx / h;
            s.slopeY = dy / h;
         }

         this.segments[i] = s;
      }

   }

   @Override
   public final double[] getXValues() {
      return this.xValues;
   }

   @Override
   public final double interpolate(double x) {
      // Below the first knot, dx is negative, and the result is the start value plus dx times the
      // start slope or tangent.
      if (x < this.segments[0].startX) {
         double dx = x - this.segments[0].startX;
         if (this.segments[0].linear) {
            return this.segments[0].xAt(this.segments[0].startX) + dx * this.segments[0].slopeX;
         }

         this.segments[0].prepare(this.segments[0].startX);
         return this.segments[0].valueX() + dx * this.segments[0].tangentX();
      }

      // A knot shared by two segments is served by the earlier one, because the scan stops at the
      // first endX at or above x.
      if (x <= this.segments[this.segments.length - 1].endX) {
         for (int i = 0; i < this.segments.length; ++i) {
            if (x <= this.segments[i].endX) {
               if (this.segments[i].linear) {
                  return this.segments[i].xAt(x);
               }

               this.segments[i].prepare(x);
               return this.segments[i].valueX();
            }
         }

         return Double.NaN;
      } else {
         double dx = x - this.segments[this.segments.length - 1].endX;
         // Above the last knot the value continues from the end point with the end slope or tangent.
         if (this.segments[this.segments.length - 1].linear) {
            return this.segments[this.segments.length - 1].xAt(this.segments[this.segments.length - 1].endX) + dx * this.segments[this.segments.length - 1].slopeX;
         }

         this.segments[this.segments.length - 1].prepare(this.segments[this.segments.length - 1].endX);
         return this.segments[this.segments.length - 1].valueX() + dx * this.segments[this.segments.length - 1].tangentX();
      }
   }

   @Override
   public final void interpolateInto(double x, double[] _output) {
      if (x < this.segments[0].startX) {
         double dx = x - this.segments[0].startX;
         if (this.segments[0].linear) {
            _output[0] = this.segments[0].xAt(this.segments[0].startX) + dx * this.segments[0].slopeX;
            _output[1] = this.segments[0].yAt(this.segments[0].startX) + dx * this.segments[0].slopeY;
         } else {
            this.segments[0].prepare(this.segments[0].startX);
            _output[0] = this.segments[0].valueX() + dx * this.segments[0].tangentX();
            _output[1] = this.segments[0].valueY() + dx * this.segments[0].tangentY();
         }
      } else if (x > this.segments[this.segments.length - 1].endX) {
         double dx = x - this.segments[this.segments.length - 1].endX;
         if (this.segments[this.segments.length - 1].linear) {
            _output[0] = this.segments[this.segments.length - 1].xAt(this.segments[this.segments.length - 1].endX) + dx * this.segments[this.segments.length - 1].slopeX;
            _output[1] = this.segments[this.segments.length - 1].yAt(this.segments[this.segments.length - 1].endX) + dx * this.segments[this.segments.length - 1].slopeY;
         } else {
            this.segments[this.segments.length - 1].prepare(x);
            _output[0] = this.segments[this.segments.length - 1].valueX() + dx * this.segments[this.segments.length - 1].tangentX();
            _output[1] = this.segments[this.segments.length - 1].valueY() + dx * this.segments[this.segments.length - 1].tangentY();
         }
      } else {
         for (int i = 0; i < this.segments.length; ++i) {
            if (x <= this.segments[i].endX) {
               if (this.segments[i].linear) {
                  _output[0] = this.segments[i].xAt(x);
                  _output[1] = this.segments[i].yAt(x);
               } else {
                  this.segments[i].prepare(x);
                  _output[0] = this.segments[i].valueX();
                  _output[1] = this.segments[i].valueY();
               }

               return;
            }
         }
      }
   }

   @Override
   public final void interpolateFloatInto(double x, float[] _output) {

         if (x < this.segments[0].startX) {
            double dx = x - this.segments[0].startX;
            if (this.segments[0].linear) {
               _output[0] = (float)(this.segments[0].xAt(this.segments[0].startX) + dx * this.segments[0].slopeX);
               _output[1] = (float)(this.segments[0].yAt(this.segments[0].startX) + dx * this.segments[0].slopeY);
            } else {
               this.segments[0].prepare(this.segments[0].startX);
               _output[0] = (float)(this.segments[0].valueX() + dx * this.segments[0].tangentX());
               _output[1] = (float)(this.segments[0].valueY() + dx * this.segments[0].tangentY());
            }
         } else if (x > this.segments[this.segments.length - 1].endX) {
            double dx = x - this.segments[this.segments.length - 1].endX;
            if (this.segments[this.segments.length - 1].linear) {
               _output[0] = (float)(this.segments[this.segments.length - 1].xAt(this.segments[this.segments.length - 1].endX) + dx * this.segments[this.segments.length - 1].slopeX);
               _output[1] = (float)(this.segments[this.segments.length - 1].yAt(this.segments[this.segments.length - 1].endX) + dx * this.segments[this.segments.length - 1].slopeY);
            } else {
               this.segments[this.segments.length - 1].prepare(x);
               _output[0] = (float)this.segments[this.segments.length - 1].valueX();
               _output[1] = (float)this.segments[this.segments.length - 1].valueY();
            }
         } else {
            for(int i = 0; i < this.segments.length; ++i) {
               if (x <= this.segments[i].endX) {
                  if (this.segments[i].linear) {
                     _output[0] = (float)this.segments[i].xAt(x);
                     _output[1] = (float)this.segments[i].yAt(x);
                  } else {
                     this.segments[i].prepare(x);
                     _output[0] = (float)this.segments[i].valueX();
                     _output[1] = (float)this.segments[i].valueY();
                  }

                  return;
               }
            }
         }

   }

   @Override
   public final double getSlope(double x) {
      // Clamping gives points outside the range the slope at the nearest end, matching the
      // extrapolation below the first knot in interpolate.
      if (x < this.segments[0].startX) {
         x = this.segments[0].startX;
      }

      if (x > this.segments[this.segments.length - 1].endX) {
         x = this.segments[this.segments.length - 1].endX;
      }

      for (int i = 0; i < this.segments.length; ++i) {
         if (x <= this.segments[i].endX) {
            if (this.segments[i].linear) {
               // A linear segment's slope is constant, dx / h from the constructor.
               return this.segments[i].slopeX;
            }

            this.segments[i].prepare(x);
            return this.segments[i].tangentX();
         }
      }

      return Double.NaN;
   }

   @Override
   public final void getSlopeInto(double x, double[] _output) {

      // Clamps and scans like getSlope, but writes both components into _output[0] and _output[1].
      if (x < this.segments[0].startX) {
         x = this.segments[0].startX;
      } else if (x > this.segments[this.segments.length - 1].endX) {
         x = this.segments[this.segments.length - 1].endX;
      }

      for (int i = 0; i < this.segments.length; ++i) {
         if (x <= this.segments[i].endX) {
            if (this.segments[i].linear) {
               _output[0] = this.segments[i].slopeX;
               _output[1] = this.segments[i].slopeY;
            } else {
               this.segments[i].prepare(x);
               _output[0] = this.segments[i].tangentX();
               _output[1] = this.segments[i].tangentY();
            }

            return;
         }
      }
   }
}
