// Stands in for a marker text type that compiled-form code names text.CustomSequence.
package text

interface CustomSequence : CharSequence
