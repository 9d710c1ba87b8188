package app.window;

/**
 * Outcome with two leaves, {@link Success} and {@link Failure}.
 */
public abstract class Outcome {

    /**
     * Failure holds no state, so this one instance suffices everywhere.
     */
    public static final Failure FAILURE = new Failure();
}
