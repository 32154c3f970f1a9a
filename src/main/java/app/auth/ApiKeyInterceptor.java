/*
 * OkHttp interceptor that rebuilds every outgoing request with a fixed api-key header and a JSON
 * Accept header, then passes it on down the chain.
 */
package app.auth;

import app.di.AppConfiguration;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Interceptor that adds api key to headers.
 */
public final class ApiKeyInterceptor implements Interceptor {

    public final AppConfiguration configuration;


    public ApiKeyInterceptor(AppConfiguration config) {
        configuration = config;
    }

    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        Request.Builder builder = chain.request().newBuilder();
        // header replaces any existing value of the same name instead of adding a second one.
        builder.header("api-key", "YOUR_API_KEY");
        builder.header("Accept", "application/json");
        Request updatedRequest = builder.build();
        return chain.proceed(updatedRequest);
    }
}
