// Stand-in for com.drakeet.about.Contributor (drakeet/about-page), which is not served: a person
// credited on the about page.
package com.drakeet.about;

public class Contributor {
    public final int avatarResId;
    public final String name;
    public final String desc;
    public final String url;

    public Contributor(int avatarResId, String name, String desc, String url) {
        this.avatarResId = avatarResId;
        this.name = name;
        this.desc = desc;
        this.url = url;
    }
}
