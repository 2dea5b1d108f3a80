package com.galtevik.ai.app.utils

import javax.inject.Inject

/**
 * App-wide holder injected into HomeActivity. Nothing reads from it yet; a new instance is made for
 * each injection (not a singleton).
 */
class AppManager @Inject constructor()
