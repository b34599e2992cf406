/*
 * An abstract BaseMutableList that is marked RandomAccess and passes false to its parent
 * constructor.
 */
package unnamed;

import java.util.RandomAccess;

public abstract class RandomAccessList2 extends BaseMutableList implements RandomAccess
{
    protected RandomAccessList2()
    {
        super(false);
    }
}
