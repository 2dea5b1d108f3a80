// Stand-in for the BkPlus ads SDK's activity base: an AppCompatActivity the app's activities extend.
package com.ads.bkplus_ads.core

import androidx.appcompat.app.AppCompatActivity

abstract class BkPlusActivity : AppCompatActivity()
