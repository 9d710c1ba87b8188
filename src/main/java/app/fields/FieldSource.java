/*
 * Exposes a formatter and a parser, with no descriptor.
 */
package app.fields;

public interface FieldSource {

    bi.a_2 getFormatter();

    ci.p_2 getParser();

}
