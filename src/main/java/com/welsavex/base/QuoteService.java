/*
 * Retrofit interface that fetches quote posts from a full address given on each call and wraps the
 * Call in the app's Observable2 through ApiClient.toObservable; fetchQuotes only delegates to
 * getQuotes, and each call builds a fresh Call.
 */
package com.welsavex.base;

import com.welsavex.pixmoji.widget.quote.model.QuoteOnDesign;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Url;

/**
 * Retrofit service of the quote server (WordPress REST posts of quotesondesign.com). getQuotes and
 * fetchQuotes give the posts at url as an Observable2 of List&lt;QuoteOnDesign&gt;; the request runs
 * (blocking) on the thread that subscribes.
 */
public interface QuoteService {
    @GET
    Call<List<QuoteOnDesign>> getPosts(@Url String url);

    default Observable2 getQuotes(String url) {
        return ApiClient.toObservable(getPosts(url));
    }

    default Observable2 fetchQuotes(String url) {
        return getQuotes(url);
    }
}
