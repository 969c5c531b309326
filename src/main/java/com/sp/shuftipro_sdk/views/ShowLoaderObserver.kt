package com.sp.shuftipro_sdk.views

// The loader flag is observed but not acted upon.
internal val ShowLoaderObserver : Function1<Boolean, Unit> = { _ ->
}
