/*
 * Starts the app's navigation: onCreate loads startup_nav_graph into the nav_host_fragment
 * controller with no start arguments, and Up is delegated to navigator, always reported as
 * handled.
 */
package com.rentalia.stewarts_gc

import android.os.Bundle
import androidx.navigation.findNavController
import app.core.di.BaseActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class StartupActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        findNavController(R.id.nav_host_fragment).setGraph(R.xml.startup_nav_graph,null)
    }

    override fun onSupportNavigateUp(): Boolean {
        navigator.navigateUp()
        return true
    }
}
