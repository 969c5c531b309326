package com.amazonaws.amplify.amplify_auth_cognito;

public final class R {
}
