package com.rentalia.stewarts_gc

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.core.di.BaseFragment
import app.core.di.DeepLinkArgs

/**
 * This fragment reads the customer id and access token from its
 * navigation arguments. If a customer id is present, the user is
 * redirected to the create password deep link, otherwise to the
 * main navigation graph.
 */
class DeepLinkFragment : BaseFragment() {
    // Args
    private val arguments: DeepLinkArgs by navArgs()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_deep_link, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    }

    override fun onStart() {
        super.onStart()
        val customerId = arguments.customerId
        val mAccessToken = arguments.accessToken

        // This runs on every onStart, and a null or empty customer id sends the user to the main
        // graph.
        if (customerId.isNullOrEmpty()) {
            findNavController().navigate(R.id.root_nav_graph_to_main_nav_graph)
        } else {
            val deep_link =
                "gcsngui://sng.com/createPassword?AccessToken=${Uri.encode(mAccessToken)}&customerId=${Uri.encode(customerId)}"
            // The URI must match a deep link declared in the navigation graph, or navigate throws
            // IllegalArgumentException.
            findNavController().navigate(Uri.parse(deep_link))
        }
    }
}
