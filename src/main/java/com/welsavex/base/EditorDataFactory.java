/*
 * Builds a fresh avatar editor's data and marks the selected shape, effect and theme rows to match
 * the default AvatarData.
 */
package com.welsavex.base;

import java.util.Iterator;

/** A new avatar editor's data: default avatar, its shape, effect and theme rows selected. */
public final class EditorDataFactory {
    private EditorDataFactory() {
    }

    public static AvatarEditorData createDefault() {
        // The final argument 6 and the null arguments are passed unchanged to the AvatarEditorData
        // constructor.
        AvatarEditorData editorData = new AvatarEditorData(new AvatarData(0L, 0, 3), null, null, 6);
        AvatarData data = editorData.data;
        ColorPalette.selectShape(editorData.shapeDataList, data.shapeId);
        Iterator iterator = editorData.effectList.iterator();
        while (iterator.hasNext()) {
            EffectItem item = (EffectItem) iterator.next();
            // Every row is rewritten, so at most one effect ends up applied. When no EffectKind id
            // matches data.effectId, none is applied.
            item.applied = item.effect.getId() == data.effectId;
        }
        ThemeManager.select(editorData.themeList, data.themeId, data.themeExtra);
        // A fresh editor counts as unchanged.
        editorData.dataMd5 = data.toDebugString();
        return editorData;
    }
}
