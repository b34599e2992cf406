/*
 * Compares two k44 values through their i0() results using af0 helpers, with a state built by
 * f67.q from a fixed refiner. a passes false to f67.q and b passes true.
 */
package unnamed;

public final class ElementComparator implements tb5 {
    public final p44 kotlinTypeRefiner = p44.a;
    public final xo5 tracker = new xo5(xo5.d);

    public final boolean a(k44 first, k44 second) {
        return af0.j(f67.q(false, this.kotlinTypeRefiner, 6), first.i0(), second.i0());
    }

    public final boolean b(k44 first, k44 second) {
        v58 state = f67.q(true, this.kotlinTypeRefiner, 6);
        ab8 firstType = first.i0();
        ab8 secondType = second.i0();
        return af0.q(af0.j, state, firstType, secondType);
    }
}
