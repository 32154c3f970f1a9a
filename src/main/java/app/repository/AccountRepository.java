/*
 * Account access for login and password flows, written as Kotlin suspend functions. Each method
 * takes a Continuation and returns Object, which is either the value or the coroutine suspension
 * marker. Every result is wrapped in Result except isAuthenticated, which yields a bare Boolean.
 */
package app.repository;

import app.cache.Result;
import app.cache.entity.AuthData;

import com.rentalia.gc_sng_business.entities.dto.CheckPasswordSetResponse;
import com.rentalia.gc_sng_business.entities.dto.CustomerEmailDTO;

import kotlin.coroutines.Continuation;

public interface AccountRepository {
    Object getAccountStatus(Continuation<? super Result<AuthData>> continuation);

    Object isAuthenticated(Continuation<? super Boolean> continuation);

    Object checkPasswordSet(String email, Continuation<? super Result<CheckPasswordSetResponse>> continuation);

    Object fetchPasswordHint(String email, Continuation<? super Result<String>> continuation);

    /**
     * Takes the new password twice, as newPassword and confirmPassword, along with a verification
     * code.
     */
    Object changePassword(String email, String verificationCode, String newPassword, String confirmPassword, Continuation<? super Result<Boolean>> continuation);

    Object verifyCredentials(String email, String password, Continuation<? super Result<Boolean>> continuation);

    Object getCustomerEmail(String customerId, Continuation<? super Result<CustomerEmailDTO>> continuation);
}
