// Stand-in for the Ktor pipeline job holder that compiled-form code names `app.pipeline.PipelineJob`.
package app.pipeline

/** A pipeline's execution [job]. */
class PipelineJob(@JvmField val job: mh.v1_2)
