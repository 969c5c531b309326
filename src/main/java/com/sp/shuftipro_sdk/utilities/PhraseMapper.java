/*
 * Fills phraseMap with three phrases, each found by its id in its own list through
 * SPUtils.fetchPhraseAgainstID.
 */
package com.sp.shuftipro_sdk.utilities;

import java.util.HashMap;
import java.util.List;

public final class PhraseMapper {
    public static void putPhrases(List firstPhrases, String firstId, HashMap phraseMap, String firstKey, List secondPhrases, String secondId, String secondKey, List thirdPhrases, String thirdId, String thirdKey) {
        // Puts run in order, so if firstKey equals thirdKey the third phrase is the one kept.
        phraseMap.put(firstKey, SPUtils.fetchPhraseAgainstID(firstPhrases, firstId));
        phraseMap.put(secondKey, SPUtils.fetchPhraseAgainstID(secondPhrases, secondId));
        phraseMap.put(thirdKey, SPUtils.fetchPhraseAgainstID(thirdPhrases, thirdId));
    }
}
