/*
 * Sends text edits from several input fields to the screen or widget that owns them, with kind
 * choosing the branch and target holding that owner. onTextChanged serves kind 3 (a search view)
 * and any kind outside 0 to 4 (a quote's content), while afterTextChanged serves kind 0 (QR
 * content and redraw), 1 (a dialog's value), 2 (emoji keyword search) and 4 (a parsed number).
 * Each branch casts target to the class it expects, so pairing a kind with the wrong target throws
 * ClassCastException on the first edit.
 */
package com.welsavex.base;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.welsavex.pixmoji.widget.quote.activity.UserQuoteEditActivity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public final class MultiTextWatcher implements TextWatcher {
    /**
     * Read by both callbacks on every edit; the class target must have is fixed by this value.
     */
    public final int kind;
    public final Object target;

    public MultiTextWatcher(int i, Object target) {
        this.kind = i;
        this.target = target;
    }
    private final void stubBeforeEdit(Editable e) {}
    private final void stubAfterEdit(Editable e) {}

    private final void stubChange1(int i, int i2,int i3, CharSequence charSequence) {}
    private final void stubChange2(int i, int i2,int i3, CharSequence charSequence) {}
    private final void stubChange3(int i, int i2,int i3, CharSequence charSequence) {}
    private final void stubChange4(int i, int i2,int i3, CharSequence charSequence) {}
    private final void stubChange5(int i, int i2,int i3, CharSequence charSequence) {}
    private final void stubChange6(int i, int i2,int i3, CharSequence charSequence) {}
    private final void stubChange7(int i, int i2,int i3, CharSequence charSequence) {}
    private final void stubChange8(int i, int i2,int i3, CharSequence charSequence) {}
    private final void stubChange9(int i, int i2,int i3, CharSequence charSequence) {}
    private final void stubChange10(int i, int i2,int i3, CharSequence charSequence) {}



    /**
     * No kind does any work before an edit is applied.
     */
    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        switch (this.kind) {
            case 0:
            case 1:
            case 2:
                break;
            case 3:
                // TextWatcher calls onTextChanged before afterTextChanged, so the search view
                // receives each new text before any afterTextChanged work.
                SearchViewHelper.onTextChanged((SearchView) this.target, charSequence);
                break;
            case 4:
                return;
            default:
                // Every kind outside 0 to 4 lands here; String.valueOf turns a null sequence into
                // the text "null", which would then be stored as the quote content.
                UserQuoteEditorData quoteEditData = ((UserQuoteEditActivity) this.target).data;
                if (quoteEditData != null) {
                    quoteEditData.userQuote.content = String.valueOf(charSequence);
                    return;
                } else {
                    // The data field is set late; an edit arriving before it is assigned raises
                    // UninitializedPropertyAccessException, and the throw null after it is never
                    // reached.
                    Intrinsics.throwUninitializedPropertyAccessException("data");
                    throw null;
                }
        }
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        switch (this.kind) {
            case 0:
                // The new text is written into the QR entity before loadQrCode runs, so the code
                // is rebuilt from the current content; a null Editable is stored as "null".
                BaseQrFragment qrCodeFragment = (BaseQrFragment) this.target;
                qrCodeFragment.getData().entity.content = String.valueOf(editable);
                qrCodeFragment.loadQrCode();
                return;
            case 1:
                EditTextDialogData editTextDialogData = ((EditTextDialogFragment) this.target).data;
                if (editTextDialogData != null) {
                    // Unlike kind 0, a null Editable stores null here instead of the text "null".
                    editTextDialogData.value = editable != null ? editable.toString() : null;

                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("data");
                    throw null;
                }
            case 2:
                SearchFragment searchFragment = (SearchFragment) this.target;
                String editable2 = editable != null ? editable.toString() : null;
                // Null or empty text restores browsing mode: results cleared, adapter refreshed,
                // pager and tabs shown and the result list hidden.
                if (editable2 == null || editable2.length() == 0) {
                    List<EmojiEntry> list = searchFragment.searchResults;
                    if (list != null) {
                        list.clear();
                        BaseAdapter2 baseAdapter2 = searchFragment.searchAdapter;
                        if (baseAdapter2 != null) {
                            baseAdapter2.notifyDataChanged();
                            // binding, searchAdapter and searchResults must all be set before the
                            // first edit; any one missing throws
                            // UninitializedPropertyAccessException.
                            BitmapLoader baseLoader = searchFragment.binding;
                            if (baseLoader != null) {
                                ((ViewPager2) baseLoader.viewPager).setVisibility(View.VISIBLE);
                                BitmapLoader baseLoader2 = searchFragment.binding;
                                if (baseLoader2 != null) {
                                    ((TabLayout) baseLoader2.tabLayout).setVisibility(View.VISIBLE);
                                    BitmapLoader baseLoader3 = searchFragment.binding;
                                    if (baseLoader3 != null) {
                                        ((RecyclerView) baseLoader3.recyclerView).setVisibility(View.GONE);
                                        return;
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("searchAdapter");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("searchResultList");
                        throw null;
                    }
                } else {
                    List<EmojiEntry> list2 = searchFragment.searchResults;
                    if (list2 != null) {
                        // The old results are cleared before refilling, so no match from an
                        // earlier query lingers.
                        list2.clear();
                        List<EmojiEntry> list3 = searchFragment.searchResults;
                        if (list3 != null) {
                            List newList;
                            if (editable2.length() == 0) {
                                newList = Collections.EMPTY_LIST;
                                Intrinsics.checkNotNullExpressionValue(newList, "emptyList(...)");
                            } else {
                                // Locale.ROOT keeps the lowered query independent of the device
                                // language; the keywords go to StringUtils.contains unchanged.
                                String lowerCase = editable2.toLowerCase(Locale.ROOT);
                                Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
                                List<EmojiEntry> searchRslt = new ArrayList<>();
                                ArrayList allEmojis = EmojiData2.allEmojis;
                                int size = allEmojis.size();
                                int index = 0;
                                // Scans every emoji in allEmojis order, so the results keep
                                // catalogue order; for each one, the break after the first keyword
                                // that matches lists an emoji with several matching keywords (say
                                // "cat" and "cat face" for query "cat") only once.
                                while (index < size) {
                                    Object item = allEmojis.get(index);
                                    index++;
                                    EmojiEntry emojiEntry = (EmojiEntry) item;
                                    String[] strArr = emojiEntry.keywords;
                                    int length = strArr.length;
                                    int i2 = 0;
                                    while (true) {
                                        if (i2 >= length) {
                                            break;
                                        } else if (StringUtils.contains(strArr[i2], lowerCase)) {
                                            searchRslt.add(emojiEntry);
                                            break;
                                        } else {
                                            i2++;
                                        }
                                    }
                                }
                                newList = searchRslt;
                            }
                            // The existing searchResults list is refilled in place instead of a
                            // new list being assigned, and the adapter is then notified.
                            list3.addAll((Collection) newList);
                            BaseAdapter2 baseAdapter22 = searchFragment.searchAdapter;
                            if (baseAdapter22 != null) {
                                baseAdapter22.notifyDataChanged();
                                BitmapLoader baseLoader4 = searchFragment.binding;
                                if (baseLoader4 != null) {
                                    ((ViewPager2) baseLoader4.viewPager).setVisibility(View.GONE);
                                    BitmapLoader baseLoader5 = searchFragment.binding;
                                    if (baseLoader5 != null) {
                                        ((TabLayout) baseLoader5.tabLayout).setVisibility(View.GONE);
                                        BitmapLoader baseLoader6 = searchFragment.binding;
                                        if (baseLoader6 != null) {
                                            ((RecyclerView) baseLoader6.recyclerView).setVisibility(View.VISIBLE);
                                            return;
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("searchAdapter");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("searchResultList");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("searchResultList");
                        throw null;
                    }
                }
            // Kind 3 and any kind outside 0 to 4 do nothing here; their work happens in
            // onTextChanged.
            case 3:
                break;
            case 4:
                int i;
                // Empty or null text counts as 0; "42" gives 42, while text that is not a plain
                // int, such as "-" or "3000000000", makes parseInt throw NumberFormatException.
                if (editable == null || editable.length() == 0) {
                    i = 0;
                } else {
                    String charSequence = editable.toString();
                    i = Integer.parseInt(charSequence);
                }

                ((LifetimeDialogFragment) this.target).lifeExpectancy = i;
                return;
            default:
                return;
        }
    }
}
