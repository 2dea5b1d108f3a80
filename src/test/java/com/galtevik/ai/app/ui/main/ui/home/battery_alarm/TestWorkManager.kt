/*
 * Test helpers for snooze work. initWorkManager makes TestWorkManagerImpl the delegate of
 * WorkManagerImpl, so WorkManager.getInstance returns it. snoozeStates reads the states of work
 * tagged snooze from that instance, so it only sees work scheduled after initWorkManager ran.
 */
package com.galtevik.ai.app.ui.main.ui.home.battery_alarm

import android.content.Context
import androidx.work.Configuration
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.impl.TestWorkManagerImpl
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.utils.SynchronousExecutor
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import org.robolectric.shadows.ShadowSystem

/**
 * The WorkManager the manifest's startup provider gives the app on a device, made anew for each test (Robolectric
 * starts no provider and closes every database after a test): one thread, an in-memory database, and the looper's
 * clock, so a delay passes when the test idles the main looper past it.
 */
fun initWorkManager(context: Context) {
    val direct = SynchronousExecutor()
    val configuration = Configuration.Builder().setExecutor(direct).setTaskExecutor(direct)
        .setClock { ShadowSystem.currentTimeMillis() }.build()
    // The executor, the task executor and WorkManagerTaskExecutor all wrap one
    // SynchronousExecutor, so enqueueing and cancelling complete on the calling thread.
    WorkManagerImpl.setDelegate(TestWorkManagerImpl(context, configuration, WorkManagerTaskExecutor(direct)))
}

fun snoozeStates(context: Context): List<WorkInfo.State> =
    WorkManager.getInstance(context).getWorkInfosByTag("snooze").get().map { it.state }
