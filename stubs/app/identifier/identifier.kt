// Stand-in for the qualifier base that compiled-form Koin code names `app.identifier.Identifier`: joined to Koin's real Qualifier.
package app.identifier

typealias Identifier = org.koin.core.qualifier.Qualifier
