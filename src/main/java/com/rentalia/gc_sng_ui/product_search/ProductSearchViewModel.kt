/*
 * Turns submitted search text into a live product list. searchQuery is passed through a 600 ms
 * debounce in viewModelScope, and every query that comes out switches searchResults to a new
 * repository flow for the store taken from the settings. Those settings load in the background
 * when the view model is created.
 */
package com.rentalia.gc_sng_ui.product_search

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import app.cache.OneTimeValue
import app.cache.entity.DatabaseBrateMex
import app.cart.collect.ShoppingCartService
import app.repository.AppRepository
import app.repository.CartRepository
import app.repository.searchProducts
import app.ui.AppDataViewModel
import analytics.events.FeedbackSink
import app.ui.debounce
import com.rentalia.gc_sng_business.entities.dto.OpSuiteResult
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class ProductSearchViewModel @Inject constructor(
    private val appDataRepository: AppRepository,
    private val productDetailsRepository: CartRepository,
    private val shoppingCartService: ShoppingCartService,
    @JvmField val ealManager: FeedbackSink,
) : AppDataViewModel(appDataRepository) {

    /**
     * Null until the settings load started in init finishes.
     */
    var latestResult: DatabaseBrateMex? = null

    val searchQuery = MutableLiveData<String>()

    /**
     * Scoped to viewModelScope, so the debounce stops when the view model is cleared.
     */
    private val debouncedQuery: LiveData<String> = searchQuery.debounce(600, viewModelScope)

    val scanResult = MutableLiveData<OneTimeValue<Boolean>>()

    /**
     * switchMap drops the previous query's source when a new query arrives, so results from an
     * older search cannot overwrite newer ones.
     */
    val searchResults: LiveData<List<OpSuiteResult>> = debouncedQuery.switchMap { query ->
        liveData {
            emitSource(productDetailsRepository.searchProducts(query = query).asLiveData())
        }
    }

    init {
        // Loaded asynchronously, so any search that runs before this completes uses store id 0.
        viewModelScope.launch {
            latestResult = appDataRepository.getSettings()
        }
    }

    /**
     * Same lookup as getSetting.
     */
    fun translate(key: String) = getSetting(key)

    /** The cart the add button adds to (AddToCartCoroutine). */
    val cart: ShoppingCartService get() = shoppingCartService

    /** The typed code looked up at the chosen centre. */
    private fun CartRepository.searchProducts(query: String) =
        searchProducts(query = query, storeId = latestResult?.locationId ?: 0)
}
