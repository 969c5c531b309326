package com.sp.shuftipro_sdk.utilities

// Data class to represent socket response
data class SocketResponse(
    val status: SocketStatus,
    val message: String
)
