/*
 * Checks a password pair and returns (valid, message resource id), with a null id when there is
 * nothing to show or all is well.
 */
package app.changepassword.util;

import com.rentalia.stewarts_gc.R;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import java.util.regex.Pattern;

public final class PasswordValidator {
    public static final Pair<Boolean, Integer> validatePassword(String current, String confirm) {
        // An empty or null first argument fails without a message, as does an empty confirmation
        // once the first argument passes.
        if (current == null || current.length() == 0) {
            return new Pair<>(false, null);
        }
        // Length must lie in 8..16 inclusive: 7 characters gives the too-short id, 17 the too-long
        // id.
        if (current.length() < 8) {
            return new Pair<>(false, Integer.valueOf((int) R.string.password_new_invalid_tooshort_error));
        }
        if (current.length() > 16) {
            return new Pair<>(false, Integer.valueOf((int) R.string.password_new_invalid_toolong_error));
        }
        Pattern compile = Pattern.compile("[0-9]");
        Intrinsics.checkNotNullExpressionValue(compile, "Pattern.compile(pattern)");
        Pattern regex = compile;
        Intrinsics.checkNotNullParameter(regex, "nativePattern");
        Intrinsics.checkNotNullParameter(current, "input");
        // find() needs only one digit anywhere: "abcdefg1" passes, "abcdefgh" fails.
        boolean nativePattern = regex.matcher(current).find();
        if (!nativePattern) {
            return new Pair<>(false, Integer.valueOf((int) R.string.password_new_invalid_missingnumber_error));
        }
        boolean matches = true;
        if (confirm == null || confirm.length() == 0) {
            return new Pair<>(false, null);
        }
        if ((!Intrinsics.areEqual(current, confirm))) {
            matches = false;
        }
        // Comparison is exact and case-sensitive, so "abcdefg1" against "Abcdefg1" yields the
        // mismatch id.
        return !matches ? new Pair<>(false, Integer.valueOf((int) R.string.password_do_not_match_error)) : new Pair<>(true, null);
    }
}
