package app.fields;

/**
 * A no-op filter that matches every value unconditionally.
 */
public final class AcceptAllFilter implements FieldFilter {

    /**
     * Stateless, so this one shared instance can serve every caller.
     */
    public static final AcceptAllFilter ACCEPT_ALL = new AcceptAllFilter();

    @Override
    public final boolean test(Object value) {
        return true;
    }
}
