/*
 * Single-method contract that builds a cipher object from a given security Provider.
 */
package crypto;

import java.security.NoSuchAlgorithmException;
import java.security.Provider;

import javax.crypto.NoSuchPaddingException;

public interface CipherInitializer {
   Object initCipher(Provider provider) throws NoSuchAlgorithmException, NoSuchPaddingException;
}
