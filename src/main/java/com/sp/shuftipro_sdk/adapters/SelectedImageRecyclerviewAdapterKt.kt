package com.sp.shuftipro_sdk.adapters
