package app.auth;

import app.di.AppConfiguration;

import l.Interceptor;
import l.Request;
import l.Response;
import l.l0.h.RealInterceptorChain;

/**
 * Interceptor that adds api key to headers.
 */
public final class ApiKeyInterceptor implements Interceptor {

    public final AppConfiguration configuration;


    public ApiKeyInterceptor(AppConfiguration config) {
        configuration = config;
    }

    @Override
    public final Response intercept(Interceptor.Chain chain) {
        // The cast requires the chain to be a RealInterceptorChain; any other Chain implementation
        // throws ClassCastException here.
        RealInterceptorChain realChain = (RealInterceptorChain) chain;
        Request.Builder builder = new Request.Builder(realChain.e);
        // Both header values are constants, so every request through this interceptor carries the
        // same two.
        builder.b("api-key", "YOUR_API_KEY");
        builder.b("Accept", "application/json");
        Request updatedRequest = builder.a();
        return realChain.b(updatedRequest, realChain.b, realChain.c);
    }
}
