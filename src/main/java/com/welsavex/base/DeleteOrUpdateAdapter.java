/*
 * Gives Room one adapter class for deleting or updating rows of nine tables: avatar, emoji_widget,
 * page_num, photo, qr_code, special_day_events, sticky_notes, tilted_photo and user_quote. The
 * kind chosen at construction selects the matching branch in both createQuery and bind. Even kinds
 * 0 to 16 delete one row by id, and odd kinds 1 to 15 update every column of one row. Any other
 * kind, 17 or negative alike, updates a user_quote row. bind fills the placeholders of the chosen
 * statement in order, with NULL for absent strings and integers and 1 or 0 for booleans. The two
 * switches are paired only by kind, so a column added to a table must be added to both, at the
 * same position.
 */
package com.welsavex.base;

import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.sqlite.SQLiteStatement;

public final class DeleteOrUpdateAdapter extends EntityDeleteOrUpdateAdapter<Object> {

    /**
     * Fixed for the adapter's life. It pairs a statement text from createQuery with the entity
     * type and binding order used in bind.
     */
    public final int kind;

    /**
     * kind is not range-checked. Any value outside 0 to 16 behaves as the user_quote update.
     */
    public DeleteOrUpdateAdapter(int i) {
        super();

        this.kind = i;
    }

    /**
     * Placeholder indexes are 1-based and follow the column order of the matching createQuery
     * text. obj is cast to the kind's entity type, so any other entity type throws
     * ClassCastException.
     */
    @Override
    public final void bind(SQLiteStatement sqlCursor, Object obj) {
        switch(this.kind) {
            // Delete kinds bind only the id, the single placeholder in their WHERE clause.
            case 0:
                sqlCursor.bindLong(1, ((AvatarData) obj).id);
                return;
            case 1:
                // Binds eleven SET values, then the id again for WHERE, twelve placeholders in
                // all. The same id fills both, so the row keeps its id and only the other columns
                // change.
                AvatarData avatarData = (AvatarData) obj;
                sqlCursor.bindLong(1, avatarData.id);
                sqlCursor.bindLong(2, avatarData.widgetId);
                String srcName = avatarData.srcName;
                // A null string binds SQL NULL instead of text.
                if (srcName == null) {
                    sqlCursor.bindNull(3);
                } else {
                    sqlCursor.bindText(3, srcName);
                }
                String destName = avatarData.destName;
                if (destName == null) {
                    sqlCursor.bindNull(4);
                } else {
                    sqlCursor.bindText(4, destName);
                }
                // strokeWidth is bound as a floating-point value. The ids and theme fields are
                // bound as 64-bit integers.
                sqlCursor.bindDouble(5, avatarData.strokeWidth);
                sqlCursor.bindLong(6, avatarData.shapeId);
                sqlCursor.bindLong(7, avatarData.effectId);
                sqlCursor.bindLong(8, avatarData.themeId);
                sqlCursor.bindLong(9, avatarData.themeExtra);
                Integer customStrokeColor = avatarData.customStrokeColor;
                // A null Integer becomes NULL. Otherwise its int value is widened to a long.
                if (customStrokeColor == null) {
                    sqlCursor.bindNull(10);
                } else {
                    sqlCursor.bindLong(10, customStrokeColor.intValue());
                }
                String actionConfig = avatarData.actionConfig;
                if (actionConfig == null) {
                    sqlCursor.bindNull(11);
                } else {
                    sqlCursor.bindText(11, actionConfig);
                }
                sqlCursor.bindLong(12, avatarData.id);
                return;
            case 2:
                sqlCursor.bindLong(1, ((EmojiWidget) obj).id);
                return;
            case 3:
                // Thirteen placeholders: twelve columns plus the WHERE id.
                EmojiWidget emojiWidget = (EmojiWidget) obj;
                sqlCursor.bindLong(1, emojiWidget.id);
                sqlCursor.bindLong(2, emojiWidget.widgetId);
                String emoji = emojiWidget.emoji;
                if (emoji == null) {
                    sqlCursor.bindNull(3);
                } else {
                    sqlCursor.bindText(3, emoji);
                }
                sqlCursor.bindLong(4, emojiWidget.themeId);
                sqlCursor.bindLong(5, emojiWidget.themeExtra);
                // Booleans are stored as integers, 1 for true and 0 for false.
                sqlCursor.bindLong(6, (long) (emojiWidget.isDailyThemeMode ? 1 : 0));
                sqlCursor.bindLong(7, (long) (emojiWidget.isTransparentBgEffect ? 1 : 0));
                sqlCursor.bindLong(8, emojiWidget.tempThemeId);
                sqlCursor.bindLong(9, emojiWidget.tempThemeExtra);
                String tempThemeUpdateDate = emojiWidget.tempThemeUpdateDate;
                if (tempThemeUpdateDate == null) {
                    sqlCursor.bindNull(10);
                } else {
                    sqlCursor.bindText(10, tempThemeUpdateDate);
                }
                Integer customBgColor = emojiWidget.customBgColor;
                if (customBgColor == null) {
                    sqlCursor.bindNull(11);
                } else {
                    sqlCursor.bindLong(11, customBgColor.intValue());
                }
                String actionConfig2 = emojiWidget.actionConfig;
                if (actionConfig2 == null) {
                    sqlCursor.bindNull(12);
                } else {
                    sqlCursor.bindText(12, actionConfig2);
                }
                sqlCursor.bindLong(13, emojiWidget.id);
                return;
            case 4:
                sqlCursor.bindLong(1, ((PageNumWidget) obj).id);
                return;
            case 5:
                // Fifteen placeholders. page_num adds custom_fg_color after custom_bg_color, so
                // action_config moves to 14 and the WHERE id to 15.
                PageNumWidget pageNumEntity = (PageNumWidget) obj;
                sqlCursor.bindLong(1, pageNumEntity.id);
                sqlCursor.bindLong(2, pageNumEntity.widgetId);
                String pageNum = pageNumEntity.pageNum;
                if (pageNum == null) {
                    sqlCursor.bindNull(3);
                } else {
                    sqlCursor.bindText(3, pageNum);
                }
                String emoji2 = pageNumEntity.emoji;
                if (emoji2 == null) {
                    sqlCursor.bindNull(4);
                } else {
                    sqlCursor.bindText(4, emoji2);
                }
                sqlCursor.bindLong(5, pageNumEntity.themeId);
                sqlCursor.bindLong(6, pageNumEntity.themeExtra);
                sqlCursor.bindLong(7, (long) (pageNumEntity.isDailyThemeMode ? 1 : 0));
                sqlCursor.bindLong(8, (long) (pageNumEntity.isTransparentBgEffect ? 1 : 0));
                sqlCursor.bindLong(9, pageNumEntity.tempThemeId);
                sqlCursor.bindLong(10, pageNumEntity.tempThemeExtra);
                String tempThemeUpdateDate2 = pageNumEntity.tempThemeUpdateDate;
                if (tempThemeUpdateDate2 == null) {
                    sqlCursor.bindNull(11);
                } else {
                    sqlCursor.bindText(11, tempThemeUpdateDate2);
                }
                Integer customBgColor2 = pageNumEntity.customBgColor;
                if (customBgColor2 == null) {
                    sqlCursor.bindNull(12);
                } else {
                    sqlCursor.bindLong(12, customBgColor2.intValue());
                }
                Integer customFgColor = pageNumEntity.customFgColor;
                if (customFgColor == null) {
                    sqlCursor.bindNull(13);
                } else {
                    sqlCursor.bindLong(13, customFgColor.intValue());
                }
                String actionConfig3 = pageNumEntity.actionConfig;
                if (actionConfig3 == null) {
                    sqlCursor.bindNull(14);
                } else {
                    sqlCursor.bindText(14, actionConfig3);
                }
                sqlCursor.bindLong(15, pageNumEntity.id);
                return;
            case 6:
                sqlCursor.bindLong(1, ((PhotoData) obj).id);
                return;
            case 7:
                // photo has no widget_id column, so src_name sits at index 2. There are seven
                // placeholders in all.
                PhotoData photoData = (PhotoData) obj;
                sqlCursor.bindLong(1, photoData.id);
                String srcName2 = photoData.srcName;
                if (srcName2 == null) {
                    sqlCursor.bindNull(2);
                } else {
                    sqlCursor.bindText(2, srcName2);
                }
                sqlCursor.bindLong(3, photoData.themeId);
                sqlCursor.bindLong(4, photoData.themeExtra);
                // The aspect ratio is bound as a double, so it is stored as a floating-point
                // value.
                sqlCursor.bindDouble(5, photoData.srcAspectRatio);
                sqlCursor.bindLong(6, photoData.position);
                sqlCursor.bindLong(7, photoData.id);
                return;
            case 8:
                sqlCursor.bindLong(1, ((QrCodeEntity) obj).id);
                return;
            case 9:
                // Eleven placeholders. qr_type sits at 3, and the nullable dest_name and logo_name
                // at 8 and 9.
                QrCodeEntity qrCodeEntity = (QrCodeEntity) obj;
                sqlCursor.bindLong(1, qrCodeEntity.id);
                sqlCursor.bindLong(2, qrCodeEntity.widgetId);
                sqlCursor.bindLong(3, qrCodeEntity.qrType);
                String content = qrCodeEntity.content;
                if (content == null) {
                    sqlCursor.bindNull(4);
                } else {
                    sqlCursor.bindText(4, content);
                }
                String name = qrCodeEntity.name;
                if (name == null) {
                    sqlCursor.bindNull(5);
                } else {
                    sqlCursor.bindText(5, name);
                }
                sqlCursor.bindLong(6, qrCodeEntity.themeId);
                sqlCursor.bindLong(7, qrCodeEntity.themeExtra);
                String destName2 = qrCodeEntity.destName;
                if (destName2 == null) {
                    sqlCursor.bindNull(8);
                } else {
                    sqlCursor.bindText(8, destName2);
                }
                String logoName = qrCodeEntity.logoName;
                if (logoName == null) {
                    sqlCursor.bindNull(9);
                } else {
                    sqlCursor.bindText(9, logoName);
                }
                String actionConfig4 = qrCodeEntity.actionConfig;
                if (actionConfig4 == null) {
                    sqlCursor.bindNull(10);
                } else {
                    sqlCursor.bindText(10, actionConfig4);
                }
                sqlCursor.bindLong(11, qrCodeEntity.id);
                return;
            case 10:
                sqlCursor.bindLong(1, ((SpecialDayEvent) obj).id);
                return;
            case 11:
                // Six placeholders: id, name, event_date, description, action_config, then the id
                // for WHERE. eventDate is bound as an integer.
                SpecialDayEvent specialDayEvent = (SpecialDayEvent) obj;
                sqlCursor.bindLong(1, specialDayEvent.id);
                String name2 = specialDayEvent.name;
                if (name2 == null) {
                    sqlCursor.bindNull(2);
                } else {
                    sqlCursor.bindText(2, name2);
                }
                sqlCursor.bindLong(3, specialDayEvent.eventDate);
                String description = specialDayEvent.description;
                if (description == null) {
                    sqlCursor.bindNull(4);
                } else {
                    sqlCursor.bindText(4, description);
                }
                String actionConfig5 = specialDayEvent.actionConfig;
                if (actionConfig5 == null) {
                    sqlCursor.bindNull(5);
                } else {
                    sqlCursor.bindText(5, actionConfig5);
                }
                sqlCursor.bindLong(6, specialDayEvent.id);
                return;
            case 12:
                sqlCursor.bindLong(1, ((StickyNotesData) obj).id);
                return;
            case 13:
                // Fifteen placeholders. theme_id and theme_extra sit at 4 and 5 and text_size at 6
                // as a double. From index 7 on, the layout matches the page_num update.
                StickyNotesData stickyNotesData = (StickyNotesData) obj;
                sqlCursor.bindLong(1, stickyNotesData.id);
                sqlCursor.bindLong(2, stickyNotesData.widgetId);
                String content2 = stickyNotesData.content;
                if (content2 == null) {
                    sqlCursor.bindNull(3);
                } else {
                    sqlCursor.bindText(3, content2);
                }
                sqlCursor.bindLong(4, stickyNotesData.themeId);
                sqlCursor.bindLong(5, stickyNotesData.themeExtra);
                sqlCursor.bindDouble(6, stickyNotesData.textSize);
                sqlCursor.bindLong(7, (long) (stickyNotesData.isDailyThemeMode ? 1 : 0));
                sqlCursor.bindLong(8, (long) (stickyNotesData.isTransparentBgEffect ? 1 : 0));
                sqlCursor.bindLong(9, stickyNotesData.tempThemeId);
                sqlCursor.bindLong(10, stickyNotesData.tempThemeExtra);
                String tempThemeUpdateDate3 = stickyNotesData.tempThemeUpdateDate;
                if (tempThemeUpdateDate3 == null) {
                    sqlCursor.bindNull(11);
                } else {
                    sqlCursor.bindText(11, tempThemeUpdateDate3);
                }
                Integer customBgColor3 = stickyNotesData.customBgColor;
                if (customBgColor3 == null) {
                    sqlCursor.bindNull(12);
                } else {
                    sqlCursor.bindLong(12, customBgColor3.intValue());
                }
                Integer customFgColor2 = stickyNotesData.customFgColor;
                if (customFgColor2 == null) {
                    sqlCursor.bindNull(13);
                } else {
                    sqlCursor.bindLong(13, customFgColor2.intValue());
                }
                String actionConfig6 = stickyNotesData.actionConfig;
                if (actionConfig6 == null) {
                    sqlCursor.bindNull(14);
                } else {
                    sqlCursor.bindText(14, actionConfig6);
                }
                sqlCursor.bindLong(15, stickyNotesData.id);
                return;
            case 14:
                sqlCursor.bindLong(1, ((ThemeItem) obj).id);
                return;
            case 15:
                // ThemeItem rows go to the tilted_photo table. There are nine placeholders, with
                // the nullable temp_name and temp_md5 at 7 and 8.
                ThemeItem themeItem = (ThemeItem) obj;
                sqlCursor.bindLong(1, themeItem.id);
                String srcName3 = themeItem.srcName;
                if (srcName3 == null) {
                    sqlCursor.bindNull(2);
                } else {
                    sqlCursor.bindText(2, srcName3);
                }
                String destName3 = themeItem.destName;
                if (destName3 == null) {
                    sqlCursor.bindNull(3);
                } else {
                    sqlCursor.bindText(3, destName3);
                }
                sqlCursor.bindLong(4, themeItem.themeId);
                sqlCursor.bindLong(5, themeItem.themeExtra);
                sqlCursor.bindLong(6, themeItem.position);
                String tempName = themeItem.tempName;
                if (tempName == null) {
                    sqlCursor.bindNull(7);
                } else {
                    sqlCursor.bindText(7, tempName);
                }
                String tempMd5 = themeItem.tempMd5;
                if (tempMd5 == null) {
                    sqlCursor.bindNull(8);
                } else {
                    sqlCursor.bindText(8, tempMd5);
                }
                sqlCursor.bindLong(9, themeItem.id);
                return;
            case 16:
                sqlCursor.bindLong(1, ((UserQuote) obj).id);
                return;
            // Reached by kind 17 and by any other unlisted kind. There are six placeholders, with
            // type and update_time bound as integers.
            default:
                UserQuote userQuote = (UserQuote) obj;
                sqlCursor.bindLong(1, userQuote.id);
                String content3 = userQuote.content;
                if (content3 == null) {
                    sqlCursor.bindNull(2);
                } else {
                    sqlCursor.bindText(2, content3);
                }
                String author = userQuote.author;
                if (author == null) {
                    sqlCursor.bindNull(3);
                } else {
                    sqlCursor.bindText(3, author);
                }
                sqlCursor.bindLong(4, userQuote.type);
                sqlCursor.bindLong(5, userQuote.updateTime);
                sqlCursor.bindLong(6, userQuote.id);
                return;
        }
    }

    /**
     * Returns a fixed statement for the kind. Room prepares it and calls bind for each entity, so
     * the branches here and in bind must stay paired.
     */
    @Override
    public final String createQuery() {
        switch(this.kind) {
            case 0:
                return "DELETE FROM `avatar` WHERE `id` = ?";
            case 1:
                // UPDATE OR ABORT makes SQLite abort this statement and undo its changes if a
                // constraint is violated.
                return "UPDATE OR ABORT `avatar` SET `id` = ?,`widget_id` = ?,`src_name` = ?,`dest_name` = ?,`stroke_width` = ?,`shape_id` = ?,`effect_id` = ?,`theme_id` = ?,`theme_extra` = ?,`custom_stroke_color` = ?,`action_config` = ? WHERE `id` = ?";
            case 2:
                return "DELETE FROM `emoji_widget` WHERE `id` = ?";
            case 3:
                return "UPDATE OR ABORT `emoji_widget` SET `id` = ?,`widget_id` = ?,`emoji` = ?,`theme_id` = ?,`theme_extra` = ?,`is_daily_theme_mode` = ?,`is_transparent_bg_effect` = ?,`temp_theme_id` = ?,`temp_theme_extra` = ?,`temp_theme_update_date` = ?,`custom_bg_color` = ?,`action_config` = ? WHERE `id` = ?";
            case 4:
                return "DELETE FROM `page_num` WHERE `id` = ?";
            case 5:
                return "UPDATE OR ABORT `page_num` SET `id` = ?,`widget_id` = ?,`page_num` = ?,`emoji` = ?,`theme_id` = ?,`theme_extra` = ?,`is_daily_theme_mode` = ?,`is_transparent_bg_effect` = ?,`temp_theme_id` = ?,`temp_theme_extra` = ?,`temp_theme_update_date` = ?,`custom_bg_color` = ?,`custom_fg_color` = ?,`action_config` = ? WHERE `id` = ?";
            case 6:
                return "DELETE FROM `photo` WHERE `id` = ?";
            case 7:
                return "UPDATE OR ABORT `photo` SET `id` = ?,`src_name` = ?,`theme_id` = ?,`theme_extra` = ?,`src_aspect_ratio` = ?,`position` = ? WHERE `id` = ?";
            case 8:
                return "DELETE FROM `qr_code` WHERE `id` = ?";
            case 9:
                return "UPDATE OR ABORT `qr_code` SET `id` = ?,`widget_id` = ?,`qr_type` = ?,`content` = ?,`name` = ?,`theme_id` = ?,`theme_extra` = ?,`dest_name` = ?,`logo_name` = ?,`action_config` = ? WHERE `id` = ?";
            case 10:
                return "DELETE FROM `special_day_events` WHERE `id` = ?";
            case 11:
                return "UPDATE OR ABORT `special_day_events` SET `id` = ?,`name` = ?,`event_date` = ?,`description` = ?,`action_config` = ? WHERE `id` = ?";
            case 12:
                return "DELETE FROM `sticky_notes` WHERE `id` = ?";
            case 13:
                return "UPDATE OR ABORT `sticky_notes` SET `id` = ?,`widget_id` = ?,`content` = ?,`theme_id` = ?,`theme_extra` = ?,`text_size` = ?,`is_daily_theme_mode` = ?,`is_transparent_bg_effect` = ?,`temp_theme_id` = ?,`temp_theme_extra` = ?,`temp_theme_update_date` = ?,`custom_bg_color` = ?,`custom_fg_color` = ?,`action_config` = ? WHERE `id` = ?";
            case 14:
                return "DELETE FROM `tilted_photo` WHERE `id` = ?";
            case 15:
                return "UPDATE OR ABORT `tilted_photo` SET `id` = ?,`src_name` = ?,`dest_name` = ?,`theme_id` = ?,`theme_extra` = ?,`position` = ?,`temp_name` = ?,`temp_md5` = ? WHERE `id` = ?";
            case 16:
                return "DELETE FROM `user_quote` WHERE `id` = ?";
            // The same fallback as bind's default branch, so both sides agree for any unlisted
            // kind.
            default:
                return "UPDATE OR ABORT `user_quote` SET `id` = ?,`content` = ?,`author` = ?,`type` = ?,`update_time` = ? WHERE `id` = ?";
        }
    }
}
