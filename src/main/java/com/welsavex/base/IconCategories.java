/*
 * Builds, once at class load, the shared list of emoji category sections. A first section of
 * app-themed emoji sits under the page_num_app_categories string, followed by every section from
 * EmojiData2.categories. Each app entry pairs one emoji string with a one-element label array.
 * Because the list is assembled in a static initializer, any failure while building it, such as a
 * null EmojiData2.categories making addAll throw, surfaces as an ExceptionInInitializerError on
 * first use of the class, and the class stays unusable afterwards.
 */
package com.welsavex.base;

import com.welsavex.pixmoji.R;

import java.util.ArrayList;

/**
 * The class is abstract and has only static members, so it cannot be instantiated directly;
 * callers read ALL_CATEGORIES.
 */
public abstract class IconCategories {
    /**
     * The list is raw, mutable and public. Elements come back as Object and need a cast to
     * CategoryHeader. All readers share this one instance, so any caller that adds, removes or
     * reorders sections changes what every other reader sees.
     */
    public static final ArrayList ALL_CATEGORIES;

    static {
        ArrayList<CategoryEntry> categoryList = ArrayLists.arrayListOf(
                new CategoryEntry("\ud83d\udecd", new String[]{"Shopping"}),
                new CategoryEntry("\ud83c\udfae", new String[]{"Gaming"}),
                new CategoryEntry("\ud83d\udcda", new String[]{"Books"}),
                new CategoryEntry("\ud83c\udfb5", new String[]{"Music"}),
                new CategoryEntry("\ud83d\udcf8", new String[]{"Photography"}),
                new CategoryEntry("\ud83c\udf7d", new String[]{"Food & Dining"}),
                new CategoryEntry("\ud83d\udc46", new String[]{"point up 2"}),
                new CategoryEntry("\ud83d\udcb3", new String[]{"Finance & Payments"}),
                new CategoryEntry("\ud83d\udcf1", new String[]{"Mobile & Communication"}),
                new CategoryEntry("\ud83c\udfe0", new String[]{"Home & Lifestyle"}),
                new CategoryEntry("\ud83c\udfcb\ufe0f", new String[]{"Fitness & Health"}),
                new CategoryEntry("\ud83d\ude97", new String[]{"Transportation & Travel"}),
                new CategoryEntry("\ud83c\udfe5", new String[]{"Medical & Health"}),
                new CategoryEntry("\ud83c\udfac", new String[]{"Movies & Video"}),
                new CategoryEntry("\ud83d\udcbc", new String[]{"Business & Work"}),
                new CategoryEntry("\ud83d\udcc5", new String[]{"Calendar & Scheduling"}),
                new CategoryEntry("\ud83e\uddd1\u200d\ud83d\udcbb", new String[]{"Technology & Programming"}),
                new CategoryEntry("\ud83e\uddf3", new String[]{"Travel & Booking"}),
                new CategoryEntry("\ud83d\udcdd", new String[]{"Notes & Writing"}),
                new CategoryEntry("\ud83e\uddd8", new String[]{"Meditation & Wellness"}),
                new CategoryEntry("\ud83c\udf0d", new String[]{"World & Geography"}),
                new CategoryEntry("\ud83d\udeb4", new String[]{"Cycling & Sports"}),
                new CategoryEntry("\ud83d\udecb", new String[]{"Home Decor & Furniture"}),
                new CategoryEntry("\ud83c\udfa7", new String[]{"Audio & Music Streaming"}),
                new CategoryEntry("\ud83d\udda5", new String[]{"Computing & Desktop"}),
                new CategoryEntry("\ud83d\udca1", new String[]{"Ideas & Creativity"}),
                new CategoryEntry("\ud83c\udfa8", new String[]{"Art & Design"}),
                new CategoryEntry("\ud83c\udf10", new String[]{"Internet & Web"}),
                new CategoryEntry("\ud83d\udcd1", new String[]{"Documents & Files"}),
                new CategoryEntry("\ud83d\udcac", new String[]{"Messaging & Social"}),
                new CategoryEntry("\ud83e\uddd1\u200d\u2696\ufe0f", new String[]{"Law & Legal"}),
                new CategoryEntry("\ud83d\udee0", new String[]{"Tools & DIY"}),
                new CategoryEntry("\ud83d\udd8b", new String[]{"Writing & Journalism"}),
                new CategoryEntry("\ud83d\udcd6", new String[]{"Reading & Education"}),
                new CategoryEntry("\ud83e\uddd1\u200d\ud83c\udf73", new String[]{"Cooking & Recipes"}),
                new CategoryEntry("\ud83d\uded2", new String[]{"Shopping & eCommerce"}),
                new CategoryEntry("\ud83d\udd28", new String[]{"Construction & Repair"}),
                new CategoryEntry("\ud83d\udc8e", new String[]{"Luxury & Jewelry"}),
                new CategoryEntry("\ud83c\udfc6", new String[]{"Awards & Achievements"}),
                new CategoryEntry("\ud83c\udfc5", new String[]{"Sports & Achievements"}),
                new CategoryEntry("\ud83d\udd27", new String[]{"Tools & Repairs"}),
                new CategoryEntry("\ud83c\udfaf", new String[]{"Productivity & Goals"}),
                new CategoryEntry("\ud83d\udccd", new String[]{"Location & Maps"}),
                new CategoryEntry("\ud83c\udfae", new String[]{"Video Games & Entertainment"}),
                new CategoryEntry("\ud83c\udfd6", new String[]{"Vacation & Travel"}),
                new CategoryEntry("\ud83e\uddd1\u200d\u2695\ufe0f", new String[]{"Healthcare & Medicine"}),
                new CategoryEntry("\ud83c\udfa4", new String[]{"Music & Performance"}),
                new CategoryEntry("\ud83d\udcf2", new String[]{"Mobile Devices & Apps"}),
                new CategoryEntry("\ud83e\uddf8", new String[]{"Toys & Games"}),
                new CategoryEntry("\ud83d\udcd6", new String[]{"Books & Learning"}),
                new CategoryEntry("\ud83d\udc86", new String[]{"Spa & Relaxation"}),
                new CategoryEntry("\ud83d\udc85", new String[]{"Beauty & Nails"}),
                new CategoryEntry("\ud83e\uddd1\u200d\ud83c\udf3e", new String[]{"Gardening & Agriculture"}),
                new CategoryEntry("\ud83c\udfa5", new String[]{"Filming & Video Production"}),
                new CategoryEntry("\ud83d\udd0b", new String[]{"Energy & Power"}),
                new CategoryEntry("\ud83d\udee9", new String[]{"Flights & Travel"}),
                new CategoryEntry("\ud83d\udce1", new String[]{"Telecommunications"}),
                new CategoryEntry("\ud83d\udc8c", new String[]{"Mail & Messaging"}),
                new CategoryEntry("\ud83d\udefb", new String[]{"Automotive & Vehicles"}),
                new CategoryEntry("\u26a1", new String[]{"Power & Energy"}),
                new CategoryEntry("\ud83d\ude80", new String[]{"Space & Technology"}),
                new CategoryEntry("\ud83c\udfe2", new String[]{"Business & Offices"}),
                new CategoryEntry("\ud83d\udcee", new String[]{"Postal Services"}),
                new CategoryEntry("\ud83d\udcbc", new String[]{"Work & Career"}),
                new CategoryEntry("\ud83c\udf92", new String[]{"Backpacks & School"}),
                new CategoryEntry("\ud83e\uddd1\u200d\ud83c\udfa4", new String[]{"Music & Arts"}),
                new CategoryEntry("\ud83c\udf3f", new String[]{"Eco & Green"}),
                new CategoryEntry("\ud83d\udec0", new String[]{"Wellness & Relaxation"}),
                new CategoryEntry("\ud83d\udcce", new String[]{"Files & Documents"}),
                new CategoryEntry("\ud83c\udfd9", new String[]{"City & Urban Life"}),
                new CategoryEntry("\ud83d\udd0d", new String[]{"Search & Investigation"}),
                new CategoryEntry("\ud83e\uddb8", new String[]{"Superheroes & Fantasy"}),
                new CategoryEntry("\ud83c\udf9f", new String[]{"Events & Tickets"}),
                new CategoryEntry("\ud83d\udcde", new String[]{"Calls & Communications"}),
                new CategoryEntry("\ud83e\udded", new String[]{"Navigation & Maps"}),
                new CategoryEntry("\ud83c\udfad", new String[]{"Theater & Performance"}),
                new CategoryEntry("\ud83c\udf1f", new String[]{"Star & Entertainment"}),
                new CategoryEntry("\ud83d\uddbc", new String[]{"Art & Photography"}),
                new CategoryEntry("\ud83c\udf31", new String[]{"Plants & Environment"}),
                new CategoryEntry("\ud83e\uddf1", new String[]{"Construction & Real Estate"}),
                new CategoryEntry("\ud83c\udfa1", new String[]{"Amusement & Fun"}),
                new CategoryEntry("\ud83d\udcf2", new String[]{"App & Mobile Services"}),
                new CategoryEntry("\ud83e\uddf3", new String[]{"Travel & Luggage"}),
                new CategoryEntry("\ud83d\udecb", new String[]{"Home & Furniture"}),
                new CategoryEntry("\ud83e\udde0", new String[]{"Mind & Education"}),
                new CategoryEntry("\ud83d\udcaa", new String[]{"Fitness & Health"}),
                new CategoryEntry("\u26f7", new String[]{"Winter Sports & Skiing"}),
                new CategoryEntry("\ud83c\udfa2", new String[]{"Amusement & Fun Parks"}),
                new CategoryEntry("\ud83c\udfd6", new String[]{"Beach & Resorts"}),
                new CategoryEntry("\ud83d\ude81", new String[]{"Air Travel & Helicopters"}),
                new CategoryEntry("\ud83d\udcc5", new String[]{"Calendar & Planner"}),
                new CategoryEntry("\ud83c\udf7f", new String[]{"Movies & Popcorn"}),
                new CategoryEntry("\ud83e\udd47", new String[]{"Awards & Trophies"}),
                new CategoryEntry("\ud83c\udfbe", new String[]{"Tennis & Sports"}),
                new CategoryEntry("\ud83c\udfc0", new String[]{"Basketball & Sports"})
        );
        // A new list is filled rather than reusing EmojiData2.categories, so adding the header
        // here leaves that collection unchanged.
        ArrayList<CategoryHeader> result = new ArrayList<>();
        // The app section goes first, so it is index 0, and the EmojiData2 sections follow from
        // index 1 in that collection's iteration order.
        result.add(new CategoryHeader(R.string.page_num_app_categories, categoryList));
        // addAll copies the element references present at this moment. Sections added to
        // EmojiData2.categories later do not appear here, though changes made inside a shared
        // section object do.
        result.addAll(EmojiData2.categories);
        // It is assigned last, so the field is set only once the list is complete.
        ALL_CATEGORIES = result;
    }
}
