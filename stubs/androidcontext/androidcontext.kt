// Stand-in for the Koin Android definition that hands back the application context.
package androidcontext

class ContextDefinition(val context: Any, val kind: Int) : (Any?, Any?) -> Any {
    override fun invoke(scope: Any?, parameters: Any?): Any = context
}
