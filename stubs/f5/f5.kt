// Stand-in for the preferences edit that compiled-form code names `f5.*`.
package f5

/** An edit handed to a d5 store. */
open class a_2
