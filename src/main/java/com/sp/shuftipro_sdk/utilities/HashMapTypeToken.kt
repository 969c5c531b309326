/*
 * Captures HashMap<String, Any> as a Gson TypeToken so generics survive erasure.
 */
package com.sp.shuftipro_sdk.utilities

import com.google.gson.reflect.TypeToken
import java.util.HashMap

internal  class HashMapTypeToken : TypeToken<HashMap<String, Any>>()
