/*
 * Describes a loyalty card that can travel through an Android Parcel. writeToParcel writes the
 * seven fields in declaration order, and CREATOR reads them back in that same order, so any field
 * added or moved must change in both places.
 */
package com.rentalia.gc_sng_business.entities.dto

import android.os.Parcel
import android.os.Parcelable

data class LoyaltyCard(
    val cardId: String,
    val cardNumber: String?,
    val customerId: String?,
    val issueDate: String?,
    val expireDate: String?,
    val primaryCard: Boolean?,
    val remarks: String?,
): Parcelable {
    /**
     * Strings are written as they are, nulls included; only primaryCard needs an extra flag int,
     * so false writes 1 then 0 and null writes a single 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(cardId)
        parcel.writeString(cardNumber)
        parcel.writeString(customerId)
        parcel.writeString(issueDate)
        parcel.writeString(expireDate)
        // A presence flag precedes the value so that null survives the round trip
        if (primaryCard != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (primaryCard) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(remarks)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LoyaltyCard> {
        override fun createFromParcel(parcel: Parcel): LoyaltyCard {
            // cardId is asserted non-null, so a parcel with null in its first slot throws here;
            // the flag int decides whether a second int is read for primaryCard.
            return LoyaltyCard(
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
                parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<LoyaltyCard?> {
            return arrayOfNulls(size)
        }
    }
}
