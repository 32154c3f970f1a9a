/*
 * Immutable row of the shopping_cart_item table, holding item identity, three timestamps,
 * quantity, price, barcodes, sort position and a free-promotion flag. The constructor rejects null
 * for dbId, sku, the three dates and scannedBarcode, while barcodeNumber and details may be null.
 * copy$default builds a changed copy by picking each field from the source item or from an
 * argument according to a bit mask. equals, hashCode and toString cover all twelve fields, and the
 * field set matches the table the 2-to-3 migration creates.
 */
package app.cache.entity;

import kotlin.jvm.internal.Intrinsics;

import java.util.Date;

public final class ShoppingCartItem {

    /**
     * Primary key of the table row.
     */
    public final String dbId;
    public final String sku;
    public final Date lastModified;
    public final Date lastScanned;
    public final Date dateAdded;
    /**
     * Quantity; no range is enforced here, so zero or negative values pass.
     */
    public final int count;
    public final String barcodeNumber;
    public final String details;
    /**
     * equals compares this with Double.compare, so NaN equals NaN and 0.0 differs from -0.0.
     */
    public final double unitPrice;
    /**
     * Non-null; rows that existed before the 1-to-2 migration got an empty string from the column
     * default.
     */
    public final String scannedBarcode;
    public final int sortOrder;
    public final boolean freePromoItem;


    public ShoppingCartItem(String dbId, String sku, Date lastModified, Date lastScanned,
                            Date dateAdded, int count, String barcodeNumber, String details,
                            double unitPrice, String scannedBarcode, int sortOrder,
                            boolean freePromoItem) {
        Intrinsics.checkNotNullParameter(dbId, "dbId");
        Intrinsics.checkNotNullParameter(sku, "sku");
        Intrinsics.checkNotNullParameter(lastModified, "lastModified");
        Intrinsics.checkNotNullParameter(lastScanned, "lastScanned");
        Intrinsics.checkNotNullParameter(dateAdded, "dateAdded");
        Intrinsics.checkNotNullParameter(scannedBarcode, "scannedBarcode");
        this.dbId = dbId;
        this.sku = sku;
        this.lastModified = lastModified;
        this.lastScanned = lastScanned;
        this.dateAdded = dateAdded;
        this.count = count;
        this.barcodeNumber = barcodeNumber;
        this.details = details;
        this.unitPrice = unitPrice;
        this.scannedBarcode = scannedBarcode;
        this.sortOrder = sortOrder;
        this.freePromoItem = freePromoItem;
    }

    /** The row's database id (the cart list matches rows by it). */
    public String getDbId() {
        return dbId;
    }

    /**
     * Mask bits follow field order, from 1 for dbId up to 2048 for freePromoItem. For example,
     * mask 4063 (every bit except 32) keeps every field except count. So copy$default(item, null,
     * null, null, null, null, 3, null, null, 0.0, null, 0, false, 4063) returns the item with
     * count 3, and the nulls pass because each of their bits is set.
     */
    public static ShoppingCartItem copy$default(ShoppingCartItem item, String dbId, String sku, Date lastModified,
                                                Date lastScanned, Date dateAdded, int count, String barcodeNumber,
                                                String details, double unitPrice, String scannedBarcode,
                                                int sortOrder, boolean freePromoItem, int mask) {
        // Each field keeps the item's value when its mask bit is set, else takes the passed argument
        String newDbId = (mask & 1) != 0 ? item.dbId : dbId;
        String newSku = (mask & 2) != 0 ? item.sku : sku;
        Date newLastModified = (mask & 4) != 0 ? item.lastModified : lastModified;
        Date newLastScanned = (mask & 8) != 0 ? item.lastScanned : lastScanned;
        Date newDateAdded = (mask & 16) != 0 ? item.dateAdded : dateAdded;
        int newCount = (mask & 32) != 0 ? item.count : count;
        String newBarcodeNumber = (mask & 64) != 0 ? item.barcodeNumber : barcodeNumber;
        String newDetails = (mask & 128) != 0 ? item.details : details;
        double newUnitPrice = (mask & 256) != 0 ? item.unitPrice : unitPrice;
        String newScannedBarcode = (mask & 512) != 0 ? item.scannedBarcode : scannedBarcode;
        int newSortOrder = (mask & 1024) != 0 ? item.sortOrder : sortOrder;
        boolean newFreePromoItem = (mask & 2048) != 0 ? item.freePromoItem : freePromoItem;
        // These repeat the constructor's checks on the chosen values. A null argument whose bit
        // is clear therefore fails here.
        Intrinsics.checkNotNullParameter(newDbId, "dbId");
        Intrinsics.checkNotNullParameter(newSku, "sku");
        Intrinsics.checkNotNullParameter(newLastModified, "lastModified");
        Intrinsics.checkNotNullParameter(newLastScanned, "lastScanned");
        Intrinsics.checkNotNullParameter(newDateAdded, "dateAdded");
        Intrinsics.checkNotNullParameter(newScannedBarcode, "scannedBarcode");
        return new ShoppingCartItem(newDbId, newSku, newLastModified, newLastScanned, newDateAdded, newCount,
                newBarcodeNumber, newDetails, newUnitPrice, newScannedBarcode, newSortOrder, newFreePromoItem);
    }

    @Override
    public boolean equals(Object o) {
        // The identity check short-circuits to true. Otherwise, all twelve fields must match, and
        // the Double.compare used for unitPrice agrees with the bit-based hash below, so equal
        // items always hash alike.
        if (this != o) {
            if (o instanceof ShoppingCartItem) {
                ShoppingCartItem shoppingCartItem = (ShoppingCartItem) o;
                if (Intrinsics.areEqual(this.dbId, shoppingCartItem.dbId) && Intrinsics.areEqual(this.sku, shoppingCartItem.sku) && Intrinsics.areEqual(this.lastModified, shoppingCartItem.lastModified) && Intrinsics.areEqual(this.lastScanned, shoppingCartItem.lastScanned) && Intrinsics.areEqual(this.dateAdded, shoppingCartItem.dateAdded) && this.count == shoppingCartItem.count && Intrinsics.areEqual(this.barcodeNumber, shoppingCartItem.barcodeNumber) && Intrinsics.areEqual(this.details, shoppingCartItem.details) && Double.compare(this.unitPrice, shoppingCartItem.unitPrice) == 0 && Intrinsics.areEqual(this.scannedBarcode, shoppingCartItem.scannedBarcode) && this.sortOrder == shoppingCartItem.sortOrder && this.freePromoItem == shoppingCartItem.freePromoItem) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String str = this.dbId;
        int i = 0;
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.sku;
        int hashCode2 = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
        Date date = this.lastModified;
        int hashCode3 = (hashCode2 + (date != null ? date.hashCode() : 0)) * 31;
        Date date2 = this.lastScanned;
        int hashCode4 = (hashCode3 + (date2 != null ? date2.hashCode() : 0)) * 31;
        Date date3 = this.dateAdded;
        // Dates hash through Date.hashCode, which depends only on their millisecond time, and
        // count is added as its raw int value.
        int hashCode5 = (((hashCode4 + (date3 != null ? date3.hashCode() : 0)) * 31) + this.count) * 31;
        String str3 = this.barcodeNumber;
        int hashCode6 = (hashCode5 + (str3 != null ? str3.hashCode() : 0)) * 31;
        String str4 = this.details;
        int hashCode7 = str4 != null ? str4.hashCode() : 0;
        // unitPrice is hashed like Double.hashCode, by folding its 64-bit pattern with an XOR of
        // the upper and lower halves. For example, 1.0 has bits 0x3FF0000000000000, which gives
        // 0x3FF00000.
        int doubleToLongBits = (((hashCode6 + hashCode7) * 31) + ((int) (Double.doubleToLongBits(this.unitPrice) ^ (Double.doubleToLongBits(this.unitPrice) >>> 32)))) * 31;
        String str5 = this.scannedBarcode;
        // The constructor rejects a null scannedBarcode, so this branch always takes the string's
        // hash.
        if (str5 != null) {
            i = str5.hashCode();
        }
        // sortOrder is added raw like count, and the boolean is added last as 1 or 0, so no final
        // multiply follows it.
        int i2 = (((doubleToLongBits + i) * 31) + this.sortOrder) * 31;
        boolean z = this.freePromoItem;
        return i2 + (z ? 1 : 0);
    }

    @Override
    public String toString() {
        // Dates print through Date.toString, which formats them in the default time zone, so the
        // same item renders differently on devices set to different zones.
        StringBuilder outline90 = new StringBuilder("ShoppingCartItem(dbId=");
        outline90.append(this.dbId);
        outline90.append(", sku=");
        outline90.append(this.sku);
        outline90.append(", lastModified=");
        outline90.append(this.lastModified);
        outline90.append(", lastScanned=");
        outline90.append(this.lastScanned);
        outline90.append(", dateAdded=");
        outline90.append(this.dateAdded);
        outline90.append(", count=");
        outline90.append(this.count);
        outline90.append(", barcodeNumber=");
        outline90.append(this.barcodeNumber);
        outline90.append(", details=");
        outline90.append(this.details);
        outline90.append(", unitPrice=");
        outline90.append(this.unitPrice);
        outline90.append(", scannedBarcode=");
        outline90.append(this.scannedBarcode);
        outline90.append(", sortOrder=");
        outline90.append(this.sortOrder);
        outline90.append(", freePromoItem=");
        outline90.append(this.freePromoItem);
        outline90.append(")");
        return outline90.toString();
    }
}
