/*
 * Holds a zero flags constant and fetches the okio.Okio logger when the class loads.
 */
package app.io;

import java.util.logging.Logger;

public abstract class OkioConstants {

    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
        Logger.getLogger("okio.Okio");
    }
}
