package com.rentalia.stewarts_gc

import app.core.di.BaseApplication
import dagger.hilt.android.HiltAndroidApp

/**
 * Single entry point for application.
 */
@HiltAndroidApp
class SNGApplication : BaseApplication() {


}
