/*
 * Holds an update request and a new password, and on fetch sends both through the AccountApi that
 * AuthenticationRemoteDataSource exposes.
 */
package app.datasource.remote

import com.rentalia.gc_sng_business.entities.dto.UpdatePasswordRequest

// Suspending call that sends the password creation request.
class UpdatePasswordRequestFetch(
    private val authenticationRemoteDataSource: AuthenticationRemoteDataSource,
    private val request: UpdatePasswordRequest,
    private val newPassword: String,
) {
    suspend fun fetch(): retrofit2.Response<PasswordChangeResponseDTO> {
        return authenticationRemoteDataSource.dataSource.updatePassword(request, newPassword)
    }
}
