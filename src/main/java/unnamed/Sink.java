package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Where holders' targets are written, in the order of their positions. write$default is the
 * compiled default-arguments form of write: bit 0 of mask asks for the default position, the end.
 */
public class Sink {
    public final List<Object> written = new ArrayList<>();

    public void write(TargetHolder holder, int position) {
        written.add(position, holder.target);
    }

    public static void write$default(Sink sink, TargetHolder holder, int position, int mask) {
        if ((mask & 1) != 0) {
            position = sink.written.size();
        }
        sink.write(holder, position);
    }
}
