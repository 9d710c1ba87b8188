/*
 * Holds one shared LocalProvider, built once in the static initializer from a ProviderFactory.
 */
package app.core3;

import app.dispatch.LocalProvider;
import providers.ProviderFactory;

public abstract class ClientHolder {
    public static final LocalProvider shared;

    static {
        shared = new LocalProvider(new ProviderFactory(2));
    }
}
