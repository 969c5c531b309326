package com.amazonaws.amplify.amplify_analytics_pinpoint;

public final class R {
}
