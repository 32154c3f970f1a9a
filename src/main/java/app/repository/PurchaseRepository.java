/*
 * Purchase history, receipts, points history and pay-at-till payment, as Kotlin suspend functions
 * plus a few direct calls. Pay-at-till data can be kept locally: cacheTillData stores the order
 * id, total, barcode and item count, getTillDataCache returns a PayAtTillDataCache, and
 * clearTillCache drops it.
 */
package app.repository;

import app.cache.Result;
import app.cache.entity.ShoppingCartItem;

import com.rentalia.gc_sng_business.entities.dto.PayAtTillDataDTO;
import com.rentalia.gc_sng_business.entities.dto.PaymentStatus;
import com.rentalia.gc_sng_business.entities.dto.PointsHistoryDTO;
import com.rentalia.gc_sng_business.entities.dto.PurchaseHistory;
import com.rentalia.gc_sng_business.entities.dto.PurchaseReceiptDTO;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import java.util.List;

public interface PurchaseRepository {
    Object observePurchaseHistory(Continuation<? super Flow<? extends Result<? extends List<PurchaseHistory>>>> continuation);

    void clearHistory();

    Object getPurchaseHistory(Continuation<? super List<PurchaseHistory>> continuation);

    PayAtTillDataCache getTillDataCache();

    Object getPaymentStatus(int orderId, Continuation<? super Result<PaymentStatus>> continuation);

    void clearTillCache();

    void cacheTillData(int orderId, float totalValue, String barcode, int itemCount);

    /**
     * orderId is a boxed Integer and may be null, unlike the int order ids in the other methods.
     */
    Object requestPayAtTill(int storeId, Integer orderId, List<ShoppingCartItem> items, Continuation<? super Result<PayAtTillDataDTO>> continuation);

    Object getPurchaseReceipt(int orderId, Continuation<? super Result<PurchaseReceiptDTO>> continuation);

    Object observePointsHistory(Continuation<? super Flow<? extends Result<? extends List<PointsHistoryDTO>>>> continuation);

    void invalidate();
}
