package com.sp.shuftipro_sdk.utilities
