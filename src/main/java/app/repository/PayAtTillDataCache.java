/*
 * Immutable value holding one pay-at-till order: order id, total, barcode, item count and a
 * waiting flag. equals, hashCode and toString cover all five fields. Equal instances hash alike
 * because both methods handle the float through its bits.
 */
package app.repository;

import kotlin.jvm.internal.Intrinsics;

public final class PayAtTillDataCache {
   public final int orderId;
   public final float totalValue;
   public final String barcode;
   public final int itemCount;
   public final boolean isWaiting;

   public PayAtTillDataCache(int orderId, float totalValue, String barcode, int itemCount, boolean isWaiting) {
      super();
      this.orderId = orderId;
      this.totalValue = totalValue;
      this.barcode = barcode;
      this.itemCount = itemCount;
      this.isWaiting = isWaiting;
   }

   @Override
   public String toString() {
      return "PayAtTillDataCache(orderId=" + this.orderId + ", totalValue=" + this.totalValue + ", barcode=" + this.barcode + ", itemCount=" + this.itemCount + ", isWaiting=" + this.isWaiting + ")";
   }

   @Override
   public int hashCode() {
      // Each field is folded in as h*31 + fieldHash, in declaration order. A null barcode adds 0
      // and the flag adds 1 or 0. For example, orderId 1, total 0.0f, null barcode, itemCount 0
      // and not waiting gives ((31*31)*31)*31 = 923521.
      int result = Integer.hashCode(this.orderId) * 31 + Float.floatToIntBits(this.totalValue);
      String barcode = this.barcode;
      int barcodeHash = barcode != null ? barcode.hashCode() : 0;
      int combined = ((result * 31 + barcodeHash) * 31 + Integer.hashCode(this.itemCount)) * 31;
      int waiting = this.isWaiting ? 1 : 0;

      return combined + waiting;
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof PayAtTillDataCache) {
            PayAtTillDataCache cache = (PayAtTillDataCache)other;
            // Float.compare treats NaN as equal to itself and 0.0f as different from -0.0f,
            // matching floatToIntBits in hashCode.
            if (this.orderId != cache.orderId || Float.compare(this.totalValue, cache.totalValue) != 0 || !Intrinsics.areEqual(this.barcode, cache.barcode) || this.itemCount != cache.itemCount || this.isWaiting != cache.isWaiting) {
               return false;
            }
         } else {
            return false;
         }
      }

      return true;
   }
}
