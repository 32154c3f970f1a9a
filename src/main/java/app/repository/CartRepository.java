/*
 * Cart-related calls as Kotlin suspend functions: look up a product by code and store, submit cart
 * items for a store, and fetch label-value pairs for a category. Each result comes wrapped in
 * Result.
 */
package app.repository;

import app.cache.Result;
import app.cache.entity.ShoppingCartItem;

import com.rentalia.gc_sng_business.entities.dto.LabelValueDTO;
import com.rentalia.gc_sng_business.entities.dto.ModifyCartResult;
import com.rentalia.gc_sng_business.entities.dto.OpSuiteResult;

import kotlin.coroutines.Continuation;

import java.util.List;

public interface CartRepository {
    Object getOpSuiteResult(String code, int storeId, Continuation<? super Result<OpSuiteResult>> continuation);

    Object modifyCart(int storeId, List<ShoppingCartItem> items, Continuation<? super Result<? extends List<ModifyCartResult>>> continuation);

    Object getLabelValues(String categoryCode, Continuation<? super Result<? extends List<LabelValueDTO>>> continuation);
}
