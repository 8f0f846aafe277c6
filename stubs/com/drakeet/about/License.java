// Stand-in for com.drakeet.about.License (drakeet/about-page), which is not served: one
// open-source library and its licence on the about page.
package com.drakeet.about;

public class License {
    public static final String APACHE_2 = "Apache Software License 2.0";
    public static final String MIT = "MIT License";

    public final String name;
    public final String author;
    public final String type;
    public final String url;

    public License(String name, String author, String type, String url) {
        this.name = name;
        this.author = author;
        this.type = type;
        this.url = url;
    }
}
