// Stand-in for com.drakeet.about.Category (drakeet/about-page), which is not served: a section
// title on the about page.
package com.drakeet.about;

public class Category {
    public final String title;

    public Category(String title) {
        this.title = title;
    }
}
