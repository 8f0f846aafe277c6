// Stand-in for com.drakeet.about.Recommendation (drakeet/about-page), which is not served: an app
// recommended on the about page.
package com.drakeet.about;

public class Recommendation {
    public final String appName;
    public final String iconUrl;
    public final String packageName;
    public final String description;
    public final String downloadUrl;
    public final double downloadSize;

    public Recommendation(String appName, String iconUrl, String packageName, String description,
            String downloadUrl, double downloadSize) {
        this.appName = appName;
        this.iconUrl = iconUrl;
        this.packageName = packageName;
        this.description = description;
        this.downloadUrl = downloadUrl;
        this.downloadSize = downloadSize;
    }
}
