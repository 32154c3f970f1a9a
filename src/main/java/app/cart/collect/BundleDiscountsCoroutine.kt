package app.cart.collect

import app.cache.Result
import app.cache.entity.ShoppingCartItem
import com.rentalia.gc_sng_business.entities.dto.ModifyCartResult
import app.repository.ShoppingCartDataRepository
import app.util.ErrorUtils
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.take

class BundleDiscountsCoroutine(private val service: ShoppingCartService) {
    /**
     * Each stage hands off through flatMapLatest, so a new location id or cart list cancels the
     * inner flow still running for the previous one, including an in-flight modifyCart.
     */
    suspend fun invokeSuspend() {
        // Signals from the action channel, debounced by 100 ms
        val debounced = service.updateSignal.consumeAsFlow().debounce(100)

        // .map { appDataRepository.getSettings()?.locationId }
        val locationFlow = ItemCountFlow(debounced)

        // .filter { it != null }
        val nonNull = NonNullFilterFlow(locationFlow)

        // .flatMapLatest { location -> cart items paired with the location }
        val cartPairFlow = nonNull.flatMapLatest { count -> FlatMapLatestCountLambda(count) }

        // .flatMapLatest { pair -> flow { emit(null or the modified cart) } }
        val rawResultFlow = cartPairFlow.flatMapLatest { pair -> DiscountFlatMapLambda(pair) }

        // .collect { result -> when (result) { ... } isLoading = false }
        rawResultFlow.collect(CartStateCollector())
    }

    // ---------------------------------------------------------------------------
    // Pairs every cart item list emitted upstream with the given location id.
    // ---------------------------------------------------------------------------
    class PairedListFlow(
        private val upstream: Flow<List<ShoppingCartItem>?>,
        private val count: Int?
    ) : Flow<Pair<List<ShoppingCartItem>?, Int?>> {

        override suspend fun collect(collector: FlowCollector<Pair<List<ShoppingCartItem>?, Int?>>) {
            // Every collect starts a fresh collection of the upstream, and each item list it emits
            // is paired with the same fixed location id.
            upstream.collect(PairedListCollector(collector, count))
        }

        class PairedListCollector(
            private val inner: FlowCollector<Pair<List<ShoppingCartItem>?, Int?>>,
            private val count: Int?
        ) : FlowCollector<List<ShoppingCartItem>?> {

            override suspend fun emit(value: List<ShoppingCartItem>?) {
                inner.emit(Pair(value, count))
            }
        }
    }

    // ---------------------------------------------------------------------------
    // Local object representing:
    //   .map { appDataRepository.getSettings()?.locationId }
    //
    // The emitted signal value itself is ignored.
    // ---------------------------------------------------------------------------
    inner class ItemCountFlow(
        private val upstream: Flow<Boolean>
    ) : Flow<Int?> {

        override suspend fun collect(collector: FlowCollector<Int?>) {
            upstream.collect(ItemCountCollector(collector))
        }

        inner class ItemCountCollector(private val inner: FlowCollector<Int?>) : FlowCollector<Boolean> {

            /**
             * The signal only triggers a fresh settings read, so a burst of signals that passes
             * the debounce as one value costs one read.
             */
            override suspend fun emit(value: Boolean) {
                // null when no settings are stored
                val loc = service.appDataRepository.getSettings()?.locationId
                inner.emit(loc)
            }
        }
    }

    // ---------------------------------------------------------------------------
    // Drops null location ids.
    // ---------------------------------------------------------------------------
    class NonNullFilterFlow(
        private val upstream: Flow<Int?>
    ) : Flow<Int> {

        override suspend fun collect(collector: FlowCollector<Int>) {
            upstream.collect(NonNullFilterCollector(collector))
        }

        class NonNullFilterCollector(
            private val inner: FlowCollector<Int>
        ) : FlowCollector<Int?> {

            /**
             * A null id is dropped here, so no cart query or discount request runs until settings
             * hold a location.
             */
            override suspend fun emit(value: Int?) {
                if (value != null) {
                    inner.emit(value)
                }
            }
        }
    }

    // ---------------------------------------------------------------------------
    // Flow returned for each location id: the stored cart items paired with
    // that location id.
    // ---------------------------------------------------------------------------
    inner class FlatMapLatestCountLambda(
        private val count: Int
    ) : Flow<Pair<List<ShoppingCartItem>?, Int?>> {

        override suspend fun collect(innerC: FlowCollector<Pair<List<ShoppingCartItem>?, Int?>>) {
            // The cast throws ClassCastException unless the repository is a
            // ShoppingCartDataRepository.
            val cartFlow = (service.shoppingCartRepository as ShoppingCartDataRepository)
                .localDataSource.shoppingCartDao.getCartItems()

            val list = cartFlow.take(1)

            PairedListFlow(list, count).collect(innerC)
        }
    }

    // ---------------------------------------------------------------------------
    // Flow returned for each (cart items, location id) pair.  Emits nothing
    // without a location id and null for a missing or empty cart; otherwise
    // marks loading and emits the result of modifying the cart.
    // ---------------------------------------------------------------------------
    inner class DiscountFlatMapLambda(
        private val pair: Pair<List<ShoppingCartItem>?, Int?>
    ) : Flow<Result<List<ModifyCartResult>>?> {

        override suspend fun collect(innerC: FlowCollector<Result<List<ModifyCartResult>>?>) {
            flow<Result<List<ModifyCartResult>>?> { DiscountLookupLambda(pair).invoke(this) }.collect(innerC)
        }

        inner class DiscountLookupLambda(
            private val pair: Pair<List<ShoppingCartItem>?, Int?>
        ) {
            suspend fun invoke(innerC: FlowCollector<Result<List<ModifyCartResult>>?>) {
                // Without a location id nothing is emitted, so the terminal collector never runs
                // and isLoading is left unchanged.
                val count = pair.second ?: return
                val list = pair.first

                // A null list and an empty list are treated alike: null is emitted with no request
                // made.
                if (list == null || list.isEmpty()) {
                    innerC.emit(null)
                    return
                }

                // Loading is set only once a request will actually be made, after the empty-cart
                // check.
                service.isLoading.postValue(true)

                val result = service.productDetailsRepository.modifyCart(
                    count,
                    list
                )
                innerC.emit(result)
            }
        }
    }

    // ---------------------------------------------------------------------------
    // Terminal collector:
    //   { result ->
    //       when (result) {
    //           is Success -> shoppingCartRepository.updateBundleDiscounts(result.value.reversed())
    //           is Error   -> the error is handed to service.cartResult
    //       }
    //       service.isLoading = false
    //   }
    // ---------------------------------------------------------------------------
    inner class CartStateCollector : FlowCollector<Result<List<ModifyCartResult>>?> {

        override suspend fun emit(value: Result<List<ModifyCartResult>>?) {
            when (value) {
                is Result.Success<*> -> {
                    // The cast assumes the success value is an iterable of ShoppingCartItem and
                    // fails otherwise.
                    val data = value.value as Iterable<ModifyCartResult>
                    // The list is stored in reverse order; for example, [a, b, c] is saved as [c,
                    // b, a].
                    val reversed = data.reversed()
                    (service.shoppingCartRepository as ShoppingCartDataRepository).updateBundleDiscounts(reversed)
                }
                is Result.Error -> {
                    ErrorUtils.postError(value, service.cartResult)
                }
                null -> {}
            }
            // This runs for success, error and null alike, so an empty cart also clears the
            // loading flag.
            service.isLoading.postValue(false)
        }
    }
}
