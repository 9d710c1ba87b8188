// Stand-in names that compiled-form Koin code gives Koin's qualifiers in `app.identifier`: joined to the real classes.
package app.identifier

typealias Identifier = org.koin.core.qualifier.Qualifier
typealias b_2 = org.koin.core.qualifier.StringQualifier
