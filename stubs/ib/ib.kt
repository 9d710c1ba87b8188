// Stand-in for the provider that compiled-form code names `ib.c_2`.
package ib

interface c_2 {
    fun a(): Any?
}
