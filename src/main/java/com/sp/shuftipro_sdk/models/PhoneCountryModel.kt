/*
 * Mutable country record holding a numeric id, ISO and display names, an integer phonecode, an
 * example number and phrase identifiers.
 */
package com.sp.shuftipro_sdk.models

/**
 * Only iso, nicename and example_number have defaults, so every other argument must be supplied at
 * construction.
 */
class PhoneCountryModel (
        var id: Int,
        var iso: String = "",
        var nicename: String = "",
        var phonecode: Int,
        var othername: String,
        var phrase_id: String,
        var countryPhraseId: String,
        var example_number: String = "",
        var countryPhrase: String
)
