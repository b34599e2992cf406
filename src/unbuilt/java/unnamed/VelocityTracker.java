/*
 * Estimates velocity along one axis from the most recent timed positions. addDataPoint writes into
 * a 20-slot ring buffer whose index always points at the newest sample. calculateVelocity walks
 * back from that sample, collects recent samples as positions and negative ages, fits them with
 * the Lsq2 least-squares or the Impulse strategy, and clamps the result to the given maximum.
 */
package unnamed;

public final class VelocityTracker {

   // Fields
   public final float[] coefficients;
   public final DataPoint[] dataPoints;
   public final int degree;
   public int index;
   public final boolean isDifferential;
   public final float[] positions;
   public final VelocityStrategy strategy;
   public final float[] times;

   // Constructors
   public VelocityTracker() {
      this(false, VelocityStrategy.Lsq2);
   }

   public VelocityTracker(boolean isDiff, VelocityStrategy strategy) {
      int velocityStrategy, integer;
      this.isDifferential = isDiff;
      this.strategy = strategy;
      // Differential axes can use only Impulse; asking for Lsq2 on one fails construction.
      if (isDiff && strategy.equals(VelocityStrategy.Lsq2)) {
         Logger2.logResumeBeforeInvoke("Lsq2 not (yet) supported for differential axes");
         throw null;
      }
      // degree is the minimum sample count: 3 for Lsq2 (ordinal 0) and 2 for Impulse (ordinal 1);
      // any other strategy fails construction.
      velocityStrategy = strategy.ordinal();
      if (velocityStrategy != 0) {
         if (velocityStrategy == 1)
            integer = 2;
         else {
            Checks.reportBug();
            throw null;
         }
      } else
         integer = 3;
      degree = integer;
      this.dataPoints = new DataPoint[20];
      this.positions = new float[20];
      this.times = new float[20];
      this.coefficients = new float[3];
   }

   public VelocityTracker(int i) {
      this(true, VelocityStrategy.Impulse);
   }

   // Methods
   public final void addDataPoint(float position, long time) {
      final var length = 20;
      // The index advances before the write, so it names the newest slot and the first sample goes
      // to slot 1; existing DataPoint objects are reused.
      var index = (this.index + 1) % length;
      this.index = index;
      final var availablePoint = this.dataPoints[index];
      if (availablePoint == null) {
         var newDataPoint = new DataPoint();
         newDataPoint.time = time;
         newDataPoint.position = position;
         this.dataPoints[index] = newDataPoint;
      } else {
         availablePoint.time = time;
         availablePoint.position = position;
      }
   }

   public final float calculateVelocity(float max) {
      float calculatedVelocity;
      if (!(max > 0.0F)) {
         Preconditions.warn(
            "maximumVelocity should be a positive value. You specified=" + max);
      }
      int index2 = this.index;
      final var dataPoints = this.dataPoints;
      var latestDataPoint = dataPoints[index2];
      if (latestDataPoint != null) {
         int dataPointSize = 0;
         DataPoint oldestDataPoint = latestDataPoint;
         do {
            DataPoint dataPoint = dataPoints[index2];
            if (dataPoint == null)
               break;
            long latestTime = latestDataPoint.time;
            long time = dataPoint.time;
            // The gap is taken before the reference moves. For Lsq2 or differential axes it is the
            // spacing between neighbouring samples; for non-differential Impulse it stays the
            // distance from the newest sample.
            float age = latestTime - time;
            float abs2 = Math.abs(time - oldestDataPoint.time);
            if (this.strategy != VelocityStrategy.Lsq2 && !this.isDifferential)
               oldestDataPoint = latestDataPoint;
            else
               oldestDataPoint = dataPoint;
            // A sample older than 100, or more than 40 past the reference, ends the window. With
            // Lsq2 and times 100, 90, 80 and 30, the last gap is 50, so three samples are kept.
            if (age > 100.0F || abs2 > 40.0F)
               break;
            this.positions[dataPointSize] = dataPoint.position;
            // Samples are stored newest first, with the newest at time 0 and older ones negative;
            // stepping back from slot 0 wraps to slot 19.
            this.times[dataPointSize] = -age;
            index2 = (index2 == 0 ? 20 : index2) - 1;
         } while (++dataPointSize < 20);
         if (dataPointSize >= this.degree) {
            var strategy = this.strategy.ordinal();
            float velocity;
            if (strategy != 0) {
               if (strategy != 1) {
                  Checks.reportBug();
                  return 0.0F;
               }
               // Impulse: accumulate the work done between consecutive samples
               var isDifferential2 = this.isDifferential;
               var positions2 = this.positions;
               var times2 = this.times;
               int lastIndex = dataPointSize - 1;
               float time = times2[lastIndex];
               int current = lastIndex;
               float work = 0.0F;
               // Walks from the oldest stored sample toward the newest. Equal times are skipped so
               // that no segment divides by zero, and the first segment's contribution is halved.
               while (current > 0) {
                  int previous = current - 1;
                  float previousTime = times2[previous];
                  if (time != previousTime) {
                     // For differential axes, each newer sample's position is itself the change
                     // since the previous sample.
                     float segmentVelocity = (isDifferential2 ? -positions2[previous]
                        : positions2[current] - positions2[previous]) / (time - previousTime);
                     float delta = segmentVelocity
                        - Math.signum(work) * (float) Math.sqrt(Math.abs(work) * 2.0F);
                     work += Math.abs(segmentVelocity) * delta;
                     if (current == lastIndex)
                        work *= 0.5F;
                  }
                  current--;
                  time = previousTime;
               }
               // Two samples 10 units apart over 10 time units give a segment velocity of 1, work
               // of 0.5 after halving, and a velocity of sqrt(1) = 1, which becomes 1000 below.
               velocity = Math.signum(work) * (float) Math.sqrt(Math.abs(work) * 2.0F);
            } else {
               velocity = 0.0F;
               try {
                  final var velocities = this.coefficients;
                  LeastSquares.calculateLeastSquares(this.times, this.positions,
                     dataPointSize,
                     velocities);
                  // Coefficient 1 of the fit is taken as the velocity; if the fit throws
                  // IllegalArgumentException, the velocity stays 0.
                  velocity = velocities[1];
               } catch (IllegalArgumentException illegalArgumentException) {
               }
            }
            // Scaled by 1000, so with millisecond times the result is per second.
            calculatedVelocity = velocity * 1000.0F;
         } else
            calculatedVelocity = 0.0F;
      } else
         calculatedVelocity = 0.0F;
      // Zero and NaN give 0. Otherwise the sign is kept and the magnitude is limited to max, so
      // 1500 with a max of 1000 returns 1000, and -1500 returns -1000.
      if (calculatedVelocity != 0.0F && !Float.isNaN(calculatedVelocity)) {
         var newCalculatedVelocity = 0.0F;
         if (calculatedVelocity > 0.0F) {
            if (calculatedVelocity > max)
               newCalculatedVelocity = max;
            else
               newCalculatedVelocity = calculatedVelocity;
         } else if (calculatedVelocity < -max)
            newCalculatedVelocity = -max;
         else
            newCalculatedVelocity = calculatedVelocity;

         return newCalculatedVelocity;

      } else {

         return 0.0F;
      }
   }
}
