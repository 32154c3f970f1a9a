/*
 * Static factories the component calls. database() builds Room with two registered migrations.
 * loginOkHttpClient() adds the given interceptors in list order. okHttpClient() derives from the
 * login client and adds an authenticator, so both clients share the same interceptors. retrofit()
 * binds a client and Moshi to the configured base URL.
 */
package app.di

import android.content.Context
import androidx.room.Room
import app.auth.DatabaseMigrations
import com.rentalia.gc_sng_business.datasource.local.SNGDatabase
import com.squareup.moshi.Moshi
import okhttp3.Authenticator
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/**
 * What the component builds from outside code: the Room database, the two OkHttp clients (the
 * login one without the token authenticator) and a Retrofit on the API base URL.
 */
object AppModule {
    @JvmStatic
    fun database(context: Context): SNGDatabase =
        Room.databaseBuilder(context, SNGDatabase::class.java, "sng_database")
            .addMigrations(DatabaseMigrations.MIGRATION_1_2, DatabaseMigrations.MIGRATION_2_3)
            .build()

    @JvmStatic
    fun loginOkHttpClient(interceptors: List<Interceptor>): OkHttpClient =
        OkHttpClient.Builder().apply { interceptors.forEach { addInterceptor(it) } }.build()

    /**
     * newBuilder() on a fresh login client keeps its interceptors, so the authenticator is the
     * only difference between the two clients.
     */
    @JvmStatic
    fun okHttpClient(authenticator: Authenticator, interceptors: List<Interceptor>): OkHttpClient =
        loginOkHttpClient(interceptors).newBuilder().authenticator(authenticator).build()

    /**
     * Makes a new AppConfiguration on each call, so the base URL property is read again every time
     * a Retrofit is built.
     */
    @JvmStatic
    fun retrofit(client: OkHttpClient, moshi: Moshi): Retrofit =
        Retrofit.Builder()
            .baseUrl(AppConfiguration().apiBaseUrl)
            .client(client)
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .build()
}
