// Stand-in for the crypto library's engine factory that compiled-form code names `crypto.CipherFactory`.
package crypto

/** Makes a crypto engine instance from the first provider that works. */
interface CipherFactory {
    fun getInstance(): Any
}
