/*
 * Builds the emoji catalogue once, when the class loads: nine categories, each pairing a string
 * resource ID with a table of emoji rows, plus one flat list of every emoji in category order.
 * randomEmojiText picks from that flat list.
 */
package com.welsavex.base;

import com.welsavex.pixmoji.R;

import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;

public abstract class EmojiData2 {

    public static final ArrayList<EmojiCategory> categories;
    public static final ArrayList<EmojiItem> allEmojis;

    static {
        // Each pair holds a category title resource ID and that category's String[][] rows; the
        // order of this list fixes the order of categories and of allEmojis.
        List list = ArrayLists.asList(new ObjectPair[]{new ObjectPair(Integer.valueOf(R.string.emoji_smileys_emotion), AppContext.smileysEmojis), new ObjectPair(Integer.valueOf(R.string.emoji_people_body), OrdinalArrays.peopleEmojis), new ObjectPair(Integer.valueOf(R.string.emoji_animals_nature), Hash.animalEmojis), new ObjectPair(Integer.valueOf(R.string.emoji_food_drink), ResultKt2.FOOD_EMOJIS), new ObjectPair(Integer.valueOf(R.string.emoji_travel_places), StackBlur.travelEmojis), new ObjectPair(Integer.valueOf(R.string.emoji_activities), MiscUtils.emojiNames), new ObjectPair(Integer.valueOf(R.string.emoji_objects), AppComponent.objectEmojis), new ObjectPair(Integer.valueOf(R.string.emoji_symbols), ViewFinder.symbolEmojis), new ObjectPair(Integer.valueOf(R.string.emoji_flags), AppContext.flagEmojis)});
        ArrayList<EmojiCategory> arrayList = new ArrayList<>();
        categories = arrayList;
        ArrayList<EmojiItem> arrayList2 = new ArrayList<>();
        allEmojis = arrayList2;
        // Both static lists are assigned before they are filled, so each category's items are
        // added to categories and appended to allEmojis in the same pass.
        for (ObjectPair objectPair : (List<ObjectPair>) list) {
            String[][] strArr = (String[][]) objectPair.second;
            ArrayList arrayList3 = new ArrayList();
            for (String[] strArr2 : strArr) {
                // The first entry is the emoji itself, the rest are its keywords
                String str = (String) ArrayUtils.first(strArr2);
                // The keywords are the row's elements from index 1 to the end.
                arrayList3.add(new EmojiItem(str, (String[]) ArrayUtils.copyOfRange(1, strArr2.length, strArr2)));
            }
            arrayList.add(new EmojiCategory(((Number) objectPair.first).intValue(), arrayList3));
            arrayList2.addAll(arrayList3);
        }
    }

    public static String randomEmojiText() {
        ArrayList<EmojiItem> list = allEmojis;
        Intrinsics.checkNotNullParameter(list, "<this>");
        // allEmojis is empty only when every category table is empty, and then this throws
        // NoSuchElementException.
        if (list.isEmpty()) {
            throw new NoSuchElementException("Collection is empty.");
        }
        int size = list.size();
        // nextInt(size) returns 0 to size - 1, so every emoji is equally likely; with 3 emojis the
        // index is 0, 1 or 2.
        return ((EmojiItem) list.get(kotlin.random.Random.Default.nextInt(size))).text;
    }
}
