/*
 * Passes the list of categories picked on the welcome screen to the app-wide preferences
 * singleton; the view model keeps no state of its own.
 */
package com.galtevik.ai.app.ui.main.ui.splash.welcome

import androidx.lifecycle.ViewModel
import com.galtevik.ai.app.api.entity.Category
import com.galtevik.ai.app.utils.BasePrefers
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class WelcomeViewModel @Inject constructor() : ViewModel() {
    fun setCategory(list: ArrayList<Category>) {
        BasePrefers.getPrefsInstance().listCategorySelected = list
    }
}
