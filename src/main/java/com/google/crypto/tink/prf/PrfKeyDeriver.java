/*
 * Builds an HMAC PRF key from a caller-supplied stream of secret material instead of from fresh
 * randomness. It reads exactly the parameters' key size in bytes and wraps them with those
 * parameters; the ID requirement argument is ignored.
 */
package com.google.crypto.tink.prf;

import com.google.crypto.tink.Key;
import com.google.crypto.tink.Parameters;
import com.google.crypto.tink.SecretKeyAccess;
import com.google.crypto.tink.internal.MutableKeyDerivationRegistry;
import com.google.crypto.tink.internal.PrimitiveConstructor;
import com.google.crypto.tink.internal.Util;

import java.io.InputStream;
import java.security.GeneralSecurityException;

public final class PrfKeyDeriver implements MutableKeyDerivationRegistry.InsecureKeyCreator {
  @Override // com.google.crypto.tink.internal.MutableKeyDerivationRegistry.InsecureKeyCreator
  public final Key deriveKey(
      Parameters parameters,
      InputStream inputStream,
      Integer num,
      SecretKeyAccess secretKeyAccess)
      throws GeneralSecurityException {
    HmacPrfParameters hmacPrfParameters = (HmacPrfParameters) parameters;
    PrimitiveConstructor primitiveConstructor = HmacPrfKeyManager.PRF_PRIMITIVE_CONSTRUCTOR;
    HmacPrfKey.Builder builder = HmacPrfKey.builder();
    builder.parameters = hmacPrfParameters;
    // Reading needs the SecretKeyAccess token; with keySizeBytes 32 the next 32 bytes of the
    // stream become the key.
    builder.keyBytes =
        Util.readIntoSecretBytes(
            inputStream, hmacPrfParameters.keySizeBytes, secretKeyAccess);
    return builder.build();
  }
}
