// Stands in for the three-argument suspend function type as compiled-form code names it (functions.TriFunction).
package functions

interface TriFunction
