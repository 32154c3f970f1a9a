/*
 * Immutable row value made of a non-null card number and a selection flag. equals requires both
 * fields to match, hashCode combines both, and toString prints both fields in a readable form.
 */
package app.switchcard;

import app.util.ErrorUtils;

import kotlin.jvm.internal.Intrinsics;

public final class SwitchCardAdapterDTO {
    public final String cardNumber;
    public final boolean isSelected;

    public SwitchCardAdapterDTO(String str, boolean z) {
        // A null card number fails here, which lets equals and the diff callback compare card
        // numbers without null handling.
        Intrinsics.checkNotNullParameter(str, "cardNumber");
        this.cardNumber = str;
        this.isSelected = z;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof SwitchCardAdapterDTO) {
                SwitchCardAdapterDTO switchCardAdapterDTO = (SwitchCardAdapterDTO) obj;
                if (Intrinsics.areEqual((Object) this.cardNumber, (Object) switchCardAdapterDTO.cardNumber) && this.isSelected == switchCardAdapterDTO.isSelected) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String str = this.cardNumber;
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        boolean z = this.isSelected;
        // The flag adds 1 when set. For example, card number "1" hashes to 49 * 31 = 1519, or 1520
        // when selected.
        return hashCode + (z ? 1 : 0);
    }

    @Override
    public String toString() {
        StringBuilder sb = ErrorUtils.startBuilder("SwitchCardAdapterDTO(cardNumber=");
        sb.append(this.cardNumber);
        sb.append(", isSelected=");
        sb.append(this.isSelected);
        sb.append(")");
        return sb.toString();
    }
}
