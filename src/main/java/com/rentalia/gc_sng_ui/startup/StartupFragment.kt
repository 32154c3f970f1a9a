/*
 * Runs the startup screen. It inflates a data-bound layout and forwards the view model's results
 * to StartupMessageObserver. On each start it launches an app-data fetch in the view model's scope
 * and a navigation coroutine in the view lifecycle scope. The navigation reads appConfiguration
 * through configurations, so that field must be assigned before it runs.
 */
package com.rentalia.gc_sng_ui.startup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.navArgs
import app.di.AppConfiguration
import app.databinding.StartupBinding
import app.startup.FetchAppDataContinuation
import app.startup.StartupFragmentArgs
import app.startup.StartupFragmentBase
import app.startup.StartupMessageObserver
import app.startup.StartupNavigateContinuation
import com.rentalia.stewarts_gc.R
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class StartupFragment : StartupFragmentBase() {

    /**
     * Lazily built from the fragment's arguments bundle on first access; access throws if no
     * arguments were set.
     */
    val args: StartupFragmentArgs by navArgs()

    val viewModel: StartupViewModel by viewModels()

    /**
     * Nothing here assigns it; reading it before assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var appConfiguration: AppConfiguration

    /** The name the startup navigation reads [appConfiguration] by (fails the same way if unset). */
    val configurations: AppConfiguration get() = appConfiguration

    /** Views looked up by id, cached by StartupMessageObserver. */
    @JvmField
    var viewCache: java.util.HashMap<Int, View?>? = null

    /** The navigation that onStart launches; a start while it still runs launches no second one. */
    private var navigateJob: Job? = null

    companion object {
        const val DEFAULT_VALUE = 0
        const val INITIAL_VALUE = DEFAULT_VALUE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

            val binding: StartupBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_startup, container, false)
            // Binding to the view lifecycle stops LiveData updates to the layout once the view is
            // destroyed.
            binding.lifecycleOwner = viewLifecycleOwner
            binding.viewModel = viewModel

        return binding.root
    }

    override fun onStart() {
        super.onStart()

        // The fetch runs in viewModelScope, so it outlives this view, and it is launched again on
        // every start.
        viewModel.viewModelScope.launch(block = FetchAppDataContinuation(viewModel, null))

        // launchWhenStarted suspends the block while the view is below STARTED. The isActive check
        // means a restart during an unfinished navigation keeps the existing job.
        if (navigateJob?.isActive != true) navigateJob = viewLifecycleOwner.lifecycleScope.launchWhenStarted(
            StartupNavigateContinuation(this, null))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The observer is bound to the view lifecycle, so it is removed when the view is
        // destroyed.
        viewModel.results.observe(viewLifecycleOwner, StartupMessageObserver(this))
    }

}
