package com.sp.shuftipro_sdk.utilities

// Enum class representing the different socket statuses
enum class SocketStatus {
    /**
     * The declaration order sets the ordinal values, so reordering changes anything that uses
     * ordinal().
     */
    ON_OPEN,
    ON_CLOSED,
    ON_FAILURE,
    ON_CLOSING,
    ON_MESSAGE,
    UNKNOWN
}
