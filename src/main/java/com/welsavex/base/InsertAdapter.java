/*
 * A Room insert adapter that serves ten tables from one class. kind selects both the INSERT
 * statement and how an entity is flattened into an ordered value array, which bind then binds
 * placeholder by placeholder. The column list in the query and the element order in values must
 * match exactly, because bind pairs them only by position. Any kind outside 0 to 8 falls through
 * to the tilted_photo_theme case in both switches.
 */
package com.welsavex.base;

import androidx.room.EntityInsertAdapter;
import androidx.sqlite.SQLiteStatement;

/**
 * Room insert adapter for every table, picked by kind, in the same table order as
 * DeleteOrUpdateAdapter: 0 avatar, 1 emoji_widget, 2 page_num, 3 photo, 4 qr_code,
 * 5 special_day_events, 6 sticky_notes, 7 tilted_photo, 8 user_quote, 9 tilted_photo_theme.
 * An id of 0 is bound through nullif(?, 0), so SQLite assigns a new id.
 */
public final class InsertAdapter extends EntityInsertAdapter<Object> {

    /**
     * Fixed per adapter. An entity of a class other than the one this kind expects makes values
     * throw ClassCastException during bind.
     */
    public final int kind;

    public InsertAdapter(int kind) {
        this.kind = kind;
    }

    @Override
    public final String createQuery() {
        // INSERT OR ABORT makes a constraint violation, such as an existing id, fail the statement
        // instead of replacing the row.
        switch (kind) {
            case 0:
                return "INSERT OR ABORT INTO `avatar` (`id`,`widget_id`,`src_name`,`dest_name`,`stroke_width`,`shape_id`,`effect_id`,`theme_id`,`theme_extra`,`custom_stroke_color`,`action_config`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
            case 1:
                return "INSERT OR ABORT INTO `emoji_widget` (`id`,`widget_id`,`emoji`,`theme_id`,`theme_extra`,`is_daily_theme_mode`,`is_transparent_bg_effect`,`temp_theme_id`,`temp_theme_extra`,`temp_theme_update_date`,`custom_bg_color`,`action_config`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
            case 2:
                return "INSERT OR ABORT INTO `page_num` (`id`,`widget_id`,`page_num`,`emoji`,`theme_id`,`theme_extra`,`is_daily_theme_mode`,`is_transparent_bg_effect`,`temp_theme_id`,`temp_theme_extra`,`temp_theme_update_date`,`custom_bg_color`,`custom_fg_color`,`action_config`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 3:
                return "INSERT OR ABORT INTO `photo` (`id`,`src_name`,`theme_id`,`theme_extra`,`src_aspect_ratio`,`position`) VALUES (nullif(?, 0),?,?,?,?,?)";
            case 4:
                return "INSERT OR ABORT INTO `qr_code` (`id`,`widget_id`,`qr_type`,`content`,`name`,`theme_id`,`theme_extra`,`dest_name`,`logo_name`,`action_config`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
            case 5:
                return "INSERT OR ABORT INTO `special_day_events` (`id`,`name`,`event_date`,`description`,`action_config`) VALUES (nullif(?, 0),?,?,?,?)";
            case 6:
                return "INSERT OR ABORT INTO `sticky_notes` (`id`,`widget_id`,`content`,`theme_id`,`theme_extra`,`text_size`,`is_daily_theme_mode`,`is_transparent_bg_effect`,`temp_theme_id`,`temp_theme_extra`,`temp_theme_update_date`,`custom_bg_color`,`custom_fg_color`,`action_config`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 7:
                return "INSERT OR ABORT INTO `tilted_photo` (`id`,`src_name`,`dest_name`,`theme_id`,`theme_extra`,`position`,`temp_name`,`temp_md5`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
            case 8:
                return "INSERT OR ABORT INTO `user_quote` (`id`,`content`,`author`,`type`,`update_time`) VALUES (nullif(?, 0),?,?,?,?)";
            default:
                return "INSERT OR ABORT INTO `tilted_photo_theme` (`id`,`item_id`,`colors`) VALUES (nullif(?, 0),?,?)";
        }
    }

    @Override
    public final void bind(SQLiteStatement statement, Object entity) {
        // Adding or reordering a column means changing the query, its placeholder count and the
        // matching values array together; otherwise values bind to the wrong columns or too few
        // placeholders get bound.
        Object[] values = values(entity);
        for (int i = 0; i < values.length; i++) {
            // SQLite parameters are 1-based, so array element i goes to placeholder i + 1. For
            // example, the id at index 0 binds to the first placeholder, where nullif(?, 0) turns
            // an id of 0 into NULL so SQLite picks a new row id.
            bindValue(statement, i + 1, values[i]);
        }
    }

    /** Column values in the order of createQuery's column list. */
    private Object[] values(Object entity) {
        // Each case casts the entity to the class for this table and puts id first, so it always
        // lands in the nullif placeholder.
        switch (kind) {
            case 0: {
                AvatarData d = (AvatarData) entity;
                return new Object[]{d.id, d.widgetId, d.srcName, d.destName, d.strokeWidth, d.shapeId, d.effectId,
                        d.themeId, d.themeExtra, d.customStrokeColor, d.actionConfig};
            }
            case 1: {
                EmojiWidget d = (EmojiWidget) entity;
                return new Object[]{d.id, d.widgetId, d.emoji, d.themeId, d.themeExtra, d.isDailyThemeMode,
                        d.isTransparentBgEffect, d.tempThemeId, d.tempThemeExtra, d.tempThemeUpdateDate,
                        d.customBgColor, d.actionConfig};
            }
            case 2: {
                PageNumWidget d = (PageNumWidget) entity;
                return new Object[]{d.id, d.widgetId, d.pageNum, d.emoji, d.themeId, d.themeExtra, d.isDailyThemeMode,
                        d.isTransparentBgEffect, d.tempThemeId, d.tempThemeExtra, d.tempThemeUpdateDate,
                        d.customBgColor, d.customFgColor, d.actionConfig};
            }
            case 3: {
                PhotoData d = (PhotoData) entity;
                return new Object[]{d.id, d.srcName, d.themeId, d.themeExtra, d.srcAspectRatio, d.position};
            }
            case 4: {
                QrCodeEntity d = (QrCodeEntity) entity;
                return new Object[]{d.id, d.widgetId, d.qrType, d.content, d.name, d.themeId, d.themeExtra,
                        d.destName, d.logoName, d.actionConfig};
            }
            case 5: {
                SpecialDayEvent d = (SpecialDayEvent) entity;
                return new Object[]{d.id, d.name, d.eventDate, d.description, d.actionConfig};
            }
            case 6: {
                StickyNotesData d = (StickyNotesData) entity;
                return new Object[]{d.id, d.widgetId, d.content, d.themeId, d.themeExtra, d.textSize,
                        d.isDailyThemeMode, d.isTransparentBgEffect, d.tempThemeId, d.tempThemeExtra,
                        d.tempThemeUpdateDate, d.customBgColor, d.customFgColor, d.actionConfig};
            }
            case 7: {
                ThemeItem d = (ThemeItem) entity;
                return new Object[]{d.id, d.srcName, d.destName, d.themeId, d.themeExtra, d.position, d.tempName,
                        d.tempMd5};
            }
            case 8: {
                UserQuote d = (UserQuote) entity;
                return new Object[]{d.id, d.content, d.author, d.type, d.updateTime};
            }
            default: {
                ThemeItemLink d = (ThemeItemLink) entity;
                // The colors collection goes into the single colors column as the one value
                // produced by ThemeItemLink.joinColors; the format is defined there.
                return new Object[]{d.id, d.itemId, ThemeItemLink.joinColors(d.colors)};
            }
        }
    }

    /** Binds as Room does: whole numbers and booleans as INTEGER, floats as REAL, null as NULL. */
    static void bindValue(SQLiteStatement statement, int index, Object value) {
        // A null field, such as an unset action_config, is bound as SQL NULL.
        if (value == null) {
            statement.bindNull(index);
        } else if (value instanceof String) {
            statement.bindText(index, (String) value);
        } else if (value instanceof Boolean) {
            // Booleans become 1 or 0. Boolean needs its own branch because it is not a Number and
            // would fail the cast in the last branch.
            statement.bindLong(index, ((Boolean) value) ? 1L : 0L);
        } else if (value instanceof Float || value instanceof Double) {
            // Float and Double are bound as REAL through doubleValue.
            statement.bindDouble(index, ((Number) value).doubleValue());
        } else {
            // Integer, Long, Short and Byte widen to long without loss. Any other type that is not
            // a Number throws ClassCastException here.
            statement.bindLong(index, ((Number) value).longValue());
        }
    }
}
