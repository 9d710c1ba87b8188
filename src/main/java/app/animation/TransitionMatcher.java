/*
 * Checks a pair of enum states against fixed from and to values. matches calls equals on its
 * arguments, so null arguments throw.
 */
package app.animation;

public interface TransitionMatcher {

    public Object getFrom();

    public Object getTo();

    public default boolean matches(Enum initialState, Enum targetState) {
        return initialState.equals(this.getFrom()) && targetState.equals(this.getTo());
    }
}
