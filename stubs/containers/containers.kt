// Stand-in for the saveable container type that compiled-form code names `containers.Container`.
package containers

open class Container
