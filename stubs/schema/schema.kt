// Stand-in for the serialization schema cache key that compiled-form code names `schema.SchemaKey`.
package schema

open class SchemaKey
