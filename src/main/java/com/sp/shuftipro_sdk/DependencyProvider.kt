/*
 * Builds the two ApiClient services once, when the object is first used, along with one repository
 * that wraps both, and returns those same instances on every call.
 */
package com.sp.shuftipro_sdk

import com.sp.shuftipro_sdk.api.ApiClient
import com.sp.shuftipro_sdk.api.ApiService
import com.sp.shuftipro_sdk.repository.IShuftiRepositoryImp

object DependencyProvider {

    private val primaryApiService = ApiClient.api
    private val secondaryApiService = ApiClient.appApi

    private val shuftiRepository = IShuftiRepositoryImp(primaryApiService, secondaryApiService)

    fun getPrimaryApiService(): ApiService = primaryApiService

    fun getShuftiRepository(): IShuftiRepositoryImp = shuftiRepository
}
