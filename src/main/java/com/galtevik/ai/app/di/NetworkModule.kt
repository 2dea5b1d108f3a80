/*
 * Supplies the Retrofit-backed API service and one NetworkState per singleton component, the
 * latter built on the application context.
 */
package com.galtevik.ai.app.di

import android.content.Context
import com.galtevik.ai.app.api.ApiService
import com.galtevik.ai.app.utils.NetworkState
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import retrofit2.Retrofit

@Module
@InstallIn(SingletonComponent::class)
object NetworkModule {
    /**
     * Not scoped: every injection calls retrofit.create and receives a new proxy.
     */
    @Provides
    fun provideApiService(retrofit: Retrofit): ApiService = retrofit.create(ApiService::class.java)

    @Provides
    @Singleton
    fun provideNetworkState(@ApplicationContext appContext: Context): NetworkState = NetworkState(appContext)
}
