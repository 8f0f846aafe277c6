/*
 * Defines a fixed table of 44 palette entries, each built from an id, an array of colour ints, an
 * array of drawable resource ids, null and 8. Entries with one colour carry one drawable. Entries
 * with two colours carry eight drawables: a base one plus the same name with suffixes _1 to _7.
 * The class has no methods, so callers decide how the static PALETTES field is searched or
 * iterated.
 */
package com.welsavex.base;

import com.welsavex.pixmoji.R;

/**
 * The class is abstract and has no instance members, so the static table is its only content;
 * every R.drawable name referenced here must exist in the app resources or the class will not
 * compile.
 */
public abstract class ColorPalettes2 {
    /**
     * Ids run from 1 to 44 in array order, so the entry with id n sits at index n - 1; for
     * example, id 9, the first two-colour entry, is PALETTES[8]. Entries come in runs: ids 1 to 8
     * single colour, 9 to 16 two colour, 17 to 26 single, 27 to 35 two colour and 36 to 44 single,
     * giving 27 single-colour and 17 two-colour entries. Every colour int has alpha 0xFF, so all
     * are fully opaque, and each drawable name repeats its colours' hex digits in lowercase, which
     * keeps the two arrays matched when one is edited.
     */
    public static final PaletteEntry[] PALETTES = {
            new PaletteEntry(
                    1,
                    new int[]{0xFF000000},
                    new int[]{R.drawable.color_000000},
                    null,
                    8
            ),
            new PaletteEntry(
                    2,
                    new int[]{0xFFFFFFFF},
                    new int[]{R.drawable.color_ffffff},
                    null,
                    8
            ),

            new PaletteEntry(
                    3,
                    new int[]{0xFFA4A4A7},
                    new int[]{R.drawable.color_a4a4a7},
                    null,
                    8
            ),
            new PaletteEntry(
                    4,
                    new int[]{0xFF7A7281},
                    new int[]{R.drawable.color_7a7281},
                    null,
                    8
            ),
            new PaletteEntry(
                    5,
                    new int[]{0xFFC1CBD7},
                    new int[]{R.drawable.color_c1cbd7},
                    null,
                    8
            ),
            new PaletteEntry(
                    6,
                    new int[]{0xFF8696A7},
                    new int[]{R.drawable.color_8696a7},
                    null,
                    8
            ),
            new PaletteEntry(
                    7,
                    new int[]{0xFFDFD7D7},
                    new int[]{R.drawable.color_dfd7d7},
                    null,
                    8
            ),
            new PaletteEntry(
                    8,
                    new int[]{0xFFE0E6E2},
                    new int[]{R.drawable.color_e0e6e2},
                    null,
                    8
            ),

            new PaletteEntry(
                    9,
                    new int[]{0xFFFFCF71, 0xFF2376DD},
                    new int[]{
                            R.drawable.p_ffcf71_2376dd,
                            R.drawable.p_ffcf71_2376dd_1,
                            R.drawable.p_ffcf71_2376dd_2,
                            R.drawable.p_ffcf71_2376dd_3,
                            R.drawable.p_ffcf71_2376dd_4,
                            R.drawable.p_ffcf71_2376dd_5,
                            R.drawable.p_ffcf71_2376dd_6,
                            R.drawable.p_ffcf71_2376dd_7
                    },
                    null,
                    8
            ),
            new PaletteEntry(
                    10,
                    new int[]{0xFFFFF6B7, 0xFFF6416C},
                    new int[]{
                            R.drawable.p_fff6b7_f6416c,
                            R.drawable.p_fff6b7_f6416c_1,
                            R.drawable.p_fff6b7_f6416c_2,
                            R.drawable.p_fff6b7_f6416c_3,
                            R.drawable.p_fff6b7_f6416c_4,
                            R.drawable.p_fff6b7_f6416c_5,
                            R.drawable.p_fff6b7_f6416c_6,
                            R.drawable.p_fff6b7_f6416c_7
                    },
                    null,
                    8
            ),
            new PaletteEntry(
                    11,
                    new int[]{0xFF43CBFF, 0xFF9708CC},
                    new int[]{
                            R.drawable.p_43cbff_9708cc,
                            R.drawable.p_43cbff_9708cc_1,
                            R.drawable.p_43cbff_9708cc_2,
                            R.drawable.p_43cbff_9708cc_3,
                            R.drawable.p_43cbff_9708cc_4,
                            R.drawable.p_43cbff_9708cc_5,
                            R.drawable.p_43cbff_9708cc_6,
                            R.drawable.p_43cbff_9708cc_7
                    },
                    null,
                    8
            ),
            new PaletteEntry(
                    12,
                    new int[]{0xFFFFD26F, 0xFF3677FF},
                    new int[]{
                            R.drawable.p_ffd26f_3677ff,
                            R.drawable.p_ffd26f_3677ff_1,
                            R.drawable.p_ffd26f_3677ff_2,
                            R.drawable.p_ffd26f_3677ff_3,
                            R.drawable.p_ffd26f_3677ff_4,
                            R.drawable.p_ffd26f_3677ff_5,
                            R.drawable.p_ffd26f_3677ff_6,
                            R.drawable.p_ffd26f_3677ff_7
                    },
                    null,
                    8
            ),
            new PaletteEntry(
                    13,
                    new int[]{0xFFA0FE65, 0xFFFA016D},
                    new int[]{
                            R.drawable.p_a0fe65_fa016d,
                            R.drawable.p_a0fe65_fa016d_1,
                            R.drawable.p_a0fe65_fa016d_2,
                            R.drawable.p_a0fe65_fa016d_3,
                            R.drawable.p_a0fe65_fa016d_4,
                            R.drawable.p_a0fe65_fa016d_5,
                            R.drawable.p_a0fe65_fa016d_6,
                            R.drawable.p_a0fe65_fa016d_7
                    },
                    null,
                    8
            ),
            new PaletteEntry(
                    14,
                    new int[]{0xFFFFDB01, 0xFF0E197D},
                    new int[]{
                            R.drawable.p_ffdb01_0e197d,
                            R.drawable.p_ffdb01_0e197d_1,
                            R.drawable.p_ffdb01_0e197d_2,
                            R.drawable.p_ffdb01_0e197d_3,
                            R.drawable.p_ffdb01_0e197d_4,
                            R.drawable.p_ffdb01_0e197d_5,
                            R.drawable.p_ffdb01_0e197d_6,
                            R.drawable.p_ffdb01_0e197d_7
                    },
                    null,
                    8
            ),
            new PaletteEntry(
                    15,
                    new int[]{0xFFF6CEEC, 0xFFD939CD},
                    new int[]{
                            R.drawable.p_f6ceec_d939cd,
                            R.drawable.p_f6ceec_d939cd_1,
                            R.drawable.p_f6ceec_d939cd_2,
                            R.drawable.p_f6ceec_d939cd_3,
                            R.drawable.p_f6ceec_d939cd_4,
                            R.drawable.p_f6ceec_d939cd_5,
                            R.drawable.p_f6ceec_d939cd_6,
                            R.drawable.p_f6ceec_d939cd_7
                    },
                    null,
                    8
            ),
            new PaletteEntry(
                    16,
                    new int[]{0xFFE8D07A, 0xFF5312D6},
                    new int[]{
                            R.drawable.p_e8d07a_5312d6,
                            R.drawable.p_e8d07a_5312d6_1,
                            R.drawable.p_e8d07a_5312d6_2,
                            R.drawable.p_e8d07a_5312d6_3,
                            R.drawable.p_e8d07a_5312d6_4,
                            R.drawable.p_e8d07a_5312d6_5,
                            R.drawable.p_e8d07a_5312d6_6,
                            R.drawable.p_e8d07a_5312d6_7
                    },
                    null,
                    8
            ),

            new PaletteEntry(
                    17,
                    new int[]{0xFF899F92},
                    new int[]{R.drawable.color_899f92},
                    null,
                    8
            ),
            new PaletteEntry(
                    18,
                    new int[]{0xFFC2D1BE},
                    new int[]{R.drawable.color_c2d1be},
                    null,
                    8
            ),
            new PaletteEntry(
                    19,
                    new int[]{0xFFC9C0D3},
                    new int[]{R.drawable.color_c9c0d3},
                    null,
                    8
            ),
            new PaletteEntry(
                    20,
                    new int[]{0xFFA6A6A8},
                    new int[]{R.drawable.color_a6a6a8},
                    null,
                    8
            ),
            new PaletteEntry(
                    21,
                    new int[]{0xFFDADAD8},
                    new int[]{R.drawable.color_dadad8},
                    null,
                    8
            ),
            new PaletteEntry(
                    22,
                    new int[]{0xFF656565},
                    new int[]{R.drawable.color_656565},
                    null,
                    8
            ),
            new PaletteEntry(
                    23,
                    new int[]{0xFFEBF5F0},
                    new int[]{R.drawable.color_ebf5f0},
                    null,
                    8
            ),
            new PaletteEntry(
                    24,
                    new int[]{0xFFB4C9C8},
                    new int[]{R.drawable.color_b4c9c8},
                    null,
                    8
            ),
            new PaletteEntry(
                    25,
                    new int[]{0xFFA29988},
                    new int[]{R.drawable.color_a29988},
                    null,
                    8
            ),
            new PaletteEntry(
                    26,
                    new int[]{0xFFD8CAAF},
                    new int[]{R.drawable.color_d8caaf},
                    null,
                    8
            ),

            new PaletteEntry(
                    27,
                    new int[]{0xFFEECE13, 0xFFB210FF},
                    new int[]{
                            R.drawable.p_eece13_b210ff,
                            R.drawable.p_eece13_b210ff_1,
                            R.drawable.p_eece13_b210ff_2,
                            R.drawable.p_eece13_b210ff_3,
                            R.drawable.p_eece13_b210ff_4,
                            R.drawable.p_eece13_b210ff_5,
                            R.drawable.p_eece13_b210ff_6,
                            R.drawable.p_eece13_b210ff_7
                    },
                    null,
                    8
            ),
            new PaletteEntry(
                    28,
                    new int[]{0xFF79F1A4, 0xFF0E5CAD},
                    new int[]{
                            R.drawable.p_79f1a4_0e5cad,
                            R.drawable.p_79f1a4_0e5cad_1,
                            R.drawable.p_79f1a4_0e5cad_2,
                            R.drawable.p_79f1a4_0e5cad_3,
                            R.drawable.p_79f1a4_0e5cad_4,
                            R.drawable.p_79f1a4_0e5cad_5,
                            R.drawable.p_79f1a4_0e5cad_6,
                            R.drawable.p_79f1a4_0e5cad_7
                    },
                    null,
                    8
            ),
            new PaletteEntry(
                    29,
                    new int[]{0xFFF05F57, 0xFF360940},
                    new int[]{
                            R.drawable.p_f05f57_360940,
                            R.drawable.p_f05f57_360940_1,
                            R.drawable.p_f05f57_360940_2,
                            R.drawable.p_f05f57_360940_3,
                            R.drawable.p_f05f57_360940_4,
                            R.drawable.p_f05f57_360940_5,
                            R.drawable.p_f05f57_360940_6,
                            R.drawable.p_f05f57_360940_7
                    },
                    null,
                    8
            ),
            new PaletteEntry(
                    30,
                    new int[]{0xFFC2FFD8, 0xFF465EFB},
                    new int[]{
                            R.drawable.p_c2ffd8_465efb,
                            R.drawable.p_c2ffd8_465efb_1,
                            R.drawable.p_c2ffd8_465efb_2,
                            R.drawable.p_c2ffd8_465efb_3,
                            R.drawable.p_c2ffd8_465efb_4,
                            R.drawable.p_c2ffd8_465efb_5,
                            R.drawable.p_c2ffd8_465efb_6,
                            R.drawable.p_c2ffd8_465efb_7
                    },
                    null,
                    8
            ),
            new PaletteEntry(
                    31,
                    new int[]{0xFFF0FF00, 0xFF58CFFB},
                    new int[]{
                            R.drawable.p_f0ff00_58cffb,
                            R.drawable.p_f0ff00_58cffb_1,
                            R.drawable.p_f0ff00_58cffb_2,
                            R.drawable.p_f0ff00_58cffb_3,
                            R.drawable.p_f0ff00_58cffb_4,
                            R.drawable.p_f0ff00_58cffb_5,
                            R.drawable.p_f0ff00_58cffb_6,
                            R.drawable.p_f0ff00_58cffb_7
                    },
                    null,
                    8
            ),
            new PaletteEntry(
                    32,
                    new int[]{0xFFF6D242, 0xFFFF52E5},
                    new int[]{
                            R.drawable.p_f6d242_ff52e5,
                            R.drawable.p_f6d242_ff52e5_1,
                            R.drawable.p_f6d242_ff52e5_2,
                            R.drawable.p_f6d242_ff52e5_3,
                            R.drawable.p_f6d242_ff52e5_4,
                            R.drawable.p_f6d242_ff52e5_5,
                            R.drawable.p_f6d242_ff52e5_6,
                            R.drawable.p_f6d242_ff52e5_7
                    },
                    null,
                    8
            ),
            new PaletteEntry(
                    33,
                    new int[]{0xFF3B2667, 0xFFBC78EC},
                    new int[]{
                            R.drawable.p_3b2667_bc78ec,
                            R.drawable.p_3b2667_bc78ec_1,
                            R.drawable.p_3b2667_bc78ec_2,
                            R.drawable.p_3b2667_bc78ec_3,
                            R.drawable.p_3b2667_bc78ec_4,
                            R.drawable.p_3b2667_bc78ec_5,
                            R.drawable.p_3b2667_bc78ec_6,
                            R.drawable.p_3b2667_bc78ec_7
                    },
                    null,
                    8
            ),
            new PaletteEntry(
                    34,
                    new int[]{0xFFFAB2FF, 0xFF1904E5},
                    new int[]{
                            R.drawable.p_fab2ff_1904e5,
                            R.drawable.p_fab2ff_1904e5_1,
                            R.drawable.p_fab2ff_1904e5_2,
                            R.drawable.p_fab2ff_1904e5_3,
                            R.drawable.p_fab2ff_1904e5_4,
                            R.drawable.p_fab2ff_1904e5_5,
                            R.drawable.p_fab2ff_1904e5_6,
                            R.drawable.p_fab2ff_1904e5_7
                    },
                    null,
                    8
            ),
            new PaletteEntry(
                    35,
                    new int[]{0xFF81FFEF, 0xFFF067B4},
                    new int[]{
                            R.drawable.p_81ffef_f067b4,
                            R.drawable.p_81ffef_f067b4_1,
                            R.drawable.p_81ffef_f067b4_2,
                            R.drawable.p_81ffef_f067b4_3,
                            R.drawable.p_81ffef_f067b4_4,
                            R.drawable.p_81ffef_f067b4_5,
                            R.drawable.p_81ffef_f067b4_6,
                            R.drawable.p_81ffef_f067b4_7
                    },
                    null,
                    8
            ),
            new PaletteEntry(
                    36,
                    new int[]{0xFFFEE2D1},
                    new int[]{R.drawable.color_fee2d1},
                    null,
                    8
            ),
            new PaletteEntry(
                    37,
                    new int[]{0xFFDF9F97},
                    new int[]{R.drawable.color_df9f97},
                    null,
                    8
            ),
            new PaletteEntry(
                    38,
                    new int[]{0xFFE8E98B},
                    new int[]{R.drawable.color_e8e98b},
                    null,
                    8
            ),
            new PaletteEntry(
                    39,
                    new int[]{0xFFEDDA95},
                    new int[]{R.drawable.color_edda95},
                    null,
                    8
            ),
            new PaletteEntry(
                    40,
                    new int[]{0xFF6B5152},
                    new int[]{R.drawable.color_6b5152},
                    null,
                    8
            ),
            new PaletteEntry(
                    41,
                    new int[]{0xFF424242},
                    new int[]{R.drawable.color_424242},
                    null,
                    8
            ),
            new PaletteEntry(
                    42,
                    new int[]{0xFF965454},
                    new int[]{R.drawable.color_965454},
                    null,
                    8
            ),
            new PaletteEntry(
                    43,
                    new int[]{0xFF264B75},
                    new int[]{R.drawable.color_264b75},
                    null,
                    8
            ),
            new PaletteEntry(
                    44,
                    new int[]{0xFF384277},
                    new int[]{R.drawable.color_384277},
                    null,
                    8
            ),
    };
}
