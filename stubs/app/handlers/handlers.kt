// Stand-in for the handler type that compiled-form code names `app.handlers.Handler`.
package app.handlers

interface Handler
