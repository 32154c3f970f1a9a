/*
 * Shows a contact page. onCreateView sets the toolbar title from the "contact.page.title" setting,
 * ties progress and web-content observers to the view model's loading and contactPage data, and
 * inflates the layout. Each onStart launches loadContactPageData on the IO dispatcher, so the
 * observers get fresh values on every return to the started state.
 */
package com.rentalia.gc_sng_ui.more_pages.contact

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import app.ui.DateUtils
import app.contact.ContactPageFragmentBase
import app.contact.ContactPageProgressObserver
import app.contact.ContactPageWebObserver
import app.contact.loadContactPageData
import com.rentalia.stewarts_gc.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ContactPageFragment : ContactPageFragmentBase() {

    val viewModel by viewModels<ContactPageViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        DateUtils.setToolbarTitle(this, viewModel.getSetting("contact.page.title"))

        // Observing with viewLifecycleOwner drops these observers when the view is destroyed, and
        // a later onCreateView adds fresh ones.
        viewModel.loading
            .observe(viewLifecycleOwner, ContactPageProgressObserver(this))

        viewModel
            .contactPage.observe(
                viewLifecycleOwner,
                ContactPageWebObserver(this)
            )

        return inflater.inflate(R.layout.fragment_contact_page, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        val model = viewModel
        // The job runs in the view model's scope, so stopping the fragment or destroying its view
        // does not cancel it.
        model.viewModelScope.launch(Dispatchers.IO) {
            model.loadContactPageData()
        }
    }

    fun getColorRgbaString(colorResourceId: Int): String {
        val colorValue = ContextCompat.getColor(requireContext(), colorResourceId)
        // The color is a packed ARGB int, so 0x80FF0000 gives "rgba(255, 0, 0, 128)" with alpha in
        // the 0 to 255 range; each mask drops the sign bits that shr copies in when alpha is above
        // 127.
        val red = colorValue shr 16 and 0xff
        val green = colorValue shr 8 and 0xff
        val blue = colorValue and 0xff
        val alpha = colorValue shr 24 and 0xff
        return "rgba($red, $green, $blue, $alpha)"
    }

    /** A view of this screen by id, or null before the view exists. */
    fun findCachedViewById(id: Int): View? = view?.findViewById(id)
}
