/*
 * Subclasses supply kind, validator, default and name; toString joins name and default into one
 * sentence.
 */
package app.fields;

import yh.n0_2;

public abstract class FieldDescriptor {

    public abstract ValueSetter getKind();

    public abstract n0_2 getValidator();

    public abstract Object getDefaultValue();

    public abstract String getName();

    @Override
    public final String toString() {
        return "The field " + getName() + " (default value is " + getDefaultValue() + ")";
    }
}
