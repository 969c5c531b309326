/*
 * Returns the phrase matching key from the UploadFragment view model's phrase list, looked up by
 * SPUtils.
 */
package com.sp.shuftipro_sdk.views.fragment;

import com.sp.shuftipro_sdk.utilities.SPUtils;

public final class UploadPhraseFetcher {
    public static String fetchPhrase(UploadFragment fragment, String key) {
        return SPUtils.fetchPhraseAgainstID(fragment.getMainViewModel().getPhrases(), key);
    }
}
