/*
 * Derives keys from caller-supplied secret material for two families chosen by variant: 0 makes
 * Ed25519 signing keys, and any other value makes AES-GCM-HKDF streaming AEAD keys. For Ed25519 it
 * reads a 32-byte seed, expands it into a key pair, and builds the private key around a public key
 * that carries the given ID requirement. The streaming branch reads as many bytes as the
 * parameters' key size.
 */
package com.google.crypto.tink.signature;

import com.google.crypto.tink.Key;
import com.google.crypto.tink.Parameters;
import com.google.crypto.tink.SecretKeyAccess;
import com.google.crypto.tink.internal.MutableKeyDerivationRegistry;
import com.google.crypto.tink.internal.PrimitiveConstructor;
import com.google.crypto.tink.internal.Util;
import com.google.crypto.tink.streamingaead.AesGcmHkdfStreamingKey;
import com.google.crypto.tink.streamingaead.AesGcmHkdfStreamingKeyManager;
import com.google.crypto.tink.streamingaead.AesGcmHkdfStreamingParameters;
import com.google.crypto.tink.subtle.Ed25519Sign;
import com.google.crypto.tink.util.Bytes;
import com.google.crypto.tink.util.SecretBytes;

import java.io.InputStream;
import java.security.GeneralSecurityException;
import java.util.Arrays;

public final class SignatureKeyDeriver implements MutableKeyDerivationRegistry.InsecureKeyCreator {
  public final int variant;

  public SignatureKeyDeriver(int i) {
    this.variant = i;
  }

  @Override // com.google.crypto.tink.internal.MutableKeyDerivationRegistry.InsecureKeyCreator
  public final Key deriveKey(
      Parameters parameters,
      InputStream inputStream,
      Integer num,
      SecretKeyAccess secretKeyAccess)
      throws GeneralSecurityException {
    Ed25519Sign.KeyPair newKeyPairFromSeed;
    switch (this.variant) {
      case 0:
        Ed25519Parameters ed25519Parameters = (Ed25519Parameters) parameters;
        PrimitiveConstructor primitiveConstructor = Ed25519PrivateKeyManager.PRIMITIVE_CONSTRUCTOR;
        // Ed25519 always consumes a 32-byte seed, whatever the parameters say.
        SecretBytes readIntoSecretBytes = Util.readIntoSecretBytes(inputStream, 32, secretKeyAccess);
        newKeyPairFromSeed = Ed25519Sign.KeyPair.newKeyPairFromSeed(
            readIntoSecretBytes.toByteArray(secretKeyAccess));
        // Arrays.copyOf gives the key objects their own copies of the public and private bytes,
        // separate from the key pair's arrays.
        Bytes copyFrom =
            Bytes.copyFrom(
                Arrays.copyOf(newKeyPairFromSeed.publicKey, newKeyPairFromSeed.publicKey.length));
        // The ID requirement goes only to the public key, together with the parameters' variant;
        // the private key takes both from it.
        return Ed25519PrivateKey.create(
            Ed25519PublicKey.create(ed25519Parameters.variant, copyFrom, num),
            SecretBytes.copyFrom(
                    Arrays.copyOf(
                        newKeyPairFromSeed.privateKey, newKeyPairFromSeed.privateKey.length),
                    secretKeyAccess));
      default:
        AesGcmHkdfStreamingParameters aesGcmHkdfStreamingParameters =
            (AesGcmHkdfStreamingParameters) parameters;
        PrimitiveConstructor primitiveConstructor2 =
            AesGcmHkdfStreamingKeyManager.PRIMITIVE_CONSTRUCTOR;
        SecretBytes readIntoSecretBytes2 =
            Util.readIntoSecretBytes(
                inputStream,
                aesGcmHkdfStreamingParameters.getKeySizeBytes(),
                secretKeyAccess);
        // The ID requirement is not used in this branch, so the streaming key is built from the
        // parameters and the bytes read.
        return AesGcmHkdfStreamingKey.create(aesGcmHkdfStreamingParameters, readIntoSecretBytes2);
    }
  }
}
