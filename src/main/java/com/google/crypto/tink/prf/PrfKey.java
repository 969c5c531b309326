package com.google.crypto.tink.prf;

import com.google.crypto.tink.Key;
import com.google.crypto.tink.Parameters;

/** Base class for PRF keys. */
public abstract class PrfKey extends Key {
  /**
   * Generic callers get the PRF-specific parameters, so both getters return the same object.
   */
  @Override
  public Parameters getParameters() {
    return getPrfParameters();
  }

  public abstract PrfParameters getPrfParameters();
}
