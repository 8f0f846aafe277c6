/*
 * Holds one static table that maps each supported WidgetAction to a TemplateInfo, which holds the
 * action, a title string resource and an ordered list of TemplateField input definitions. Each
 * field gives a key, a label resource, an InputType, a hint resource and a trailing integer.
 * findTemplate is the lookup path. It casts the table to Map and turns a missing entry into an
 * exception rather than returning null.
 */
package com.welsavex.base;

import com.welsavex.pixmoji.R;

import java.util.Map;

/**
 * 动作模板配置
 * <p>
 * 简介：定义所有动作类型的模板
 */
public abstract class ActionTemplates {

    /**
     * Seven actions are keyed here: NONE, OPEN_WIDGET_EDITOR, OPEN_URL, DIAL_PHONE, SEND_SMS,
     * OPEN_CUSTOM_LINK and SEND_EMAIL. The two READONLY fields, for NONE and OPEN_WIDGET_EDITOR,
     * pass null as their hint. SEND_SMS lists its fields as phone then content, and SEND_EMAIL
     * lists send_email, subject and message, in that order. OPEN_CUSTOM_LINK reuses its field's
     * label resource as its title. The field is typed Object, so readers must cast it to Map.
     */
    public static final Object templates = PairMaps.toMap(new ObjectPair(WidgetAction.NONE,
                    new TemplateInfo(WidgetAction.NONE, R.string.action_none,
                            AppUtils.singletonListOf(new TemplateField(
                                    "none", R.string.action_none_desc, InputType.READONLY,
                                    null, 48)))),
            new ObjectPair(WidgetAction.OPEN_WIDGET_EDITOR,
                    new TemplateInfo(WidgetAction.OPEN_WIDGET_EDITOR,
                            R.string.action_open_widget_editor,
                            AppUtils.singletonListOf(new TemplateField(
                                    "package_name", R.string.action_open_widget_editor_desc,
                                    InputType.READONLY, null, 48)))),
            new ObjectPair(WidgetAction.OPEN_URL,
                    new TemplateInfo(WidgetAction.OPEN_URL, R.string.action_open_url,
                            AppUtils.singletonListOf(new TemplateField(
                                    "url", R.string.action_open_url_label, InputType.URL,
                                    R.string.action_open_url_hint, 24)))),
            new ObjectPair(WidgetAction.DIAL_PHONE,
                    new TemplateInfo(WidgetAction.DIAL_PHONE, R.string.action_dial_phone,
                            AppUtils.singletonListOf(new TemplateField(
                                    "phone", R.string.action_dial_phone_label,
                                    InputType.PHONE, R.string.action_dial_phone_hint, 24)))),
            new ObjectPair(WidgetAction.SEND_SMS,
                    new TemplateInfo(WidgetAction.SEND_SMS, R.string.action_send_sms,
                            ArrayLists.asList(
                                    new TemplateField(
                                            "phone", R.string.action_send_sms_phone_label,
                                            InputType.PHONE, R.string.action_send_sms_phone_hint, 24),
                                    new TemplateField(
                                            "content", R.string.action_send_sms_content_label,
                                            InputType.SMS_CONTENT, R.string.action_send_sms_content_hint, 16)))),
            new ObjectPair(WidgetAction.OPEN_CUSTOM_LINK,
                    new TemplateInfo(WidgetAction.OPEN_CUSTOM_LINK,
                            R.string.action_custom_link_label,
                            AppUtils.singletonListOf(new TemplateField(
                                    "custom_link", R.string.action_custom_link_label,
                                    InputType.TEXT, R.string.action_custom_link_hint, 24)))),
            new ObjectPair(WidgetAction.SEND_EMAIL,
                    new TemplateInfo(WidgetAction.SEND_EMAIL, R.string.action_send_email,
                            ArrayLists.asList(
                                    new TemplateField(
                                            "send_email", R.string.action_email_recipient_label,
                                            InputType.EMAIL_ADDRESS, R.string.action_email_recipient_hint, 24),
                                    new TemplateField(
                                            "subject", R.string.action_email_subject_label,
                                            InputType.TEXT, R.string.action_email_subject_hint, 24),
                                    new TemplateField(
                                            "message", R.string.action_email_content_label,
                                            InputType.TEXT, R.string.action_email_content_hint, 16)))));

    /**
     * 按动作类型查找模板，找不到时抛出异常
     */
    public static TemplateInfo findTemplate(WidgetAction type) {
        // The raw cast relies on templates being a Map keyed by WidgetAction, and a key of any
        // other type simply finds nothing.
        TemplateInfo info = (TemplateInfo) ((Map) templates).get(type);
        // An action that is not one of the seven keys lands here, so callers get an
        // IllegalArgumentException naming the type instead of a null template.
        if (info == null) {
            throw new IllegalArgumentException("未找到类型为 " + type + " 的模板");
        }
        return info;
    }
}
