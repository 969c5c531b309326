/*
 * Turns a two-letter country code into its flag emoji by mapping each letter to the matching
 * Unicode regional indicator symbol and joining the pair. Platforms that support flag emoji draw
 * such a pair as one flag. The 26 indicator strings are built once, when the object is
 * initialized, and flagForLetter picks among them without regard to case.
 */
package com.sp.shuftipro_sdk.utilities

object CountryFlags {
    /**
     * Every indicator lies above U+FFFF, so fromCodePoint yields a two-char surrogate pair and
     * each of these strings has length 2.
     */
    private val regionalIndicatorA = fromCodePoint(0x1F1E6) // 127462
    private val regionalIndicatorB = fromCodePoint(0x1F1E7) // 127463
    private val regionalIndicatorC = fromCodePoint(0x1F1E8) // 127464
    private val regionalIndicatorD = fromCodePoint(0x1F1E9) // 127465
    private val regionalIndicatorE = fromCodePoint(0x1F1EA) // 127466
    private val regionalIndicatorF = fromCodePoint(0x1F1EB) // 127467
    private val regionalIndicatorG = fromCodePoint(0x1F1EC) // 127468
    private val regionalIndicatorH = fromCodePoint(0x1F1ED) // 127469
    private val regionalIndicatorI = fromCodePoint(0x1F1EE) // 127470
    private val regionalIndicatorJ = fromCodePoint(0x1F1EF) // 127471
    private val regionalIndicatorK = fromCodePoint(0x1F1F0) // 127472
    private val regionalIndicatorL = fromCodePoint(0x1F1F1) // 127473
    private val regionalIndicatorM = fromCodePoint(0x1F1F2) // 127474
    private val regionalIndicatorN = fromCodePoint(0x1F1F3) // 127475
    private val regionalIndicatorO = fromCodePoint(0x1F1F4) // 127476
    private val regionalIndicatorP = fromCodePoint(0x1F1F5) // 127477
    private val regionalIndicatorQ = fromCodePoint(0x1F1F6) // 127478
    private val regionalIndicatorR = fromCodePoint(0x1F1F7) // 127479
    private val regionalIndicatorS = fromCodePoint(0x1F1F8) // 127480
    private val regionalIndicatorT = fromCodePoint(0x1F1F9) // 127481
    private val regionalIndicatorU = fromCodePoint(0x1F1FA) // 127482
    private val regionalIndicatorV = fromCodePoint(0x1F1FB) // 127483
    private val regionalIndicatorW = fromCodePoint(0x1F1FC) // 127484
    private val regionalIndicatorX = fromCodePoint(0x1F1FD) // 127485
    private val regionalIndicatorY = fromCodePoint(0x1F1FE) // 127486
    private val regionalIndicatorZ = fromCodePoint(0x1F1FF) // 127487

    /**
     * Characters outside A to Z, such as digits or accented letters, map to the empty string
     * rather than throwing.
     */
    private fun flagForLetter(letter: Char): String {
        return when (letter.uppercaseChar()) {
            'A' -> regionalIndicatorA
            'B' -> regionalIndicatorB
            'C' -> regionalIndicatorC
            'D' -> regionalIndicatorD
            'E' -> regionalIndicatorE
            'F' -> regionalIndicatorF
            'G' -> regionalIndicatorG
            'H' -> regionalIndicatorH
            'I' -> regionalIndicatorI
            'J' -> regionalIndicatorJ
            'K' -> regionalIndicatorK
            'L' -> regionalIndicatorL
            'M' -> regionalIndicatorM
            'N' -> regionalIndicatorN
            'O' -> regionalIndicatorO
            'P' -> regionalIndicatorP
            'Q' -> regionalIndicatorQ
            'R' -> regionalIndicatorR
            'S' -> regionalIndicatorS
            'T' -> regionalIndicatorT
            'U' -> regionalIndicatorU
            'V' -> regionalIndicatorV
            'W' -> regionalIndicatorW
            'X' -> regionalIndicatorX
            'Y' -> regionalIndicatorY
            'Z' -> regionalIndicatorZ
            else -> ""
        }
    }

    /**
     * Character.toChars encodes the code point as UTF-16, which takes two chars for these values.
     */
    private fun fromCodePoint(unicode: Int): String {
        return String(Character.toChars(unicode))
    }

    fun countryCodeToFlag(countryCode: String): String {
        // Only a length of exactly 2 is accepted, so "USA" returns "". For example, "de" gives
        // U+1F1E9 followed by U+1F1EA, the German flag, while "u1" gives only U's indicator
        // because '1' maps to "".
        return if (countryCode.length == 2) {
            val firstLetter = countryCode[0]
            val secondLetter = countryCode[1]
            "${flagForLetter(firstLetter)}${flagForLetter(secondLetter)}"
        } else {
            ""
        }
    }
}
