/*
 * Builds a callback that navigates to the next screen immediately, without awaiting resume.
 */
package com.galtevik.ai.app.ui.main

internal fun navigateNextScreenAction(activity: HomeActivity): () -> Unit {
    return { activity.navigateNextScreen() }
}
