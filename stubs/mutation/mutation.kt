// Stand-in for the Compose foundation internal that compiled-form code names `mutation.TouchEffect` (a fling behaviour).
package mutation

open class TouchEffect
