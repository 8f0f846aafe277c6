/*
 * Holds a fixed table of color sources, each pairing a numeric id with ARGB color ints and
 * matching drawable resources. Solid entries carry one color and one drawable, and all but id 7
 * carry a second single-color array. The entries with ids 14 to 30 carry three colors and eight
 * drawable variants each, with no second array. Ids 40 and 41 use a fully transparent color (alpha
 * 0x00) and differ only in their second array.
 */
package com.welsavex.base;

import com.welsavex.pixmoji.R;

/**
 * Declared abstract and given no instance members, so it only holds the static palettes table and
 * is never instantiated.
 */
public abstract class ColorPalettes {
    /**
     * Array position does not follow the id. Ids 1 to 8 come first, then 40 and 41, then 9 onward,
     * so id 9 sits at index 10. Code that looks up an entry must match on the id rather than
     * computing an index such as id - 1. An entry appended at the end lands after id 39.
     */
    public static final ColorSource[] palettes = new ColorSource[]{
            new ColorSource(1, new int[]{0xff23241f}, new int[]{R.drawable.color_23241f}, new int[]{0xffed3048}),
            new ColorSource(2, new int[]{0xff98cd90}, new int[]{R.drawable.color_98cd90}, new int[]{0xff000000}),
            new ColorSource(3, new int[]{0xffffb91c}, new int[]{R.drawable.color_ffb91c}, new int[]{0xff1f1f1f}),
            new ColorSource(4, new int[]{0xff455846}, new int[]{R.drawable.color_455846}, new int[]{0xff9cde29}),
            new ColorSource(5, new int[]{0xff000000}, new int[]{R.drawable.color_000000}, new int[]{0xffff0000}),
            new ColorSource(6, new int[]{0xfff3f3f3}, new int[]{R.drawable.color_f3f3f3}, new int[]{0xff000000}),
            new ColorSource(7, new int[]{0xff000000}, new int[]{R.drawable.color_000000}),
            new ColorSource(8, new int[]{0xffffe5e5}, new int[]{R.drawable.color_ffe5e5}, new int[]{0xffcf9895}),

            new ColorSource(40, new int[]{0x00000000}, new int[]{R.drawable.color_transparent}, new int[]{0xff000000}),
            new ColorSource(41, new int[]{0x00000000}, new int[]{R.drawable.color_transparent}, new int[]{0xffffffff}),

            new ColorSource(9, new int[]{0xffcb6574}, new int[]{R.drawable.color_cb6574}, new int[]{0xffffffff}),
            new ColorSource(10, new int[]{0xff15202c}, new int[]{R.drawable.color_15202c}, new int[]{0xffc0bd90}),
            new ColorSource(11, new int[]{0xff618133}, new int[]{R.drawable.color_618133}, new int[]{0xff8adb16}),
            new ColorSource(12, new int[]{0xffb396db}, new int[]{R.drawable.color_b396db}, new int[]{0xff502f7e}),

            new ColorSource(13, new int[]{0xff000000}, new int[]{R.drawable.color_000000}, new int[]{0xff00fc37}),

            new ColorSource(14, new int[]{0xff3ab5b0, 0xff3d99be, 0xff56317a}, new int[]{
                    R.drawable.g_3ab5b0_3d99be_56317a,
                    R.drawable.g_3ab5b0_3d99be_56317a_1,
                    R.drawable.g_3ab5b0_3d99be_56317a_2,
                    R.drawable.g_3ab5b0_3d99be_56317a_3,
                    R.drawable.g_3ab5b0_3d99be_56317a_4,
                    R.drawable.g_3ab5b0_3d99be_56317a_5,
                    R.drawable.g_3ab5b0_3d99be_56317a_6,
                    R.drawable.g_3ab5b0_3d99be_56317a_7}),
            new ColorSource(15, new int[]{0xff2cd8d5, 0xff6b8dd6, 0xff8e37d7}, new int[]{
                    R.drawable.g_2cd8d5_6b8dd6_8e37d7,
                    R.drawable.g_2cd8d5_6b8dd6_8e37d7_1,
                    R.drawable.g_2cd8d5_6b8dd6_8e37d7_2,
                    R.drawable.g_2cd8d5_6b8dd6_8e37d7_3,
                    R.drawable.g_2cd8d5_6b8dd6_8e37d7_4,
                    R.drawable.g_2cd8d5_6b8dd6_8e37d7_5,
                    R.drawable.g_2cd8d5_6b8dd6_8e37d7_6,
                    R.drawable.g_2cd8d5_6b8dd6_8e37d7_7}),
            new ColorSource(16, new int[]{0xffa1d5fa, 0xffe73178, 0xff1a27e2}, new int[]{
                    R.drawable.g_a1d5fa_e73178_1a27e2,
                    R.drawable.g_a1d5fa_e73178_1a27e2_1,
                    R.drawable.g_a1d5fa_e73178_1a27e2_2,
                    R.drawable.g_a1d5fa_e73178_1a27e2_3,
                    R.drawable.g_a1d5fa_e73178_1a27e2_4,
                    R.drawable.g_a1d5fa_e73178_1a27e2_5,
                    R.drawable.g_a1d5fa_e73178_1a27e2_6,
                    R.drawable.g_a1d5fa_e73178_1a27e2_7}),
            new ColorSource(17, new int[]{0xffff3cac, 0xff562b7c, 0xff2b86c5}, new int[]{
                    R.drawable.g_ff3cac_562b7c_2b86c5,
                    R.drawable.g_ff3cac_562b7c_2b86c5_1,
                    R.drawable.g_ff3cac_562b7c_2b86c5_2,
                    R.drawable.g_ff3cac_562b7c_2b86c5_3,
                    R.drawable.g_ff3cac_562b7c_2b86c5_4,
                    R.drawable.g_ff3cac_562b7c_2b86c5_5,
                    R.drawable.g_ff3cac_562b7c_2b86c5_6,
                    R.drawable.g_ff3cac_562b7c_2b86c5_7}),
            new ColorSource(18, new int[]{0xff231557, 0xff44107a, 0xffff1361}, new int[]{
                    R.drawable.g_231557_44107a_ff1361,
                    R.drawable.g_231557_44107a_ff1361_1,
                    R.drawable.g_231557_44107a_ff1361_2,
                    R.drawable.g_231557_44107a_ff1361_3,
                    R.drawable.g_231557_44107a_ff1361_4,
                    R.drawable.g_231557_44107a_ff1361_5,
                    R.drawable.g_231557_44107a_ff1361_6,
                    R.drawable.g_231557_44107a_ff1361_7}),
            new ColorSource(19, new int[]{0xffff057c, 0xff7c64d5, 0xff4cc3ff}, new int[]{
                    R.drawable.g_ff057c_7c64d5_4cc3ff,
                    R.drawable.g_ff057c_7c64d5_4cc3ff_1,
                    R.drawable.g_ff057c_7c64d5_4cc3ff_2,
                    R.drawable.g_ff057c_7c64d5_4cc3ff_3,
                    R.drawable.g_ff057c_7c64d5_4cc3ff_4,
                    R.drawable.g_ff057c_7c64d5_4cc3ff_5,
                    R.drawable.g_ff057c_7c64d5_4cc3ff_6,
                    R.drawable.g_ff057c_7c64d5_4cc3ff_7}),
            new ColorSource(20, new int[]{0xff55deec, 0xfff3a0fc, 0xffeb4874}, new int[]{
                    R.drawable.g_55deec_f3a0fc_eb4874,
                    R.drawable.g_55deec_f3a0fc_eb4874_1,
                    R.drawable.g_55deec_f3a0fc_eb4874_2,
                    R.drawable.g_55deec_f3a0fc_eb4874_3,
                    R.drawable.g_55deec_f3a0fc_eb4874_4,
                    R.drawable.g_55deec_f3a0fc_eb4874_5,
                    R.drawable.g_55deec_f3a0fc_eb4874_6,
                    R.drawable.g_55deec_f3a0fc_eb4874_7}),
            new ColorSource(21, new int[]{0xffeea2a2, 0xffbbc1bf, 0xff57c6e1}, new int[]{
                    R.drawable.g_eea2a2_bbc1bf_57c6e1,
                    R.drawable.g_eea2a2_bbc1bf_57c6e1_1,
                    R.drawable.g_eea2a2_bbc1bf_57c6e1_2,
                    R.drawable.g_eea2a2_bbc1bf_57c6e1_3,
                    R.drawable.g_eea2a2_bbc1bf_57c6e1_4,
                    R.drawable.g_eea2a2_bbc1bf_57c6e1_5,
                    R.drawable.g_eea2a2_bbc1bf_57c6e1_6,
                    R.drawable.g_eea2a2_bbc1bf_57c6e1_7}),
            new ColorSource(22, new int[]{0xff69eacb, 0xffeaccf8, 0xff6654f1}, new int[]{
                    R.drawable.g_69eacb_eaccf8_6654f1,
                    R.drawable.g_69eacb_eaccf8_6654f1_1,
                    R.drawable.g_69eacb_eaccf8_6654f1_2,
                    R.drawable.g_69eacb_eaccf8_6654f1_3,
                    R.drawable.g_69eacb_eaccf8_6654f1_4,
                    R.drawable.g_69eacb_eaccf8_6654f1_5,
                    R.drawable.g_69eacb_eaccf8_6654f1_6,
                    R.drawable.g_69eacb_eaccf8_6654f1_7}),
            new ColorSource(23, new int[]{0xff3ac2f3, 0xffdba1f9, 0xff3578f7}, new int[]{
                    R.drawable.g_3ac2f3_dba1f9_3578f7,
                    R.drawable.g_3ac2f3_dba1f9_3578f7_1,
                    R.drawable.g_3ac2f3_dba1f9_3578f7_2,
                    R.drawable.g_3ac2f3_dba1f9_3578f7_3,
                    R.drawable.g_3ac2f3_dba1f9_3578f7_4,
                    R.drawable.g_3ac2f3_dba1f9_3578f7_5,
                    R.drawable.g_3ac2f3_dba1f9_3578f7_6,
                    R.drawable.g_3ac2f3_dba1f9_3578f7_7}),
            new ColorSource(24, new int[]{0xff2cd8d5, 0xffc5c1ff, 0xffffbac3}, new int[]{
                    R.drawable.g_2cd8d5_c5c1ff_ffbac3,
                    R.drawable.g_2cd8d5_c5c1ff_ffbac3_1,
                    R.drawable.g_2cd8d5_c5c1ff_ffbac3_2,
                    R.drawable.g_2cd8d5_c5c1ff_ffbac3_3,
                    R.drawable.g_2cd8d5_c5c1ff_ffbac3_4,
                    R.drawable.g_2cd8d5_c5c1ff_ffbac3_5,
                    R.drawable.g_2cd8d5_c5c1ff_ffbac3_6,
                    R.drawable.g_2cd8d5_c5c1ff_ffbac3_7}),
            new ColorSource(25, new int[]{0xffd5dee7, 0xffffafbd, 0xffc9ffbf}, new int[]{
                    R.drawable.g_d5dee7_ffafbd_c9ffbf,
                    R.drawable.g_d5dee7_ffafbd_c9ffbf_1,
                    R.drawable.g_d5dee7_ffafbd_c9ffbf_2,
                    R.drawable.g_d5dee7_ffafbd_c9ffbf_3,
                    R.drawable.g_d5dee7_ffafbd_c9ffbf_4,
                    R.drawable.g_d5dee7_ffafbd_c9ffbf_5,
                    R.drawable.g_d5dee7_ffafbd_c9ffbf_6,
                    R.drawable.g_d5dee7_ffafbd_c9ffbf_7}),
            new ColorSource(26, new int[]{0xfff3e291, 0xff4ed0e8, 0xffee642f}, new int[]{
                    R.drawable.g_f3e291_4ed0e8_ee642f,
                    R.drawable.g_f3e291_4ed0e8_ee642f_1,
                    R.drawable.g_f3e291_4ed0e8_ee642f_2,
                    R.drawable.g_f3e291_4ed0e8_ee642f_3,
                    R.drawable.g_f3e291_4ed0e8_ee642f_4,
                    R.drawable.g_f3e291_4ed0e8_ee642f_5,
                    R.drawable.g_f3e291_4ed0e8_ee642f_6,
                    R.drawable.g_f3e291_4ed0e8_ee642f_7}),
            new ColorSource(27, new int[]{0xfff3f46a, 0xffcff360, 0xffd26ad5}, new int[]{
                    R.drawable.g_f3f46a_cff360_d26ad5,
                    R.drawable.g_f3f46a_cff360_d26ad5_1,
                    R.drawable.g_f3f46a_cff360_d26ad5_2,
                    R.drawable.g_f3f46a_cff360_d26ad5_3,
                    R.drawable.g_f3f46a_cff360_d26ad5_4,
                    R.drawable.g_f3f46a_cff360_d26ad5_5,
                    R.drawable.g_f3f46a_cff360_d26ad5_6,
                    R.drawable.g_f3f46a_cff360_d26ad5_7}),
            new ColorSource(28, new int[]{0xffeef5b5, 0xffe5f886, 0xff59d161}, new int[]{
                    R.drawable.g_eef5b5_e5f886_59d161,
                    R.drawable.g_eef5b5_e5f886_59d161_1,
                    R.drawable.g_eef5b5_e5f886_59d161_2,
                    R.drawable.g_eef5b5_e5f886_59d161_3,
                    R.drawable.g_eef5b5_e5f886_59d161_4,
                    R.drawable.g_eef5b5_e5f886_59d161_5,
                    R.drawable.g_eef5b5_e5f886_59d161_6,
                    R.drawable.g_eef5b5_e5f886_59d161_7}),
            new ColorSource(29, new int[]{0xff9bd4f9, 0xffc1f16c, 0xff7b8be3}, new int[]{
                    R.drawable.g_9bd4f9_c1f16c_7b8be3,
                    R.drawable.g_9bd4f9_c1f16c_7b8be3_1,
                    R.drawable.g_9bd4f9_c1f16c_7b8be3_2,
                    R.drawable.g_9bd4f9_c1f16c_7b8be3_3,
                    R.drawable.g_9bd4f9_c1f16c_7b8be3_4,
                    R.drawable.g_9bd4f9_c1f16c_7b8be3_5,
                    R.drawable.g_9bd4f9_c1f16c_7b8be3_6,
                    R.drawable.g_9bd4f9_c1f16c_7b8be3_7}),
            new ColorSource(30, new int[]{0xff0c3483, 0xffa2b6df, 0xff6b8cce}, new int[]{
                    R.drawable.g_0c3483_a2b6df_6b8cce,
                    R.drawable.g_0c3483_a2b6df_6b8cce_1,
                    R.drawable.g_0c3483_a2b6df_6b8cce_2,
                    R.drawable.g_0c3483_a2b6df_6b8cce_3,
                    R.drawable.g_0c3483_a2b6df_6b8cce_4,
                    R.drawable.g_0c3483_a2b6df_6b8cce_5,
                    R.drawable.g_0c3483_a2b6df_6b8cce_6,
                    R.drawable.g_0c3483_a2b6df_6b8cce_7}),

            new ColorSource(31, new int[]{0xff0a0806}, new int[]{R.drawable.color_0a0806}, new int[]{0xfffaad00}),
            new ColorSource(32, new int[]{0xff055a5b}, new int[]{R.drawable.color_055a5b}, new int[]{0xfffedec2}),
            new ColorSource(33, new int[]{0xff2e478f}, new int[]{R.drawable.color_2e478f}, new int[]{0xfff5f1e8}),
            new ColorSource(34, new int[]{0xff748f96}, new int[]{R.drawable.color_748f96}, new int[]{0xfff0e6dc}),
            new ColorSource(35, new int[]{0xff3a745f}, new int[]{R.drawable.color_3a745f}, new int[]{0xfff3c269}),
            new ColorSource(36, new int[]{0xff3a745f}, new int[]{R.drawable.color_3a745f}, new int[]{0xfff3c269}),
            new ColorSource(37, new int[]{0xffffa69b}, new int[]{R.drawable.color_ffa69b}, new int[]{0xff000000}),
            new ColorSource(38, new int[]{0xffbbf2ff}, new int[]{R.drawable.color_bbf2ff}, new int[]{0xff0f2176}),
            new ColorSource(39, new int[]{0xff4a3a3f}, new int[]{R.drawable.color_4a3a3f}, new int[]{0xffb7a797}),
    };
}
