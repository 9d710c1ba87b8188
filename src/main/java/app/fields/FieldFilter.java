package app.fields;

/**
 * Has a single abstract method, so implementations can be lambdas.
 */
public interface FieldFilter {

    /**
     * Test whether {@code value} passes this filter.
     */
    public abstract boolean test(Object value);
}
