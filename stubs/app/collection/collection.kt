// Stand-in for the collection that compiled-form code names `app.collection.DependencyMap`, joined to androidx.collection's MutableObjectIntMap.
package app.collection

typealias DependencyMap = androidx.collection.MutableObjectIntMap<Any>
