/*
 * Turns each request state into LiveData updates; on success it keeps the payload and posts the
 * section and category lists, and ignores every other state.
 */
package com.galtevik.ai.app.utils.api

import kotlinx.coroutines.flow.FlowCollector

internal class ApiStateCollector(private val viewModel: DataViewModel) : FlowCollector<ApiState> {
    override suspend fun emit(state: ApiState) {
        when (state) {
            is ApiState.Success -> {
                // The cast throws if Success holds anything but ApiData.
                viewModel.listApiData = state.data as ApiData
                viewModel.dataList.postValue(viewModel.transformDataList(state.data))
                // This runs after transformDataList, so the categories of section 3 have already
                // been merged.
                viewModel.listCategory.postValue(viewModel.transformDataListCategory(state.data))
            }
            is ApiState.Failure,
            is ApiState.Loading,
            is ApiState.Empty -> Unit
        }

    }
}
