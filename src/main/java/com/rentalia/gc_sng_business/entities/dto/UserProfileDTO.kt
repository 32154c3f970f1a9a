/*
 * Holds a customer's profile as read from JSON through Moshi, where the @Json names map the
 * billing-prefixed wire keys onto shorter property names, and lets it pass between Android
 * components as a Parcelable. writeToParcel and createFromParcel are a matched pair that write and
 * read the same fields in one fixed order. Adding, removing or reordering a property therefore
 * means changing both in step, or later reads pick up the wrong values.
 */
package com.rentalia.gc_sng_business.entities.dto

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

import com.squareup.moshi.Json

data class UserProfileDTO(
    val id: String,
    val customerNumber: String,
    @Json(name = "billingTitle") val title: String?,
    @Json(name = "billingFirstName") val firstName: String?,
    @Json(name = "billingLastName") val lastName: String?,
    @Json(name = "billingAddressLine1") val addressLine1: String?,
    @Json(name = "billingAddressLine2") val addressLine2: String?,
    @Json(name = "billingAddressLine3") val addressLine3: String?,
    @Json(name = "billingCity") val city: String?,
    @Json(name = "billingZip") val zip: String?,
    @Json(name = "billingTerritory") val territory: String?,
    @Json(name = "billingDateOfBirth") val dateOfBirth: String?,
    @Json(name = "billingEmail") val email: String?,
    @Json(name = "billingTelephoneNumber") val telephoneNumber: String?,
    @Json(name = "cards") val loyaltyCards: List<LoyaltyCard>?,
    @Json(name = "currentBalance") val pointsBalance: String?,
    @Json(name = "homeCentre") val homeCentre: BrateMexLocationDTO?,
): Parcelable {
    /**
     * Rebuilds a profile by reading values back in exactly the order writeToParcel wrote them; id
     * and customerNumber are forced non-null with !!, so a parcel holding null in either slot
     * throws a NullPointerException.
     */
    companion object CREATOR : Parcelable.Creator<UserProfileDTO> {
        override fun createFromParcel(parcel: Parcel): UserProfileDTO {
            return UserProfileDTO(
                parcel.readString()!!,
                parcel.readString()!!,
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
                if(parcel.readInt() == 0) null else ArrayList<LoyaltyCard>().apply {
                    // The count follows the presence flag, so a profile with two cards was written
                    // as 1, then 2, then two card blocks, while null cards were written as a lone
                    // 0.
                    val size = parcel.readInt()
                    for (i in 0 until size)
                        // Each card reads its own fields straight from the shared parcel, so it
                        // must consume exactly what its writeToParcel produced.
                        add(LoyaltyCard.createFromParcel(parcel))
                },
                parcel.readString(),
                if(parcel.readInt() == 0) null else parcelableCreator<BrateMexLocationDTO>().createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<UserProfileDTO?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Zero reports no special contents such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(customerNumber)
        parcel.writeString(title)
        parcel.writeString(firstName)
        parcel.writeString(lastName)
        parcel.writeString(addressLine1)
        parcel.writeString(addressLine2)
        parcel.writeString(addressLine3)
        parcel.writeString(city)
        parcel.writeString(zip)
        parcel.writeString(territory)
        parcel.writeString(dateOfBirth)
        parcel.writeString(email)
        parcel.writeString(telephoneNumber)
        // Nullable values are preceded by a presence flag (1 = present, 0 = null)
        val cards = loyaltyCards
        if (cards != null) {
            parcel.writeInt(1)
            // The size goes before the cards so the reader knows how many to read.
            parcel.writeInt(cards.size)
            for (card in cards)
                card.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
        // The balance sits between the cards and the home centre, matching the read order.
        parcel.writeString(pointsBalance)
        val centre = homeCentre
        if (centre != null) {
            parcel.writeInt(1)
            centre.writeToParcel(parcel, 0)
        } else {
            parcel.writeInt(0)
        }
    }
}
