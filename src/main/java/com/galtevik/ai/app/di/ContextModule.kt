/*
 * Lets classes ask for a plain Context and receive the application context, with no need to repeat
 * the @ApplicationContext qualifier.
 */
package com.galtevik.ai.app.di

import android.content.Context
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

/**
 * Makes the application context injectable as a plain Context.
 */
@Module
@InstallIn(SingletonComponent::class)
object ContextModule {
    @Provides
    fun provideApplicationContext(@ApplicationContext appContext: Context): Context = appContext
}
