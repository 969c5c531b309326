package com.sp.shuftipro_sdk.views;

import com.sp.shuftipro_sdk.models.ShuftiResult;

import io.sentry.IScope;
import io.sentry.ScopeCallback;
import io.sentry.Sentry;
import io.sentry.SentryOptions;

// The target is a ShuftiResult when used as a scope callback and the activity when used for options.
public final class SentryConfigurator implements ScopeCallback, Sentry.OptionsConfiguration {
    @Override
    public final void run(IScope obj) {
        // The cast throws ClassCastException unless this object was built with a ShuftiResult.
        EncryptedIdObserver.Companion.setAppUrlTag((ShuftiResult) this.target, obj);
    }

    @Override
    public final void configure(SentryOptions obj) {
        // The target's type is checked only here, not in the constructor. Used as an options
        // callback, it must hold the activity.
        ShuftiProMainActivity.configureSentry((ShuftiProMainActivity) this.target, obj);
    }

    public final Object target;

    public SentryConfigurator(Object obj) {
        this.target = obj;
    }
}
