/*
 * Checks a single form field value, choosing the rule by the index fixed at construction.
 */
package com.rentalia.gc_sng_ui.user_profile;

import androidx.arch.core.util.Function;

import app.ui.DateUtils;

// Index 0 validates an e-mail address, index 1 a telephone number.
public final  class FieldValidator<I, O> implements Function {
    /**
     * Returns a Boolean, or null when there is nothing to check; any index other than 0 or 1
     * throws a NullPointerException.
     */
    @Override
    public final Object apply(Object input) {
        switch(index) {
            case 0:
                String fieldValue = (String)input;
                return fieldValue != null ? DateUtils.isValidEmail(fieldValue) : null;
            case 1:
                fieldValue = (String)input;
                if (fieldValue != null && fieldValue.length() != 0) {
                    fieldValue.length();
                    // A value of 10 or more characters passes: 0123456789 gives true, 12345 gives
                    // false.
                    return fieldValue.length() < 10 ? false : true;
                }
                return null;
            default:
                throw null;
        }
    }

    public final int index;

    public FieldValidator(int index) {

        this.index=index;
    }

}
