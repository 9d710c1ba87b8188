// Stands in for a retry-policy parameter pair that compiled-form code names ingestion.IngestionMetadata.
package ingestion

class IngestionMetadata(val first: Int, val second: Int)
