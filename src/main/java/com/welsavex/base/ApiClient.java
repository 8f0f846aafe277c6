/*
 * Builds one OkHttp client and one Retrofit QuoteService on the first getInstance call, both aimed
 * at the fixed quote host. Every request then passes through an interceptor that reads baseUrl at
 * that moment and may swap the scheme, host and port. toObservable adapts a Retrofit Call to the
 * app's Observable2.
 */
package com.welsavex.base;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import kotlin.Lazy;
import kotlin.LazyKt;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Call;
import retrofit2.HttpException;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * HTTP client of the quote server (Retrofit + OkHttp + Gson). The app names the server by its
 * full address; requests to that host go to baseUrl instead, which is the real host unless set
 * (field, or system property "pixmoji.quote_server_url") to a stand-in such as
 * com.welsavex.quoteserver.QuoteServer.
 */
public final class ApiClient {
    public static final String QUOTE_HOST_URL = "https://quotesondesign.com/";

    /** Where requests for the quote host go; read at each request. */
    public static volatile String baseUrl = System.getProperty("pixmoji.quote_server_url", QUOTE_HOST_URL);

    /**
     * lazyInstance and instance are the same Lazy, so the client is built once whichever name is
     * read first.
     */
    public static final Lazy lazyInstance = LazyKt.lazy(ApiClient::new);
    public static final Lazy instance = lazyInstance;

    public final OkHttpClient httpClient;
    public final QuoteService service;

    private ApiClient() {
        // Waits 15 s to connect and 30 s per read. The interceptor is an application interceptor,
        // so it sees each request before OkHttp resolves the host.
        httpClient = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .addInterceptor(ApiClient::redirectToBaseUrl)
                .build();
        // Retrofit always targets QUOTE_HOST_URL; requests go elsewhere only through the
        // interceptor, so baseUrl can change without rebuilding this service.
        service = new Retrofit.Builder()
                .baseUrl(QUOTE_HOST_URL)
                .client(httpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(QuoteService.class);
    }

    public static ApiClient getInstance() {
        return (ApiClient) lazyInstance.getValue();
    }

    /** Sends requests for the quote host to baseUrl's scheme, host and port. */
    private static okhttp3.Response redirectToBaseUrl(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        HttpUrl quoteHost = HttpUrl.get(QUOTE_HOST_URL);
        // If baseUrl does not parse, target is null and the request goes out unchanged; if baseUrl
        // equals the quote host, no rewrite happens either.
        HttpUrl target = HttpUrl.parse(baseUrl);
        HttpUrl url = request.url();
        if (target != null && url.host().equals(quoteHost.host()) && !target.equals(quoteHost)) {
            // Only scheme, host and port come from baseUrl; the request keeps its own path and
            // query. For example, a baseUrl of http on localhost port 8080 sends a quote-host
            // request for /posts to /posts on localhost:8080, and any path inside baseUrl is
            // dropped.
            url = url.newBuilder().scheme(target.scheme()).host(target.host()).port(target.port()).build();
            request = request.newBuilder().url(url).build();
        }
        return chain.proceed(request);
    }

    /** Runs the call (a fresh copy per subscription) when subscribed; a non-2xx answer is an HttpException. */
    public static Observable2 toObservable(Call call) {
        return new CallableObservable(2, () -> {
            // A Retrofit Call can run only once, so each subscription executes a clone and the
            // original call stays reusable.
            Response response = call.clone().execute();
            if (!response.isSuccessful()) {
                throw new HttpException(response);
            }
            return response.body();
        });
    }
}
