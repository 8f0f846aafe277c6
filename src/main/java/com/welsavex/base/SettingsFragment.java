/*
 * Builds the settings screen. It inflates its layout, checks that every required child exists,
 * gathers the rows into a SettingsViews binding and wires each row to its listener. Missing
 * children end the build with a NullPointerException naming the first absent ID. The theme row
 * shows the stored theme name, the vibration row mirrors a shared flag in a switch, and the
 * version line is filled from the app name and a fixed version string. Each click listener gets
 * its own new ClickFlag and a mode number that selects its action.
 */
package com.welsavex.base;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.NestedScrollView;

import com.google.android.material.textview.MaterialTextView;
import com.welsavex.base.view.SettingsItemView;
import com.welsavex.pixmoji.R;

public final class SettingsFragment extends BaseFragment {
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        // The inflater is checked for null, but inflation below goes through getLayoutInflater().
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Passing false for attachToRoot returns the inflated tree without adding it to the
        // container, and the fragment hands it back as its root.
        View root = getLayoutInflater().inflate(R.layout.settings_fragment, container, false);
        // Every required child is looked up in turn; the first missing one is reported at the end.
        int id = R.id.contact_us_tv;
        // The text labels contact_us_tv, others_tv, placeholder_view, prefs_tv and support_us_tv
        // are only tested for presence, while the other found views are kept for the binding.
        if (ViewFinder.findChildViewById(root, R.id.contact_us_tv) != null) {
            id = R.id.faq_view;
            // Each cast assumes the layout declares these rows as SettingsItemView; a different
            // type throws ClassCastException.
            SettingsItemView faqView = (SettingsItemView) ViewFinder.findChildViewById(root, R.id.faq_view);
            if (faqView != null) {
                id = R.id.instagram_view;
                SettingsItemView instagramView = (SettingsItemView) ViewFinder.findChildViewById(root, R.id.instagram_view);
                if (instagramView != null) {
                    id = R.id.more_app_view;
                    SettingsItemView moreAppView = (SettingsItemView) ViewFinder.findChildViewById(root, R.id.more_app_view);
                    if (moreAppView != null) {
                        id = R.id.open_license_view;
                        SettingsItemView openLicenseView = (SettingsItemView) ViewFinder.findChildViewById(root, R.id.open_license_view);
                        if (openLicenseView != null) {
                            id = R.id.others_tv;
                            if (ViewFinder.findChildViewById(root, R.id.others_tv) != null) {
                                id = R.id.placeholder_view;
                                if (ViewFinder.findChildViewById(root, R.id.placeholder_view) != null) {
                                    id = R.id.prefs_tv;
                                    if (ViewFinder.findChildViewById(root, R.id.prefs_tv) != null) {
                                        id = R.id.privacy_policy_view;
                                        SettingsItemView privacyPolicyView = (SettingsItemView) ViewFinder.findChildViewById(root, R.id.privacy_policy_view);
                                        if (privacyPolicyView != null) {
                                            id = R.id.rate_us_view;
                                            SettingsItemView rateUsView = (SettingsItemView) ViewFinder.findChildViewById(root, R.id.rate_us_view);
                                            if (rateUsView != null) {
                                                id = R.id.send_mail_view;
                                                SettingsItemView sendMailView = (SettingsItemView) ViewFinder.findChildViewById(root, R.id.send_mail_view);
                                                if (sendMailView != null) {
                                                    id = R.id.share_to_friend_view;
                                                    SettingsItemView shareToFriendView = (SettingsItemView) ViewFinder.findChildViewById(root, R.id.share_to_friend_view);
                                                    if (shareToFriendView != null) {
                                                        id = R.id.support_us_tv;
                                                        if (ViewFinder.findChildViewById(root, R.id.support_us_tv) != null) {
                                                            id = R.id.theme_view;
                                                            SettingsItemView themeView = (SettingsItemView) ViewFinder.findChildViewById(root, R.id.theme_view);
                                                            if (themeView != null) {
                                                                id = R.id.version_tv;
                                                                MaterialTextView versionTv = (MaterialTextView) ViewFinder.findChildViewById(root, R.id.version_tv);
                                                                if (versionTv != null) {
                                                                    id = R.id.vibrate_view;
                                                                    SettingsItemView vibrateView = (SettingsItemView) ViewFinder.findChildViewById(root, R.id.vibrate_view);
                                                                    if (vibrateView != null) {
                                                                        // The layout's root must be a NestedScrollView,
                                                                        // since it is cast here and returned as the fragment
                                                                        // view.
                                                                        NestedScrollView scrollView = (NestedScrollView) root;
                                                                        // The binding bundles the root and the eleven kept
                                                                        // children so that listeners can reach the rows
                                                                        // later.
                                                                        SettingsViews binding = new SettingsViews(scrollView, faqView, instagramView, moreAppView, openLicenseView, privacyPolicyView, rateUsView, sendMailView, shareToFriendView, themeView, versionTv, vibrateView);
                                                                        // The host activity supplies the theme names and is
                                                                        // passed to every listener except the two on the
                                                                        // vibration row.
                                                                        HostActivity hostActivity = getHostActivity();
                                                                        // Theme names come from a string array resource,
                                                                        // indexed by the stored theme mode.
                                                                        String[] themeArray = hostActivity.getResources().getStringArray(R.array.vv_theme_list);
                                                                        Intrinsics.checkNotNullExpressionValue(themeArray, "getStringArray(...)");
                                                                        // Reads the saved mode from key app_theme_mode,
                                                                        // defaulting to 0 when nothing is stored.
                                                                        int index = PreferenceStore.getPreferences("").prefs.getInt("app_theme_mode", 0);
                                                                        // An index inside the array picks that name, and any
                                                                        // other index falls back: with three names, a stored
                                                                        // 1 shows themeArray[1], while 3 or -1 use
                                                                        // ArrayUtils.fallbackElement.
                                                                        String theme = (index >= 0 && index < themeArray.length) ? themeArray[index] : (String) ArrayUtils.fallbackElement(themeArray);
                                                                        Intrinsics.checkNotNullExpressionValue(theme, "getOrElse(...)");
                                                                        themeView.setValue(theme);
                                                                        // The theme and license rows share ClickListener;
                                                                        // mode 16 here, passed with the binding, and mode 17
                                                                        // for the license row select their actions.
                                                                        themeView.setOnClickListener(new ClickListener(new ClickFlag(), hostActivity, binding, 16));

                                                                        // The vibration row hides its arrow and relies on
                                                                        // its switch.
                                                                        vibrateView.getArrowIv().setVisibility(View.GONE);
                                                                        // Clicks on the row itself go to ClickListener2 with
                                                                        // the binding, separate from the switch's own
                                                                        // listener.
                                                                        vibrateView.setOnClickListener(new ClickListener2(5, binding, false));
                                                                        // The switch starts from the shared vibrateEnabled
                                                                        // flag, and its listener is attached only
                                                                        // afterwards, so this initial setChecked is not
                                                                        // reported to VibrateSwitchListener.
                                                                        vibrateView.getSwitchMaterial().setChecked(ResourceUtils.getInstance().vibrateEnabled);
                                                                        vibrateView.getSwitchMaterial().setOnCheckedChangeListener(new VibrateSwitchListener(1));
                                                                        // Every row passes a different index (0 to 6) to
                                                                        // SettingClickListener. Keep the indexes
                                                                        // distinct when adding a row.
                                                                        instagramView.setOnClickListener(new SettingClickListener(new ClickFlag(), hostActivity, 0));
                                                                        // A long press on the Instagram row is handled
                                                                        // separately by SettingsLongClickListener with mode
                                                                        // 1.
                                                                        instagramView.setOnLongClickListener(new SettingsLongClickListener(hostActivity, 1));
                                                                        sendMailView.setOnClickListener(new SettingClickListener(new ClickFlag(), hostActivity, 1));
                                                                        shareToFriendView.setOnClickListener(new SettingClickListener(new ClickFlag(), hostActivity, 2));
                                                                        rateUsView.setOnClickListener(new SettingClickListener(new ClickFlag(), hostActivity, 3));
                                                                        moreAppView.setOnClickListener(new SettingClickListener(new ClickFlag(), hostActivity, 4));
                                                                        privacyPolicyView.setOnClickListener(new SettingClickListener(new ClickFlag(), hostActivity, 5));
                                                                        // Unlike the other rows, this listener also receives
                                                                        // the fragment itself.
                                                                        openLicenseView.setOnClickListener(new ClickListener(new ClickFlag(), this, hostActivity, 17));
                                                                        faqView.setOnClickListener(new SettingClickListener(new ClickFlag(), hostActivity, 6));
                                                                        // The version text formats the app name and the
                                                                        // fixed string 1.6.1 into the vv_app_version
                                                                        // resource.
                                                                        Object[] objArr = {getContext().getString(R.string.app_name), "1.6.1"};
                                                                        versionTv.setText(getContext().getString(R.string.vv_app_version, objArr));
                                                                        // Confirms the returned root is non-null before
                                                                        // handing it to the fragment.
                                                                        Intrinsics.checkNotNullExpressionValue(scrollView, "getRoot(...)");
                                                                        return scrollView;
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup failed, and id still holds the ID assigned just before that
        // lookup; a missing faq_view, for example, leaves R.id.faq_view.
        String resourceName = root.getResources().getResourceName(id);
        // The message ends with the full resource name of that ID.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
