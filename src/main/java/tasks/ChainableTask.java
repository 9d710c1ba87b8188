/*
 * A concrete Builder whose self returns this same instance.
 */
package tasks;

import builders.Builder;

public final class ChainableTask extends Builder {
    public ChainableTask(int i) {
        super(i);
    }
    @Override
    public final Builder self() {
        return this;
    }
}
