package com.galtevik.ai.app.ui.main.ui.splash.onboarding

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * The onboarding pager keeps its state in HomeViewModel and BasePrefers; this view model holds
 * nothing of its own.
 */
@HiltViewModel
class OnboardingViewModel @Inject constructor() : ViewModel()
