/*
 * Stateless singleton that wraps the shared Retrofit client's calls in cold flows, each run on the
 * IO dispatcher.
 */
package com.galtevik.ai.app.utils.api

import com.galtevik.ai.app.api.entity.Category
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import retrofit2.Response

@Singleton
class Repository @Inject constructor() {

    /**
     * The flow is cold, so the request runs on each collection, and errors reach the collector.
     */
    fun getDataList(): Flow<Response<ApiData>> {
        return flow {
            emit(RetrofitClient.apiService.getDataList())
        }.flowOn(Dispatchers.IO)
    }
    /**
     * Emits the category list itself, with no Response status.
     */
    fun getCategories(): Flow<List<Category>> {
        return flow {
            emit(RetrofitClient.apiService.getCategories())
        }.flowOn(Dispatchers.IO)
    }
}
