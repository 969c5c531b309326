/*
 * Gson type token that keeps the HashMap<String, Any> type for deserialization.
 */
package com.sp.shuftipro_sdk.utilities

import com.google.gson.reflect.TypeToken
import java.util.HashMap

internal class DemoHashMapTypeToken : TypeToken<HashMap<String, Any>>()
