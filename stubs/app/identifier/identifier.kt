// Stand-in name that compiled-form DI code gives Koin's string qualifier.
package app.identifier

typealias b_2 = org.koin.core.qualifier.StringQualifier
