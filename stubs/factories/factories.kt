// Stand-in names that compiled-form DI code gives Koin's instance factories.
package factories

typealias ServiceFactory<T> = org.koin.core.instance.SingleInstanceFactory<T>
typealias ViewModelFactory<T> = org.koin.core.instance.FactoryInstanceFactory<T>
