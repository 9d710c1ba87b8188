/*
 * Stateless Outcome leaf; SUCCESS is its shared static instance.
 */
package app.window;

public final class Success extends Outcome {
    public static final Success SUCCESS = new Success();

}
