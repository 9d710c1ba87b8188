// Joins the atomic counter that compiled-form code names `app.atomic.AtomicCounter` to java.util.concurrent.atomic.AtomicInteger.
package app.atomic

/** The atomic counter is Java's AtomicInteger. */
typealias AtomicCounter = java.util.concurrent.atomic.AtomicInteger
