/*
 * Damped spring interpolator that advances position and velocity toward target over elapsed time,
 * with optional reflection at 0 and 1.
 */
package unnamed;

public final class SpringInterpolator implements MotionCurve {
    public double damping;
    public double stiffness;
    public double target;
    public float lastTime;
    public float position;
    public float velocity;
    public float mass;
    public float threshold;
    public int flags;

    @Override
    public final boolean isStopped() {
        double offset = this.position - this.target;
        double stiffness = this.stiffness;
        double velocity = this.velocity;
        // The stop test turns spring and kinetic energy into an equivalent amplitude, sqrt(x² +
        // m·v²/k); e.g. k 100, m 1, x 0.01, v 0 gives 0.01, so the spring counts as stopped once
        // threshold is at least that.
        return Math.sqrt((stiffness * offset * offset + velocity * velocity * this.mass) / stiffness) <= this.threshold;
    }

    @Override
    public final float getVelocity() {
        // Returns 0 whatever the velocity field currently holds.
        return 0.0f;
    }

    @Override
    public final float getInterpolation(float time) {
        double delta = time - this.lastTime;
        double stiffness = this.stiffness;
        double damping = this.damping;
        // The step count comes from the natural frequency sqrt(k/m); e.g. k 100, m 1, delta 0.1
        // gives 9/(10·0.1·4)+1 = 3.25, so 3 steps of about 0.0333.
        int steps = (int) (9.0 / (Math.sqrt(stiffness / this.mass) * delta * 4.0) + 1.0);
        double step = delta / steps;
        for (int n = 0; n < steps; n++) {
            double position = this.position;
            double target = this.target;
            double velocity = this.velocity;
            double mass = this.mass;
            // midpoint integration of the spring equation
            double halfVelocity = (-stiffness * (position - target) - damping * velocity) / mass * step / 2.0 + velocity;
            double deltaVelocity = (-(step * halfVelocity / 2.0 + position - target) * stiffness - halfVelocity * damping) / mass * step;
            float newVelocity = this.velocity = (float) (velocity + deltaVelocity);
            // Position advances by the mean of the old and new velocities over the step.
            float newPosition = (float) ((deltaVelocity / 2.0 + velocity) * step + position);
            this.position = newPosition;
            int flags = this.flags;
            if (flags > 0) {
                // Flag bit 1 reflects a position below 0 and bit 2 one above 1, negating velocity
                // each time; e.g. -0.2 becomes 0.2 and 1.3 becomes 0.7.
                if (newPosition < 0.0f && (flags & 1) == 1) {
                    this.position = -newPosition;
                    this.velocity = -newVelocity;
                }
                float bounced = this.position;
                if (bounced > 1.0f && (flags & 2) == 2) {
                    this.position = 2.0f - bounced;
                    this.velocity = -this.velocity;
                }
            }
        }
        // Storing the time lets the next call integrate only the interval since this one.
        this.lastTime = time;
        return this.position;
    }
}
