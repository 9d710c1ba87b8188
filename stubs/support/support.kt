// Stand-in names that compiled-form code gives Koin's single-instance factory.
package support

typealias SingleInstanceFactory<T> = org.koin.core.instance.SingleInstanceFactory<T>
