/*
 * Implements CartRepository by forwarding each call unchanged to a remote data source, casting the
 * stored Marker to ProductDetailsRemoteDataSource every time. Method names differ between the two
 * sides.
 */
package app.repository;

import app.cache.Result;
import app.cache.entity.ShoppingCartItem;

import app.datasource.remote.Marker;
import app.datasource.remote.ProductDetailsRemoteDataSource;

import com.rentalia.gc_sng_business.entities.dto.LabelValueDTO;
import com.rentalia.gc_sng_business.entities.dto.ModifyCartResult;
import com.rentalia.gc_sng_business.entities.dto.OpSuiteResult;

import kotlin.coroutines.Continuation;

import java.util.List;

public final class CartRepositoryImpl implements CartRepository {
    /**
     * Typed as Marker, but every method casts it, so an object of any other type throws
     * ClassCastException on first use.
     */
    public final Marker dataSource;

    @Override
    public Object modifyCart(int storeId, List<ShoppingCartItem> items, Continuation<? super Result<? extends List<ModifyCartResult>>> continuation) {
        // modifyCart maps to checkBundleDiscounts with the same arguments.
        return ((ProductDetailsRemoteDataSource) this.dataSource).checkBundleDiscounts(storeId, items, continuation);
    }

    @Override
    public Object getLabelValues(String categoryCode, Continuation<? super Result<? extends List<LabelValueDTO>>> continuation) {
        // getLabelValues maps to productDetails.
        return ((ProductDetailsRemoteDataSource) this.dataSource).productDetails(categoryCode, continuation);
    }

    @Override
    public Object getOpSuiteResult(String code, int storeId, Continuation<? super Result<OpSuiteResult>> continuation) {
        // getOpSuiteResult maps to searchProduct, with arguments in the same order.
        return ((ProductDetailsRemoteDataSource) this.dataSource).searchProduct(code, storeId, continuation);
    }

    public CartRepositoryImpl(Marker dataSource) {
        super();
        this.dataSource = dataSource;
    }
}
