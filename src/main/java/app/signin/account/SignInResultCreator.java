/*
 * Rebuilds a SignInResult from a Parcel by reading tagged fields until the parcel position reaches
 * a bound. Each field's header int selects, by its low 16 bits, which value to read.
 */
package app.signin.account;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import app.ui.DateUtils;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

public final class SignInResultCreator implements Parcelable.Creator
{

    @Override
    public final Object createFromParcel(Parcel parcel)
    {
        // The loop reads headers until dataPosition reaches end.
        int end = DateUtils.i0(parcel);
        // Fields absent from the parcel keep these defaults, so a parcel carrying only id 2 yields
        // version 0, session 0 and a null sign-in account.
        int versionCode = 0;
        Account account = null;
        GoogleSignInAccount signInAccount = null;
        int sessionId = 0;
        for(; parcel.dataPosition() < end; ) {
            int header = parcel.readInt();
            // the low 16 bits of the header hold the field id
            switch(65535 & header)
            {
            case 1: // '\001'
                versionCode = DateUtils.a0(parcel, header);
                break;

            case 2: // '\002'
                account = DateUtils.t(parcel, header, Account.CREATOR);
                break;

            case 3: // '\003'
                sessionId = DateUtils.a0(parcel, header);
                break;

            case 4: // '\004'
                signInAccount = DateUtils.t(parcel, header, GoogleSignInAccount.CREATOR);
                break;

            // Ids other than 1 to 4 go to g0 and are not assigned.
            default:
                DateUtils.g0(parcel, header);
                break;
            }
        }

        DateUtils.F(parcel, end);
        // The constructor takes the session id before the sign-in account, which is not field id
        // order.
        return new SignInResult(versionCode, account, sessionId, signInAccount);
    }

    @Override
    public final Object[] newArray(int size)
    {
        return new SignInResult[size];
    }
}
