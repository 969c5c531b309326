/*
 * Creates fresh random PRF keys for a key-creation registry, choosing the key family by the
 * constructor's variant number: 0 builds AES-CMAC keys, 1 builds HKDF keys, and any other value
 * builds HMAC keys. Each branch casts the incoming parameters to its own parameters class, so a
 * variant paired with the wrong class fails with a ClassCastException. None of these key types
 * supports an ID requirement, so a non-null one is rejected before any key bytes are drawn.
 */
package com.google.crypto.tink.prf;

import com.google.crypto.tink.Key;
import com.google.crypto.tink.Parameters;
import com.google.crypto.tink.internal.MutableKeyCreationRegistry;
import com.google.crypto.tink.internal.PrimitiveConstructor;
import com.google.crypto.tink.util.SecretBytes;

import java.security.GeneralSecurityException;

public final class PrfKeyCreator implements MutableKeyCreationRegistry.KeyCreator {
  public final int variant;

  public PrfKeyCreator(int i) {
    this.variant = i;
  }

  @Override // com.google.crypto.tink.internal.MutableKeyCreationRegistry.KeyCreator
  public final Key createKey(Parameters parameters, Integer num) throws GeneralSecurityException {
    switch (this.variant) {
      case 0:
        AesCmacPrfParameters aesCmacPrfParameters = (AesCmacPrfParameters) parameters;
        PrimitiveConstructor primitiveConstructor = AesCmacPrfKeyManager.PRF_PRIMITIVE_CONSTRUCTOR;
        if (num != null) {
          throw new GeneralSecurityException(
              "Id Requirement is not supported for AES CMAC PRF keys");
        }
        PrimitiveConstructor primitiveConstructor2 = AesCmacPrfKeyManager.PRF_PRIMITIVE_CONSTRUCTOR;
        int i = aesCmacPrfParameters.keySizeBytes;
        // Only 32-byte AES-CMAC keys are created; for example, parameters with keySizeBytes 16
        // fail here before any random bytes are generated.
        if (i != 32) {
          throw new GeneralSecurityException("Key size must be 32 bytes");
        }
        return AesCmacPrfKey.create(aesCmacPrfParameters, SecretBytes.randomBytes(i));
      case 1:
        HkdfPrfParameters hkdfPrfParameters = (HkdfPrfParameters) parameters;
        PrimitiveConstructor primitiveConstructor3 = HkdfPrfKeyManager.PRF_PRIMITIVE_CONSTRUCTOR;
        if (num != null) {
          throw new GeneralSecurityException("Id Requirement is not supported for HKDF PRF keys");
        }
        // The key manager validates the parameters before randomness is drawn, so invalid settings
        // never produce a key.
        HkdfPrfKeyManager.validate(hkdfPrfParameters);
        HkdfPrfKey.Builder builder = HkdfPrfKey.builder();
        builder.parameters = hkdfPrfParameters;
        // The key length comes straight from the parameters; 32 gives 32 random bytes.
        builder.keyBytes = SecretBytes.randomBytes(hkdfPrfParameters.keySizeBytes);
        return builder.build();
      // Any variant other than 0 or 1 lands here, so an unexpected value is treated as HMAC.
      default:
        HmacPrfParameters hmacPrfParameters = (HmacPrfParameters) parameters;
        PrimitiveConstructor primitiveConstructor4 = HmacPrfKeyManager.PRF_PRIMITIVE_CONSTRUCTOR;
        if (num != null) {
          throw new GeneralSecurityException("Id Requirement is not supported for HMAC PRF keys");
        }
        HmacPrfKey.Builder builder2 = HmacPrfKey.builder();
        builder2.parameters = hmacPrfParameters;
        builder2.keyBytes = SecretBytes.randomBytes(hmacPrfParameters.keySizeBytes);
        return builder2.build();
    }
  }
}
