/*
 * Retrofit contract for two suspend GET calls.
 */
package com.galtevik.ai.app.api

import com.galtevik.ai.app.api.entity.Category
import com.galtevik.ai.app.utils.api.AllApi
import com.galtevik.ai.app.utils.api.ApiData
import retrofit2.Response
import retrofit2.http.GET

interface ApiService {
    @GET(AllApi.DATA_LIST)
    suspend fun getDataList(): Response<ApiData>

    /**
     * Returns the decoded list, and a non-success status throws instead, unlike getDataList, which
     * returns a Response.
     */
    @GET("categories")
    suspend fun getCategories(): List<Category>
}
