/*
 * Immutable value record of a location id, name, city and selected flag, with equals, hashCode and
 * toString computed over all four fields. Unlike the other entity classes, its constructor checks
 * no argument, so name and city may be null.
 */
package app.cache.entity;

import kotlin.jvm.internal.Intrinsics;

public final class DatabaseBrateMex {

    public final int locationId;
    public final String name;
    public final String city;
    public final boolean isSelected;

    public DatabaseBrateMex(int locationId, String name, String city, boolean isSelected) {
        this.locationId = locationId;
        this.name = name;
        this.city = city;
        this.isSelected = isSelected;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof DatabaseBrateMex) {
                DatabaseBrateMex databaseBrateMex = (DatabaseBrateMex) o;
                // locationId and isSelected compare with ==, and the strings by null-safe
                // equality, so two null names count as equal.
                if (this.locationId == databaseBrateMex.locationId && Intrinsics.areEqual(this.name, databaseBrateMex.name) && Intrinsics.areEqual(this.city, databaseBrateMex.city) && this.isSelected == databaseBrateMex.isSelected) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Each field is folded in with a multiplier of 31, with null strings counting as 0 and
        // true as 1. For example, locationId 2 with null name and city and isSelected true gives
        // ((2*31+0)*31+0)*31+1 = 59583.
        int i = this.locationId * 31;
        String str = this.name;
        int i2 = 0;
        int hashCode = (i + (str != null ? str.hashCode() : 0)) * 31;
        String str2 = this.city;
        if (str2 != null) {
            i2 = str2.hashCode();
        }
        int i3 = (hashCode + i2) * 31;
        boolean z = this.isSelected;
        return i3 + (z ? 1 : 0);
    }

    @Override
    public String toString() {
        StringBuilder outline90 = new StringBuilder("DatabaseBrateMex(locationId=");
        outline90.append(this.locationId);
        outline90.append(", name=");
        outline90.append(this.name);
        outline90.append(", city=");
        outline90.append(this.city);
        outline90.append(", isSelected=");
        outline90.append(this.isSelected);
        outline90.append(")");
        return outline90.toString();
    }
}
