// Stand-in names that compiled-form code gives Koin's module.
package fj

typealias a_2 = org.koin.core.module.Module
