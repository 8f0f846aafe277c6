/*
 * Routes RxJava stream results for many screens through one subscriber class. The constructor
 * fixes a kind and a target object. onSubscribe, onNext and onError each switch on that kind,
 * casting target to the screen type that kind serves whenever they use it. onNext writes the
 * emitted value into that screen: it replaces list contents, shows bitmaps, or launches activities
 * and dialogs. onError logs and then reports, resets or finishes per kind, and defers to the
 * superclass for kinds without a case. clearLoadingState serves both paths of kind 2, so the blur
 * screen's busy flag is lowered either way.
 */
package com.welsavex.base;

import androidx.fragment.app.FragmentManager;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.util.Size;
import android.view.View;

import com.google.android.material.textview.MaterialTextView;
import com.welsavex.pixmoji.R;
import com.welsavex.pixmoji.activity.StickyNotesListActivity;
import com.welsavex.pixmoji.widget.avatar.activity.AvatarListActivity;
import com.welsavex.pixmoji.widget.emoji.activity.EmojiListActivity;
import com.welsavex.pixmoji.widget.pagenum.activity.PageNumListActivity;
import com.welsavex.pixmoji.widget.qrcode.activity.QRCodeEditorActivity;
import com.welsavex.pixmoji.widget.qrcode.activity.QrCodeConfigureActivity;
import com.welsavex.pixmoji.widget.qrcode.activity.QrCodeListActivity;
import com.welsavex.pixmoji.widget.quote.activity.QuoteEditorActivity;
import com.welsavex.pixmoji.widget.special_days.activity.EventEditActivity;
import com.welsavex.wallpaper.activity.BlurImageActivity;
import com.yalantis.ucrop.UCropActivity;

import java.io.File;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import io.reactivex.rxjava3.disposables.Disposable;

public final class ResultConsumer extends AbstractSubscriber {

    /**
     * Selects the branch taken in every callback. It must match the type of target, or the casts
     * throw ClassCastException.
     */
    public final int kind;
    /**
     * The screen or controller that receives the result. It is final, so every callback sees the
     * same object.
     */
    public final Object target;

    /**
     * In onNext, kinds map to targets as follows: 0 AvatarListActivity, 1 BaseQrFragment, 2
     * BlurImageActivity, 3 EmojiListActivity, 4 EventEditActivity, 5 QRImportFragment, 6
     * PageNumListActivity, 7 QrCodeConfigureActivity, 8 QrCodeListActivity, 9 QuoteEditorActivity,
     * 10 SpecialDaysCalendarFragment, 11 SpecialDaysListFragment, 12 SpecialDaysPreviewFragment,
     * 13 StickyNotesListActivity, 14 QrCodeWidgetController, and any other WallpaperFragment.
     */
    public ResultConsumer(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    /** Tells the user the load failed (the error is already logged). */
    private void handleFailure() {
        showError();
    }

    /**
     * Each case casts obj to the value type its kind emits and checks it for null first. A field
     * the screen has not set ends in throwUninitializedPropertyAccessException followed by throw
     * null, so that path always leaves by an exception rather than by returning.
     */
    @Override
    public final void onNext(Object obj) {
        switch (this.kind) {
            // List refresh, shared with kinds 3, 6, 8 and 13. The screen's list is cleared and
            // refilled, and the adapter is notified only once the list holds the new items. The
            // empty view then shows (VISIBLE, 0) for an empty result and is removed (GONE, 8)
            // otherwise.
            case 0:
                List list = (List) obj;
                Intrinsics.checkNotNullParameter(list, "list");
                AvatarListActivity avatarListActivity = (AvatarListActivity) this.target;
                ListState listState = avatarListActivity.data;
                if (listState != null) {
                    // Clearing before addAll makes the result replace the rows rather than append
                    // to them.
                    listState.items.clear();
                    ListState listState2 = avatarListActivity.data;
                    if (listState2 != null) {
                        listState2.items.addAll(list);
                        MultiTypeAdapter2 baseAdapter2 = avatarListActivity.adapter;
                        if (baseAdapter2 != null) {
                            baseAdapter2.notifyDataSetChanged();
                            AvatarListBinding avatarListBinding = avatarListActivity.binding;
                            if (avatarListBinding != null) {
                                View view = avatarListBinding.emptyView;
                                ListState listState3 = avatarListActivity.data;
                                if (listState3 != null) {
                                    // Example: an empty emitted list leaves items empty, so the
                                    // empty view becomes visible over the cleared list.
                                    view.setVisibility(listState3.items.isEmpty() ? 0 : 8);
                                    return;
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("data");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("adapter");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("data");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("data");
                    throw null;
                }
            // The bitmap goes straight to the fragment; on error, this kind passes null to the
            // same method instead.
            case 1:
                Bitmap bitmap = (Bitmap) obj;
                Intrinsics.checkNotNullParameter(bitmap, "bitmap");
                ((BaseQrFragment) this.target).showQrBitmap(bitmap);
                return;
            // Blur result: the bitmap is shown on the photo view before clearLoadingState lowers
            // the busy flag raised in onSubscribe and replays any blur queued meanwhile.
            case 2:
                Bitmap bitmap2 = (Bitmap) obj;
                Intrinsics.checkNotNullParameter(bitmap2, "bitmap");
                BlurImageActivity blurImageActivity = (BlurImageActivity) this.target;
                // If view is unset, the case throws before the bitmap is shown, and
                // clearLoadingState is not reached.
                BlurPreviewLayout blurPreviewLayout = blurImageActivity.view;
                if (blurPreviewLayout == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("view");
                    throw null;
                }
                blurPreviewLayout.getPhotoIv().setImageBitmap(bitmap2);
                clearLoadingState();
                return;
            // Same list refresh as kind 0, applied to the emoji screen's state.
            case 3:
                List list2 = (List) obj;
                Intrinsics.checkNotNullParameter(list2, "list");
                EmojiListActivity emojiListActivity = (EmojiListActivity) this.target;
                EmojiListState emojiListState = emojiListActivity.data;
                if (emojiListState != null) {
                    emojiListState.items.clear();
                    EmojiListState emojiListState2 = emojiListActivity.data;
                    if (emojiListState2 != null) {
                        emojiListState2.items.addAll(list2);
                        MultiTypeAdapter2 baseAdapter22 = emojiListActivity.adapter;
                        if (baseAdapter22 != null) {
                            baseAdapter22.notifyDataSetChanged();
                            AvatarListBinding avatarListBinding2 = emojiListActivity.binding;
                            if (avatarListBinding2 != null) {
                                View view2 = avatarListBinding2.emptyView;
                                EmojiListState emojiListState3 = emojiListActivity.data;
                                if (emojiListState3 != null) {
                                    view2.setVisibility(emojiListState3.items.isEmpty() ? 0 : 8);
                                    return;
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("data");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("adapter");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("data");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("data");
                    throw null;
                }
            // On success the activity's onSaved runs; a failure is logged and reported by onError
            // instead.
            case 4:
                ((Number) obj).longValue();
                EventEditActivity.onSaved((EventEditActivity) this.target);
                return;
            case 5:
                // Imported file: its name becomes the entity's destName before the fragment's
                // loadImage runs. If data is unset, the case throws.
                Uri uri = (Uri) obj;
                Intrinsics.checkNotNullParameter(uri, "t");
                QRImportFragment qRImportFragment = (QRImportFragment) this.target;
                QrCodeData qrCodeData = qRImportFragment.data;
                if (qrCodeData != null) {
                    QrCodeEntity qrCodeEntity = qrCodeData.entity;
                    String str = null;
                    // The file name is the last segment of the URI path, e.g. "/docs/scan.png"
                    // gives "scan.png". A URI with no path leaves destName null.
                    String path = uri.getPath();
                    if (path != null) {
                        str = new File(path).getName();
                    }
                    qrCodeEntity.destName = str;
                    qRImportFragment.loadImage();
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("data");
                throw null;
            // Same list refresh as kind 0, but this state keeps its rows in a field named list.
            case 6:
                List list3 = (List) obj;
                Intrinsics.checkNotNullParameter(list3, "list");
                PageNumListActivity pageNumListActivity = (PageNumListActivity) this.target;
                PageNumListData pageNumListData = pageNumListActivity.data;
                if (pageNumListData != null) {
                    pageNumListData.list.clear();
                    PageNumListData pageNumListData2 = pageNumListActivity.data;
                    if (pageNumListData2 != null) {
                        pageNumListData2.list.addAll(list3);
                        MultiTypeAdapter2 baseAdapter23 = pageNumListActivity.adapter;
                        if (baseAdapter23 != null) {
                            baseAdapter23.notifyDataSetChanged();
                            AvatarListBinding avatarListBinding3 = pageNumListActivity.binding;
                            if (avatarListBinding3 != null) {
                                View view3 = avatarListBinding3.emptyView;
                                PageNumListData pageNumListData3 = pageNumListActivity.data;
                                if (pageNumListData3 != null) {
                                    view3.setVisibility(pageNumListData3.list.isEmpty() ? 0 : 8);
                                    return;
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("data");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("adapter");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("data");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("data");
                    throw null;
                }
            case 7:

                // Configuration result: the first entity decides the path. No entity, or one with
                // qrType 0, opens the type picker; otherwise configuration completes and the
                // editor opens with the entity.
                List configList = (List) obj;
                QrCodeConfigureActivity qrCodeConfigureActivity = (QrCodeConfigureActivity) this.target;
                Intrinsics.checkNotNullParameter(configList, "list");
                // firstOrNull yields null for an empty list instead of throwing.
                QrCodeEntity qrCodeEntity2 = (QrCodeEntity) CollectionOps.firstOrNull(configList);
                if (qrCodeEntity2 == null || qrCodeEntity2.qrType == 0) {
                    FragmentManager fragmentManager = qrCodeConfigureActivity.getSupportFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(fragmentManager, "getSupportFragmentManager(...)");
                    // The tag lookup keeps a second delivery from adding another picker while one
                    // tagged QrTypeListDialogFragment is already added.
                    if (fragmentManager.findFragmentByTag("QrTypeListDialogFragment") == null) {
                        QrTypeListDialogFragment dialog = new QrTypeListDialogFragment();
                        // This may be null: an empty list gives firstOrNull null, so the picker
                        // gets no entity.
                        dialog.entity = qrCodeEntity2;
                        dialog.show(fragmentManager, "QrTypeListDialogFragment");
                        return;
                    }
                    return;
                }
                // completeConfiguration runs first, then the editor starts with the entity as its
                // data extra, and this activity finishes last.
                qrCodeConfigureActivity.completeConfiguration();
                Intent intent = new Intent(qrCodeConfigureActivity, QRCodeEditorActivity.class);
                intent.putExtra("data", qrCodeEntity2);
                qrCodeConfigureActivity.startActivity(intent);
                qrCodeConfigureActivity.finish();
                return;

            // Same list refresh as kind 0, applied to the QR code list screen.
            case 8:
                List list4 = (List) obj;
                Intrinsics.checkNotNullParameter(list4, "list");
                QrCodeListActivity qrCodeListActivity = (QrCodeListActivity) this.target;
                QrCodeListState qrCodeListState = qrCodeListActivity.data;
                if (qrCodeListState != null) {
                    qrCodeListState.items.clear();
                    QrCodeListState qrCodeListState2 = qrCodeListActivity.data;
                    if (qrCodeListState2 != null) {
                        qrCodeListState2.items.addAll(list4);
                        MultiTypeAdapter2 baseAdapter24 = qrCodeListActivity.adapter;
                        if (baseAdapter24 != null) {
                            baseAdapter24.notifyDataSetChanged();
                            AvatarListBinding avatarListBinding4 = qrCodeListActivity.binding;
                            if (avatarListBinding4 != null) {
                                View view4 = avatarListBinding4.emptyView;
                                QrCodeListState qrCodeListState3 = qrCodeListActivity.data;
                                if (qrCodeListState3 != null) {
                                    view4.setVisibility(qrCodeListState3.items.isEmpty() ? 0 : 8);
                                    return;
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("data");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("adapter");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("data");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("data");
                    throw null;
                }
            // A pair whose second value is null is ignored. Otherwise its quote replaces the
            // editor's quote and the UI refreshes.
            case 9:
                ObjectPair pair = (ObjectPair) obj;
                Intrinsics.checkNotNullParameter(pair, "t");
                QuoteData quote = (QuoteData) pair.second;
                if (quote != null) {
                    QuoteEditorActivity quoteEditorActivity = (QuoteEditorActivity) this.target;
                    quoteEditorActivity.getClass();
                    QuoteEditorData editorData = quoteEditorActivity.editorData;
                    if (editorData != null) {
                        editorData.quote = quote;
                        quoteEditorActivity.refreshUi();
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("data");
                    throw null;
                }
                return;
            // Calendar events: loading ends first. If a date was requested while this load ran,
            // that date is loaded instead and this result is dropped. Otherwise the items are
            // replaced and handed to the adapter.
            case 10:
                List list5 = (List) obj;
                Intrinsics.checkNotNullParameter(list5, "t");
                SpecialDaysCalendarFragment specialDaysCalendarFragment = (SpecialDaysCalendarFragment) this.target;
                CalendarState calendarState = specialDaysCalendarFragment.state;
                MultiTypeAdapter2 multiTypeAdapter2 = specialDaysCalendarFragment.adapter;
                ArrayList items = specialDaysCalendarFragment.items;
                if (calendarState != null) {
                    calendarState.loading = false;
                    // Both the flag and a non-null date are needed; a flag with a null date falls
                    // through and shows this result.
                    if (calendarState.hasPendingDate) {
                        LocalDate localDate = calendarState.pendingDate;
                        if (localDate != null) {
                            // The pending state is cleared before the new load begins.
                            calendarState.hasPendingDate = false;
                            if (calendarState != null) {
                                calendarState.pendingDate = null;
                                // Returning here means onEventsLoaded is not called for the
                                // dropped result.
                                specialDaysCalendarFragment.loadEventsForDate(localDate);
                                return;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("state");
                            throw null;
                        }
                    }
                    // The fragment's items list is refilled in place, then passed to setItems
                    // before the adapter is notified.
                    items.clear();
                    items.addAll(list5);
                    // getClass() makes a null adapter throw NullPointerException before setItems
                    // runs.
                    multiTypeAdapter2.getClass();
                    Intrinsics.checkNotNullParameter(items, "<set-?>");
                    multiTypeAdapter2.setItems(items);
                    multiTypeAdapter2.notifyDataSetChanged();
                    // onEventsLoaded runs only after the adapter has been given and notified of
                    // the new items.
                    specialDaysCalendarFragment.onEventsLoaded();
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("state");
                throw null;
            // Same as kind 10's success path but without the pending-date check: items are
            // refilled and set on the adapter, the adapter is notified, then onEventsLoaded runs.
            case 11:
                List list6 = (List) obj;
                Intrinsics.checkNotNullParameter(list6, "t");
                SpecialDaysListFragment listFragment = (SpecialDaysListFragment) this.target;
                listFragment.items.clear();
                listFragment.items.addAll(list6);
                MultiTypeAdapter2 multiTypeAdapter22 = listFragment.adapter;
                ArrayList arrayList = listFragment.items;
                multiTypeAdapter22.getClass();
                Intrinsics.checkNotNullParameter(arrayList, "<set-?>");
                multiTypeAdapter22.setItems(arrayList);
                multiTypeAdapter22.notifyDataSetChanged();
                listFragment.onEventsLoaded();
                return;
            // Preview events use the same clear and refill, but the empty view's visibility is
            // decided from the incoming list. Unset fields are reported as eventAdapter and
            // binding.
            case 12:
                List list7 = (List) obj;
                Intrinsics.checkNotNullParameter(list7, "t");
                SpecialDaysPreviewFragment specialDaysPreviewFragment = (SpecialDaysPreviewFragment) this.target;
                PreviewModel previewData = specialDaysPreviewFragment.data;
                if (previewData != null) {
                    previewData.events.clear();
                    PreviewModel previewData2 = specialDaysPreviewFragment.data;
                    if (previewData2 != null) {
                        previewData2.events.addAll(list7);
                        MultiTypeAdapter2 baseAdapter25 = specialDaysPreviewFragment.eventAdapter;
                        if (baseAdapter25 != null) {
                            baseAdapter25.notifyDataSetChanged();
                            SdPreviewBinding styleHolder = specialDaysPreviewFragment.binding;
                            if (styleHolder != null) {
                                ((MaterialTextView) styleHolder.emptyView).setVisibility(list7.isEmpty() ? 0 : 8);
                                return;
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("eventAdapter");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("data");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("data");
                    throw null;
                }
            // Same list refresh as kind 0, on the sticky notes screen, whose rows live in notes.
            case 13:
                List list8 = (List) obj;
                Intrinsics.checkNotNullParameter(list8, "list");
                StickyNotesListActivity stickyNotesListActivity = (StickyNotesListActivity) this.target;
                StickyNotesListState stickyNotesListState = stickyNotesListActivity.data;
                if (stickyNotesListState != null) {
                    stickyNotesListState.notes.clear();
                    StickyNotesListState stickyNotesListState2 = stickyNotesListActivity.data;
                    if (stickyNotesListState2 != null) {
                        stickyNotesListState2.notes.addAll(list8);
                        MultiTypeAdapter2 baseAdapter26 = stickyNotesListActivity.adapter;
                        if (baseAdapter26 != null) {
                            baseAdapter26.notifyDataSetChanged();
                            AvatarListBinding avatarListBinding5 = stickyNotesListActivity.binding;
                            if (avatarListBinding5 != null) {
                                View view5 = avatarListBinding5.emptyView;
                                StickyNotesListState stickyNotesListState3 = stickyNotesListActivity.data;
                                if (stickyNotesListState3 != null) {
                                    view5.setVisibility(stickyNotesListState3.notes.isEmpty() ? 0 : 8);
                                    return;
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("data");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("adapter");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("data");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("data");
                    throw null;
                }
            // Quote list for the widget. When the controller's data has type 1, a quote is placed
            // ahead of the loaded quotes; it is built from the repository's current text and
            // author, with 0L, 1L and the current time as its other arguments. Any other type
            // shows the list as loaded.
            case 14:
                List list9 = (List) obj;
                Intrinsics.checkNotNullParameter(list9, "quotes");
                QrCodeWidgetController qrCodeWidgetController = (QrCodeWidgetController) this.target;
                UserQuoteListData userQuoteListData = (UserQuoteListData) qrCodeWidgetController.data;
                ProgressState progressState = (ProgressState) qrCodeWidgetController.host;
                if (userQuoteListData.type == 1L) {
                    ArrayList arrayList2 = new ArrayList();
                    Object catalog = QuoteRepository.lazyInstance;
                    String str2 = ((QuoteData) QuoteRepository.getInstance().quote.getValue()).text;
                    String str3 = ((QuoteData) QuoteRepository.getInstance().quote.getValue()).author;
                    // Example: three loaded quotes with type 1 show four rows, with the current
                    // quote first.
                    arrayList2.add(new UserQuote(0L, str2, str3, 1L, System.currentTimeMillis()));
                    arrayList2.addAll(list9);
                    // showQuotes receives a new list, so the emitted list itself is not modified.
                    progressState.showQuotes(arrayList2);
                } else {
                    progressState.showQuotes(list9);
                }
                return;
            // Any kind not listed above lands here. The picked image goes to UCropActivity to be
            // cropped to the screen's aspect ratio, the crop is written to the URI from
            // createOutputUri, and the launch goes through cropLauncher.
            default:
                Uri uri2 = (Uri) obj;
                Intrinsics.checkNotNullParameter(uri2, "uri");
                WallpaperFragment wallpaperFragment = (WallpaperFragment) this.target;
                // The real screen size supplies both the aspect ratio and the max output size.
                Size realScreenSize = CompatUtils.getRealScreenSize(wallpaperFragment.requireActivity());
                int width = realScreenSize.getWidth();
                int height = realScreenSize.getHeight();
                Uri outputUri = AppComponent2.createOutputUri();
                Intent intent2 = new Intent();
                Bundle bundle = new Bundle();
                bundle.putParcelable("ucrop.InputUri", uri2);
                bundle.putParcelable("ucrop.OutputUri", outputUri);
                // The aspect ratio uses the raw screen size, read before the clamping below.
                bundle.putFloat("ucrop.AspectRatioX", width);
                bundle.putFloat("ucrop.AspectRatioY", height);
                // Max size is clamped to at least 10 per side. A 1080x2400 screen passes 1080 and
                // 2400 unchanged, while a width of 5 gives MaxSizeX 10 but AspectRatioX 5.
                if (height < 10) {
                    height = 10;
                }
                bundle.putInt("ucrop.MaxSizeX", width < 10 ? 10 : width);
                bundle.putInt("ucrop.MaxSizeY", height);
                // The explicit class makes UCropActivity handle the crop, reading the extras under
                // its ucrop keys.
                intent2.setClass(wallpaperFragment.requireContext(), UCropActivity.class);
                intent2.putExtras(bundle);
                wallpaperFragment.cropLauncher.launch(intent2);
                return;
        }
    }

    /**
     * Only kind 2 acts on subscription, raising the blur screen's processing flag until
     * clearLoadingState lowers it. Every other kind does nothing here.
     */
    @Override
    public void onSubscribe(Disposable handle) {
        switch (this.kind) {
            case 2:
                Intrinsics.checkNotNullParameter(handle, "d");
                // The activity's binding field holds a BlurState; if it is unset, subscription
                // throws here.
                BlurState blurState = ((BlurImageActivity) this.target).binding;
                if (blurState != null) {
                    blurState.processing = true;
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
        }
    }

    /**
     * Each handled kind logs the throwable first. Kinds 0, 3, 6, 8, 9 and 13, and any kind above
     * 15 or below 0, have no case and go to the superclass.
     */
    @Override
    public void onError(Throwable th) {
        switch (this.kind) {
            case 1:
                Intrinsics.checkNotNullParameter(th, "e");
                Logger2.log(th);
                ((BaseQrFragment) this.target).showQrBitmap(null);
                return;
            case 2:
                Intrinsics.checkNotNullParameter(th, "e");
                Logger2.log(th);
                // The toast comes first, then the busy flag is lowered so a queued blur still runs
                // after a failure.
                MainHandler.showToast(R.string.vv_something_went_wrong);
                clearLoadingState();
                return;
            case 4:
                Intrinsics.checkNotNullParameter(th, "e");
                Logger2.log(th);
                // handleFailure gives the shared error report; kinds 5, 11, 12 and 14 report the
                // same way.
                handleFailure();
                return;
            case 5:
                Intrinsics.checkNotNullParameter(th, "e");
                Logger2.log(th);
                handleFailure();
                return;
            case 7:
                Intrinsics.checkNotNullParameter(th, "e");
                Logger2.log(th);
                // Unlike the other reporting kinds, this one also finishes the configure activity
                // after the error is reported.
                handleFailure();
                ((QrCodeConfigureActivity) this.target).finish();
                return;
            case 10:
                Intrinsics.checkNotNullParameter(th, "e");
                Logger2.log(th);
                // All pending-date state is reset along with loading, so a date queued during the
                // failed load is not loaded later by this path.
                SpecialDaysCalendarFragment specialDaysCalendarFragment = (SpecialDaysCalendarFragment) this.target;
                CalendarState calendarState = specialDaysCalendarFragment.state;
                if (calendarState != null) {
                    calendarState.loading = false;
                    if (calendarState != null) {
                        calendarState.hasPendingDate = false;
                        if (calendarState != null) {
                            calendarState.pendingDate = null;
                            handleFailure();
                            return;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("state");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("state");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("state");
                throw null;
            case 11:
                Intrinsics.checkNotNullParameter(th, "e");
                Logger2.log(th);
                handleFailure();
                return;
            case 12:
                Intrinsics.checkNotNullParameter(th, "e");
                Logger2.log(th);
                handleFailure();
                return;
            case 14:
                Intrinsics.checkNotNullParameter(th, "e");
                Logger2.log(th);
                handleFailure();
                return;
            // Kind 15 gets a toast only, without handleFailure.
            case 15:
                Intrinsics.checkNotNullParameter(th, "e");
                Logger2.log(th);
                MainHandler.showToast(R.string.vv_something_went_wrong);
                return;
            default:
                // Kinds without a case keep the superclass's error behavior.
                super.onError(th);
                return;
        }
    }

    /**
     * Shared by kind 2's success and error paths, so the busy flag set in onSubscribe is lowered
     * on either outcome. target must be a BlurImageActivity.
     */
    public void clearLoadingState() {
        BlurImageActivity blurImageActivity = (BlurImageActivity) this.target;
        BlurState blurState = blurImageActivity.binding;
        if (blurState != null) {
            // processing is lowered before the pending check, so a replayed blur starts while the
            // screen is not marked busy.
            blurState.processing = false;
            // A blur requested while busy runs once the current one finishes
            if (blurState.pending) {
                blurState.pending = false;
                blurImageActivity.applyBlur();
                return;
            }
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

}
