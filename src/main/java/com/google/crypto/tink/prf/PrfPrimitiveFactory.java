/*
 * Serves two roles selected by the constructor's variant. As a supplier, get() returns fixed PRF
 * settings, either wrapped in a KeyTemplate or as a bare parameters object. As a construction
 * function, createPrimitive(Key) turns a PRF key into its runtime object. The two switches use
 * different variant numbers, so an instance built for one method gives a default-branch result
 * from the other. createPrimitive declares no checked exceptions, so any failure, including
 * GeneralSecurityException, is rethrown unchanged through sneakyThrow.
 */
package com.google.crypto.tink.prf;

import com.google.crypto.tink.Key;
import com.google.crypto.tink.KeyTemplate;
import com.google.crypto.tink.internal.InternalConfiguration;
import com.google.crypto.tink.internal.LegacyProtoKey;
import com.google.crypto.tink.internal.PrimitiveConstructor;
import com.google.crypto.tink.internal.TinkBugException;
import com.google.crypto.tink.prf.internal.LegacyFullPrf;
import com.google.crypto.tink.subtle.PrfAesCmac;
import com.google.crypto.tink.subtle.PrfHmacJce;
import com.google.crypto.tink.subtle.prf.HkdfStreamingPrf;
import com.google.crypto.tink.subtle.prf.PrfImpl;

import java.security.GeneralSecurityException;

public final class PrfPrimitiveFactory
    implements PrimitiveConstructor.PrimitiveConstructionFunction, TinkBugException.ThrowingSupplier {
  /**
   * get() handles 2, 6, 8, 9, 10, 11 and 12 plus its default; createPrimitive handles 0, 1, 3, 4,
   * 5, 7 and 14 plus its default.
   */
  public final int variant;

  public PrfPrimitiveFactory(int i) {
    this.variant = i;
  }

  @Override // com.google.crypto.tink.internal.TinkBugException.ThrowingSupplier
  public final Object get() throws GeneralSecurityException {
    HmacPrfParameters.HashType hmacSha512 = HmacPrfParameters.HashType.SHA512;
    HmacPrfParameters.HashType hmacSha256 = HmacPrfParameters.HashType.SHA256;
    HkdfPrfParameters.HashType hkdfSha256 = HkdfPrfParameters.HashType.SHA256;
    // Variants 2, 6, 8 and 9 wrap their parameters in a KeyTemplate, while 10, 11, 12 and the
    // default return the parameters object itself, so callers must expect the matching type.
    switch (this.variant) {
      case 2:
        PrimitiveConstructor primitiveConstructor = AesCmacPrfKeyManager.PRF_PRIMITIVE_CONSTRUCTOR;
        // AES-CMAC with a 32-byte key, the only size that key creation and AES-CMAC primitive
        // construction accept.
        return KeyTemplate.createFrom(AesCmacPrfParameters.create(32));
      case 6:
        PrimitiveConstructor primitiveConstructor2 = HkdfPrfKeyManager.PRF_PRIMITIVE_CONSTRUCTOR;
        HkdfPrfParameters.Builder builder2 = HkdfPrfParameters.builder();
        builder2.setKeySizeBytes(32);
        builder2.hashType = hkdfSha256;
        return KeyTemplate.createFrom(builder2.build());
      case 8:
        PrimitiveConstructor primitiveConstructor3 = HmacPrfKeyManager.PRF_PRIMITIVE_CONSTRUCTOR;
        HmacPrfParameters.Builder builder3 = HmacPrfParameters.builder();
        builder3.setKeySizeBytes(32);
        builder3.hashType = hmacSha256;
        return KeyTemplate.createFrom(builder3.build());
      case 9:
        PrimitiveConstructor primitiveConstructor4 = HmacPrfKeyManager.PRF_PRIMITIVE_CONSTRUCTOR;
        HmacPrfParameters.Builder builder4 = HmacPrfParameters.builder();
        // HMAC-SHA512 is paired with a 64-byte key, the size of a SHA-512 output.
        builder4.setKeySizeBytes(64);
        builder4.hashType = hmacSha512;
        return KeyTemplate.createFrom(builder4.build());
      case 10:
        HkdfPrfParameters predefined = PredefinedPrfParameters.HKDF_SHA256;
        HkdfPrfParameters.Builder builder5 = HkdfPrfParameters.builder();
        builder5.setKeySizeBytes(32);
        builder5.hashType = hkdfSha256;
        return builder5.build();
      case 11:
        HkdfPrfParameters predefined2 = PredefinedPrfParameters.HKDF_SHA256;
        HmacPrfParameters.Builder builder7 = HmacPrfParameters.builder();
        builder7.setKeySizeBytes(32);
        builder7.hashType = hmacSha256;
        return builder7.build();
      case 12:
        HkdfPrfParameters predefined3 = PredefinedPrfParameters.HKDF_SHA256;
        HmacPrfParameters.Builder builder9 = HmacPrfParameters.builder();
        builder9.setKeySizeBytes(64);
        builder9.hashType = hmacSha512;
        return builder9.build();
      default:
        HkdfPrfParameters predefined4 = PredefinedPrfParameters.HKDF_SHA256;
        // Any variant not listed above yields bare AES-CMAC parameters with a 32-byte key.
        return AesCmacPrfParameters.create(32);
    }
  }

  @Override // com.google.crypto.tink.internal.PrimitiveConstructor.PrimitiveConstructionFunction
  public final Object createPrimitive(Key key) {
    try {
      switch (this.variant) {
        case 0:
          HkdfPrfKey hkdfPrfKey = (HkdfPrfKey) key;
          InternalConfiguration internalConfiguration2 = PrfConfigurationV0.INTERNAL_CONFIGURATION;
          HkdfPrfParameters hkdfPrfParameters = hkdfPrfKey.parameters;
          // The check is done inline rather than through the key manager: a 16-byte key is
          // rejected, while 32 bytes or more pass.
          if (hkdfPrfParameters.keySizeBytes < 32) {
            throw new GeneralSecurityException("HkdfPrf key size must be at least 32");
          }
          // Only SHA256 and SHA512 pass; any other hash type fails before the streaming PRF is
          // built.
          if (hkdfPrfParameters.hashType != HkdfPrfParameters.HashType.SHA256
              && hkdfPrfParameters.hashType != HkdfPrfParameters.HashType.SHA512) {
            throw new GeneralSecurityException("HkdfPrf hash type must be SHA256 or SHA512");
          }
          // The streaming PRF is wrapped in PrfImpl, whereas variant 4 returns the
          // HkdfStreamingPrf itself, so variants 0, 4 and 5 give different primitive types for the
          // same key.
          return PrfImpl.wrap(HkdfStreamingPrf.create(hkdfPrfKey));
        case 1:
          AesCmacPrfKey aesCmacPrfKey2 = (AesCmacPrfKey) key;
          InternalConfiguration internalConfiguration = PrfConfigurationV0.INTERNAL_CONFIGURATION;
          // AES-CMAC keys must be exactly 32 bytes; variant 3 repeats the same check with a
          // different message.
          if (aesCmacPrfKey2.parameters.keySizeBytes != 32) {
            throw new GeneralSecurityException("AesCmacPrf key size must be 32 bytes");
          }
          return PrfAesCmac.create(aesCmacPrfKey2);
        case 3:
          AesCmacPrfKey aesCmacPrfKey = (AesCmacPrfKey) key;
          PrimitiveConstructor primitiveConstructor = AesCmacPrfKeyManager.PRF_PRIMITIVE_CONSTRUCTOR;
          if (aesCmacPrfKey.parameters.keySizeBytes != 32) {
            throw new GeneralSecurityException("Key size must be 32 bytes");
          }
          return PrfAesCmac.create(aesCmacPrfKey);
        case 4:
          HkdfPrfKey hkdfPrfKey3 = (HkdfPrfKey) key;
          PrimitiveConstructor primitiveConstructor3 = HkdfPrfKeyManager.PRF_PRIMITIVE_CONSTRUCTOR;
          HkdfPrfKeyManager.validate(hkdfPrfKey3.parameters);
          return HkdfStreamingPrf.create(hkdfPrfKey3);
        case 5:
          HkdfPrfKey hkdfPrfKey2 = (HkdfPrfKey) key;
          PrimitiveConstructor primitiveConstructor2 = HkdfPrfKeyManager.PRF_PRIMITIVE_CONSTRUCTOR;
          HkdfPrfKeyManager.validate(hkdfPrfKey2.parameters);
          return PrfImpl.wrap(HkdfStreamingPrf.create(hkdfPrfKey2));
        case 7:
          // Variants 7 and 14 both build a JCE-backed HMAC PRF with no size or hash check in this
          // method.
          return PrfHmacJce.create((HmacPrfKey) key);
        case 14:
          return PrfHmacJce.create((HmacPrfKey) key);
        default:
          // Any other variant expects a LegacyProtoKey, so passing a typed key here fails the
          // cast.
          return LegacyFullPrf.create((LegacyProtoKey) key);
      }
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  // Rethrows checked exceptions without declaring them.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast to T is erased at runtime, so the original throwable propagates as is and the
    // declared RuntimeException return is never produced.
    throw (T) thrown;
  }
}
