/*
 * Defines further shared ValueHolder defaults, all set once in the static initializer: an empty
 * list, a Size built from two 4096 dimensions, and a false and a true flag.
 */
package app.imaging;

import app.options.ValueHolder;
import app.sizing.Dimension;
import app.sizing.Size;
import app.util.Checks;
import kotlin.collections.CollectionsKt;

public abstract class ImageDefaults {

    public static final ValueHolder defaultDispatcher;
    public static final ValueHolder cacheState;
    public static final ValueHolder offFlag;
    public static final ValueHolder onFlag;

    static {
        defaultDispatcher = new ValueHolder(CollectionsKt.emptyList());
        // Both dimensions use 4096, and the value is checked positive before each Dimension is
        // built.
        int maxSize = 4096;
        Checks.requirePositive(maxSize);
        Dimension memory = new Dimension(maxSize);
        Checks.requirePositive(maxSize);
        Dimension bitmap = new Dimension(maxSize);
        cacheState = new ValueHolder(new Size(memory, bitmap));
        offFlag = new ValueHolder(Boolean.FALSE);
        onFlag = new ValueHolder(Boolean.TRUE);
    }


}
