package com.google.crypto.tink.prf;

import com.google.crypto.tink.Key;

/** Base class for PRF keys. */
public abstract class PrfKey extends Key {
  /** The PRF-specific parameters; generic callers of {@code Key.getParameters()} get the same object. */
  @Override
  public abstract PrfParameters getParameters();
}
