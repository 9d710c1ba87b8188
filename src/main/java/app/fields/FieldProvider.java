/*
 * Groups a formatter, a parser and a FieldDescriptor behind getters.
 */
package app.fields;

public interface FieldProvider {

    bi.a_2 getFormatter();

    ci.p_2 getParser();

    FieldDescriptor getDescriptor();

}
