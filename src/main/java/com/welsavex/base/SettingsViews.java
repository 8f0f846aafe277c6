package com.welsavex.base;

import androidx.core.widget.NestedScrollView;

import com.google.android.material.textview.MaterialTextView;
import com.welsavex.base.view.SettingsItemView;

/** View binding of settings_fragment. */
public final class SettingsViews {
    public final NestedScrollView root;
    public final SettingsItemView faqView;
    public final SettingsItemView instagramView;
    public final SettingsItemView moreAppView;
    public final SettingsItemView openLicenseView;
    public final SettingsItemView privacyPolicyView;
    public final SettingsItemView rateUsView;
    public final SettingsItemView sendMailView;
    public final SettingsItemView shareToFriendView;
    public final SettingsItemView themeView;
    public final MaterialTextView versionTv;
    public final SettingsItemView vibrateView;

    public SettingsViews(NestedScrollView root, SettingsItemView faqView, SettingsItemView instagramView,
            SettingsItemView moreAppView, SettingsItemView openLicenseView, SettingsItemView privacyPolicyView,
            SettingsItemView rateUsView, SettingsItemView sendMailView, SettingsItemView shareToFriendView,
            SettingsItemView themeView, MaterialTextView versionTv, SettingsItemView vibrateView) {
        this.root = root;
        this.faqView = faqView;
        this.instagramView = instagramView;
        this.moreAppView = moreAppView;
        this.openLicenseView = openLicenseView;
        this.privacyPolicyView = privacyPolicyView;
        this.rateUsView = rateUsView;
        this.sendMailView = sendMailView;
        this.shareToFriendView = shareToFriendView;
        this.themeView = themeView;
        this.versionTv = versionTv;
        this.vibrateView = vibrateView;
    }
}
