/*
 * Stateless Outcome leaf; Outcome.FAILURE holds one shared instance.
 */
package app.window;

public final class Failure extends Outcome {
}
