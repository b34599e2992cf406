/*
 * Two-argument function whose $id picks one of five jobs, all sharing three object slots. Ids 0, 1
 * and 3 are composable bodies that take a composer and change flags, and they call t21.a or px8.A.
 * Id 2 splits a staggered grid's width into column sizes and positions. The default mode turns a
 * float change into an offset via u07 and adds what it consumed to an ok6 total.
 */
package unnamed;


import java.util.Arrays;

public final class ComposeLambda2 extends v44 implements e33 {
    public final int $id;
    public final Object first;
    public final Object second;
    public final Object third;

    public ComposeLambda2(Object first, Object second, Object third, int id) {
        super(2);
        this.$id = id;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Always selects mode 1, with owner, providers and content filling the three slots.
     */
    public ComposeLambda2(cp5 owner, rh providers, e33 content, int flags) {
        super(2);
        this.$id = 1;
        this.first = owner;
        this.second = providers;
        this.third = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch ($id) {
            case 0: {
                d11 composer = (d11) obj;
                int changed = ((Number) obj2).intValue();
                // composer.M gets bit 0 of changed and whether the low two bits differ from 2;
                // when it returns false the body is not run and composer.P is called instead. For
                // example, changed 2 passes false as the second argument.
                if (composer.M(changed & 1, ((changed & 3) ^ 2) != 0)) {
                    t21.a((AndroidComposeView) this.first, (rh) this.second, (e33) this.third, composer, 0);
                } else {
                    composer.P();
                }
                return q98.a;
            }
            case 1: {
                d11 composer = (d11) obj;
                ((Number) obj2).intValue();
                // Unlike mode 0, this passes n68.T(1) as the last argument instead of 0.
                t21.a((cp5) this.first, (rh) this.second, (e33) this.third, composer, n68.T(1));
                return q98.a;
            }
            case 2: {
                jr1 density = (jr1) obj;
                long constraints = ((l51) obj2).a;
                zp5 padding = (zp5) this.first;
                // An unbounded width (Integer.MAX_VALUE) is reported through ln3.a before any
                // sizing.
                if (l51.h(constraints) == Integer.MAX_VALUE) {
                    ln3.a("LazyVerticalStaggeredGrid's width should be bound by parent.");
                }
                f54 direction = f54.Ltr;
                // Padding on both sides is converted to whole pixels by density.T and removed from
                // the width.
                int horizontalPadding = density.T(androidx.compose.foundation.layout.a.d(padding, direction) + androidx.compose.foundation.layout.a.e(padding, direction));
                int availableWidth = l51.h(constraints) - horizontalPadding;
                ck7 cells = (ck7) this.second;
                js arrangement = (js) this.third;
                int[] sizes = new int[cells.a];
                int spacing = density.T(arrangement.c());
                int count = cells.a;
                // Worked example: available 100, 3 columns and spacing 5 give remaining 90, base
                // 30 and extra 0. Available 101 gives remaining 91, base 30 and extra 1, so the
                // sizes are 31, 30, 30.
                int remaining = availableWidth - ((count - 1) * spacing);
                // cells.a must be non-zero, or this division throws ArithmeticException.
                int baseSize = remaining / count;
                int extra = remaining % count;
                for (int index = 0; index < count; index++) {
                    int size = baseSize;
                    if (index < extra) {
                        size++;
                    }
                    // When the width is narrower than the total spacing, remaining is negative and
                    // so are the sizes, so each is floored at 0.
                    if (size < 0) {
                        size = 0;
                    }
                    sizes[index] = size;
                }
                int[] positions = new int[cells.a];
                // arrangement.s receives the sizes, the available width and the Ltr direction and
                // writes into positions.
                arrangement.s(density, availableWidth, sizes, direction, positions);
                return new ComponentHolder2(28, positions, sizes, false);
            }
            case 3: {
                d11 composer = (d11) obj;
                int changed = ((Number) obj2).intValue();
                if (composer.M(changed & 1, ((changed & 3) ^ 2) != 0)) {
                    // A full-length copy passes every value that third holds.
                    px8.A((String) this.first, (String) this.second, composer, Arrays.copyOf((Object[]) this.third, ((Object[]) this.third).length));
                } else {
                    composer.P();
                }
                return q98.a;
            }
            default: {
                float newValue = ((Number) obj).floatValue();
                ((Number) obj2).floatValue();
                ok6 accumulated = (ok6) this.first;
                // Only the change since the last call is applied, with accumulated.h holding the
                // running total.
                float f = newValue - accumulated.h;
                u07 logic = (u07) this.second;
                s07 scope = (s07) this.third;
                long offset = logic.h(logic.d(f));
                u07 target = scope.a;
                // What logic reports as consumed is added to the total, so the next call's
                // difference excludes it.
                float consumed = logic.d(logic.g(u07.a(target, target.j, offset, 1)));
                accumulated.h += consumed;
                return q98.a;
            }
        }
    }
}
