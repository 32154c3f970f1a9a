package app.datasource.remote

// Suspending call that loads the app data for the given key.
class AppDataRemoteFetch(private val dataSource: AppDataRemoteDataSource, private val key: String) {
    /**
     * Retrofit puts non-2xx statuses inside the returned Response rather than throwing, so the
     * caller must check the status.
     */
    suspend fun fetch(): retrofit2.Response<RemoteConfigResponse> {
        return dataSource.appDataService.getAppData(key)
    }
}
