/*
 * Creates a KeyPairGenerator for an algorithm name, either from the given provider or, when the
 * provider is null, from the first installed provider that supports the algorithm.
 */
package app.auth.codec;

import java.security.GeneralSecurityException;
import java.security.KeyPairGenerator;
import java.security.Provider;

public final class KeyPairGeneratorFactory implements KeyGeneratorFactory {
    @Override
    public final Object create(String str, Provider provider) throws GeneralSecurityException {
        return provider == null ? KeyPairGenerator.getInstance(str) : KeyPairGenerator.getInstance(str, provider);
    }
}
