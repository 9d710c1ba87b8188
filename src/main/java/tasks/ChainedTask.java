/*
 * A Request built from a given Builder, adding nothing of its own.
 */
package tasks;

import builders.Builder;

import requests.Request;

public final class ChainedTask extends Request {
    public ChainedTask( Builder child) {
        super(child);
    }
}
