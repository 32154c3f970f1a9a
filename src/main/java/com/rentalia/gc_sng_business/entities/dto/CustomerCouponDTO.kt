/*
 * Holds one coupon's display, barcode, status and date fields as nullable strings, and implements
 * Parcelable by hand. writeToParcel writes the thirteen fields in declaration order, and the
 * Parcel constructor reads them back in that same order, so both lists must change together.
 */
package com.rentalia.gc_sng_business.entities.dto

import android.os.Parcel
import android.os.Parcelable

data class CustomerCouponDTO(
    val image: String?,
    val type: String?,
    val title: String?,
    val description: String?,
    val barcode: String?,
    val barcodeHuman: String?,
    val barcodeType: String?,
    val status: String?,
    val validDate: String?,
    val validUntil: String?,
    val redeemedDate: String?,
    val expiredDate: String?,
    val promoCode: String?
) : Parcelable {
    /**
     * Reads strings by position only, so adding or reordering a field here without matching
     * writeToParcel shifts values into the wrong properties.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(image)
        parcel.writeString(type)
        parcel.writeString(title)
        parcel.writeString(description)
        parcel.writeString(barcode)
        parcel.writeString(barcodeHuman)
        parcel.writeString(barcodeType)
        parcel.writeString(status)
        parcel.writeString(validDate)
        parcel.writeString(validUntil)
        parcel.writeString(redeemedDate)
        parcel.writeString(expiredDate)
        parcel.writeString(promoCode)
    }

    /**
     * Returns 0 because no field is a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CustomerCouponDTO> {
        override fun createFromParcel(parcel: Parcel): CustomerCouponDTO {
            return CustomerCouponDTO(parcel)
        }

        /**
         * Supplies an array of the requested size filled with nulls, for reading arrays from a
         * Parcel.
         */
        override fun newArray(size: Int): Array<CustomerCouponDTO?> {
            return arrayOfNulls(size)
        }
    }
}
