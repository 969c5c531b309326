/*
 * Wraps an exception's message in the error JSON from buildErrorJson; String.valueOf turns a null
 * message into the text null.
 */
package com.sp.shuftipro_sdk.repository;

public final class ExceptionMessageMapper {
    public static String mapErrorMessage(Exception e, IShuftiRepositoryImp iShuftiRepositoryImp) {
        return IShuftiRepositoryImp.buildErrorJson(String.valueOf(e.getMessage()));
    }
}
