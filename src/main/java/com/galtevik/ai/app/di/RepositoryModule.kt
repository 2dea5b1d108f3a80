package com.galtevik.ai.app.di

import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Listed in the singleton component for repository bindings. Repository itself is built from its
 * @Inject constructor, so there is nothing to bind here.
 */
@Module
@InstallIn(SingletonComponent::class)
object RepositoryModule
