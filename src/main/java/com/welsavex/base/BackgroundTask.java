/*
 * Runs one of several background jobs picked by taskId, so a single Callable class can be handed
 * to an executor for many unrelated jobs. Each taskId fixes the type that payload is cast to: an
 * editor presenter, controller or helper, a list of URIs, a template id, a settings fetch or a
 * Context. Editor branches save their data through a DAO inside AppComponent.runQuery, and some
 * then share the saved files. What comes back depends on the branch: an RgbTriple, a Boolean, an
 * ObjectPair, the settings result or null, the list of home-screen activities, or Unit when only
 * side effects matter.
 */
package com.welsavex.base;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.SystemClock;
import android.util.Log;
import android.util.Size;

import com.welsavex.pixmoji.activity.PhotoEditorActivity;
import com.welsavex.pixmoji.activity.TiltedPhotoEditorActivity;
import com.welsavex.pixmoji.db.AppDatabase;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;

public final class BackgroundTask implements Callable {
    /**
     * Picks the branch in call(); 0 to 9 have their own cases, and any other value runs the
     * home-screen query.
     */
    public final int taskId;
    /**
     * Input for the chosen branch; call() casts it to the type that branch expects, so a
     * mismatched id and payload fail with ClassCastException.
     */
    public final Object payload;

    public BackgroundTask(int taskId, Object payload) {
        this.taskId = taskId;
        this.payload = payload;
    }

    /**
     * Stores encoding as the task id and charset as the payload; resources is not kept.
     */
    public BackgroundTask(Object resources, int encoding, Object charset) {
        this.taskId = encoding;
        this.payload = charset;
    }

    @Override
    public final Object call() throws IOException {
        int taskId = this.taskId;
        // Only case 6 assigns this; it stays null there when neither the payload nor the current
        // quote gives an id.
        Long templateId = null;
        // Stays null in case 7 when the settings request throws.
        Object result2 = null;
        Unit unit = Unit.INSTANCE;
        Object target = this.payload;
        switch (taskId) {
            case 0:
                // Case 0 re-renders a couple-widget avatar only when its stored md5 differs from
                // the current description; an unchanged avatar keeps its earlier destination name.
                CoupleEditorData data = ((CoupleEditorPresenter) target).data;
                Integer avatarSize = 100;
                RuntimeChecks.checkParameterNotNull(data, "data");
                CoupleWidgetData couple = data.data;
                String senderAvatarMd5 = data.yourAvatarMd5;
                String recipientAvatarMd5 = data.theirAvatarMd5;
                boolean unchangedSenderAvatarMd5 = RuntimeChecks.areEqual(senderAvatarMd5, couple.yourDescription());
                boolean unchangedRecipientAvatarMd5 = RuntimeChecks.areEqual(recipientAvatarMd5, couple.theirDescription());
                RgbTriple result;
                // With both avatars unchanged nothing is rendered, and the result carries FALSE
                // with two null names.
                if (unchangedSenderAvatarMd5 && unchangedRecipientAvatarMd5) {
                    result = new RgbTriple(Boolean.FALSE, null, null);
                } else {
                    Integer backgroundColor = ThemeManager.getThemeColor(couple.themeId, ColorCategory.COUPLE);
                    // Falls back to -1 when the theme gives no color, and renderAvatar receives
                    // that value.
                    int colorInt = backgroundColor != null ? backgroundColor.intValue() : -1;
                    // Square output, 100 dp on each side converted to pixels.
                    Size outputSize = new Size(DimensionUtils.toPx(avatarSize), DimensionUtils.toPx(avatarSize));
                    ArrayList arrayList = ColorPalette.entries;
                    AvatarShape shape = ColorPalette.byId(couple.shapeId);
                    // Any failed render marks the whole result as unsuccessful.
                    boolean success = true;
                    String senderImage;
                    if (!unchangedSenderAvatarMd5) {
                        Uri senderAvatarUri = couple.yourAvatarSrcUri();
                        // A changed avatar with no source URI ends as null but is not counted as a
                        // failure.
                        if (senderAvatarUri != null) {
                            try {
                                senderImage = CommonUtils.renderAvatar(senderAvatarUri, outputSize, shape, colorInt);
                            } catch (Exception e) {
                                Object value = CacheHolder.cache.value;
                                AdapterWrapper.recordException(e);
                                senderImage = null;
                                success = false;
                            }
                        } else {
                            senderImage = null;
                        }
                    } else {
                        senderImage = couple.yourAvatarDestName;
                    }
                    // Starts as null, so a recipient render that fails or has no URI leaves it
                    // null.
                    String recipientImage = null;
                    if (!unchangedRecipientAvatarMd5) {
                        Uri recipientAvatarUri = couple.theirAvatarSrcUri();
                        if (recipientAvatarUri != null) {
                            try {
                                recipientImage = CommonUtils.renderAvatar(recipientAvatarUri, outputSize, shape, colorInt);
                            } catch (Exception e2) {
                                Object value2 = CacheHolder.cache.value;
                                AdapterWrapper.recordException(e2);
                                success = false;
                            }
                        }
                    } else {
                        recipientImage = couple.theirAvatarDestName;
                    }
                    // Example: the sender renders fine and the recipient render throws, which
                    // gives (false, new sender name, null).
                    result = new RgbTriple(Boolean.valueOf(success), senderImage, recipientImage);
                }
                return result;
            case 1:
                // Case 1 reports whether the previous run crashed: a marker file in the store's
                // files directory counts and is deleted, and without it native crash data for the
                // current session counts.
                CrashRuntime runtime = ((CrashReporter) target).controller;
                runtime.getClass();
                // Asserts a background thread before any file access.
                Chain.assertBackgroundThread();
                MarkerFile initializer = runtime.crashMarker;
                FileStore fileStore = (FileStore) initializer.fileStore;
                String fileName = (String) initializer.markerName;
                fileStore.getClass();
                boolean crashedBefore = false;
                // Each call builds a fresh File from the files directory and the marker name, so
                // the check reflects the disk at this moment.
                if (!new File((File) fileStore.filesDir, fileName).exists()) {
                    String sessionId = runtime.getCurrentSessionId();
                    if (sessionId != null && runtime.nativeComponent.hasCrashData(sessionId)) {
                        crashedBefore = true;
                    }
                } else {
                    // Log level 2 is verbose, so this message is only emitted when that level is
                    // enabled for the tag.
                    if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                        Log.v("FirebaseCrashlytics", "Found previous crash marker.", null);
                    }
                    FileStore markerStore = (FileStore) initializer.fileStore;
                    markerStore.getClass();
                    // Once the marker is deleted, a later call returns true only if the marker is
                    // back or native crash data exists.
                    new File((File) markerStore.filesDir, fileName).delete();
                    crashedBefore = true;
                }
                return Boolean.valueOf(crashedBefore);
            case 2:
                // Case 2 saves the helper's emoji widget by running a StoreUpdateTask on the emoji
                // DAO's database through runQuery.
                WidgetEditorHelper this$0 = (WidgetEditorHelper) target;
                RuntimeChecks.checkParameterNotNull(this$0, "this$0");
                Object value3 = AppDatabase.lazyHolder;
                EmojiWidgetDao screenWidgetStore = AppDatabase.getDefault().emojiDao();
                EmojiWidget noteWidgetData = ((EmojiData) this$0.data).widget;
                AppComponent.runQuery((Database2) screenWidgetStore.database, false, true, new StoreUpdateTask(screenWidgetStore, noteWidgetData, 4));
                return unit;
            case 3:
                // Case 3 writes the photo editor's pages and pending deletions in one runQuery,
                // then shares the collected source names from the photo folder if sharing to the
                // community is on.
                PhotoPickerController this$02 = (PhotoPickerController) target;
                PhotoEditorData data2 = (PhotoEditorData) this$02.data;
                boolean shareToCommunity = ((PhotoEditorActivity) this$02.activity).isShareToCommunity();
                // When not sharing, an empty list is enough because nothing is added to it.
                List shareItemIdList = shareToCommunity ? new ArrayList() : CollectionsKt.emptyList();
                if (shareToCommunity) {
                    for (PhotoData photoData : (List<PhotoData>) data2.pageList) {
                        String str = photoData.srcName;
                        // Pages without a source name add nothing to the share list.
                        if (str != null) {
                            shareItemIdList.add(str);
                        }
                    }
                }
                Object value4 = AppDatabase.lazyHolder;
                PhotoDao photoWidgetStore = AppDatabase.getDefault().photoDao();
                List photos = data2.pageList;
                List toDelete = data2.toBeDeletedList;
                AppComponent.runQuery((Database2) photoWidgetStore.database, false, true, new MergeWork(photoWidgetStore, photos, toDelete, 3));
                // Sharing runs only after runQuery has returned from the database write.
                if (shareToCommunity) {
                    CursorUtil.shareFiles(ColorCategory.PHOTO.getFolder(), shareItemIdList);
                }
                return unit;
            case 4:
                // Case 4 builds a photo item for each URI. Failures are recorded and counted
                // instead of ending the loop, so the pair holds the items that worked and the
                // number that failed; for example, three URIs with one unreadable give two items
                // and a count of 1.
                List<Uri> uris = (List) target;
                RuntimeChecks.checkParameterNotNull(uris, "$uris");
                ArrayList photos2 = new ArrayList();
                int errorCount = 0;
                for (Uri uri : uris) {
                    try {
                        photos2.add(PhotoPickerController.createPhotoItem(uri));
                    } catch (Exception e3) {
                        Object value5 = CacheHolder.cache.value;
                        AdapterWrapper.recordException(e3);
                        errorCount++;
                    }
                }
                return new ObjectPair(photos2, Integer.valueOf(errorCount));
            case 5:
                // Case 5 saves the quote editor's quote through the lazily created
                // QuoteRepository.
                WidgetEditorHelper this$03 = (WidgetEditorHelper) target;
                ((QuoteRepository) ((Lazy) QuoteRepository.lazyInstance).getValue()).save(((QuoteEditorData) this$03.data).quote);
                return unit;
            case 6:
                // Case 6 decides whether new quotes must be loaded: always when the user-quote
                // query returns nothing, otherwise only when the effective template id is 2 and
                // the stored update time is at least a week old.
                Long templateId2 = (Long) target;
                Object value6 = AppDatabase.lazyHolder;
                boolean needLoadNewQuotes = false;
                if (!((List) AppComponent.runQuery((Database2) AppDatabase.getDefault().userQuoteDao().database, true, false, new DatabaseQuery(21))).isEmpty()) {
                    // A null payload falls back to the source of the repository's current quote;
                    // if that is missing too, the result is false.
                    if (templateId2 == null) {
                        QuoteData quoteEntry = ((QuoteRepository) ((Lazy) QuoteRepository.lazyInstance).getValue()).getCurrentQuote();
                        if (quoteEntry != null) {
                            templateId = quoteEntry.source;
                        }
                    } else {
                        templateId = templateId2;
                    }
                    if (templateId != null && templateId.longValue() == 2L) {
                        // A missing preference reads as 0, so a time that was never set triggers a
                        // load on any current clock.
                        long updateTime = PreferenceStore.get("").prefs.getLong("quotes_on_design_update_time", 0L);
                        // Refresh once a week.
                        if (System.currentTimeMillis() >= updateTime + 604800000) {
                            needLoadNewQuotes = true;
                        }
                    }
                } else {
                    needLoadNewQuotes = true;
                }
                return Boolean.valueOf(needLoadNewQuotes);
            case 7:
                // Case 7 asks for settings over HTTP on a worker thread: the request's query
                // params build the Chain, fixed headers and request-specific headers are added,
                // and handleResponse turns the reply into the result.
                SettingsFetch settingsFetch = (SettingsFetch) target;
                StateFlag this$04 = (StateFlag) settingsFetch.client;
                SettingsRequest params = (SettingsRequest) settingsFetch.request;
                String url = this$04.url;
                Chain.assertWorkerThread();
                try {
                    HashMap queryParams = StateFlag.buildQueryParams(params);
                    Chain buildHttpRequest = new Chain(url, queryParams);
                    buildHttpRequest.header("User-Agent", "Crashlytics Android SDK/19.4.1");
                    buildHttpRequest.header("X-CRASHLYTICS-DEVELOPER-TOKEN", "470fa2b4ae81cd56ecbcda9735803434cec591fa");
                    StateFlag.applyHeaders(buildHttpRequest, params);
                    String imageId3 = "Requesting settings from ";
                    String imageId4 = String.valueOf(url);
                    // Both branches give the same text: the prefix followed by the url, or the
                    // prefix alone when the url is empty.
                    String message = imageId4.length() != 0 ? imageId3.concat(imageId4) : new String(imageId3);
                    if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                        Log.d("FirebaseCrashlytics", message, null);
                    }
                    String message2 = "Settings query params were: " + queryParams;
                    if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                        Log.v("FirebaseCrashlytics", message2, null);
                    }
                    result2 = this$04.handleResponse(buildHttpRequest.execute());
                } catch (IOException e4) {
                    // An IOException is logged and swallowed, so the caller gets null rather than
                    // an exception.
                    Log.e("FirebaseCrashlytics", "Settings request failed.", e4);
                }
                return result2;
            case 8:
                // Case 8 saves the sticky-notes widget in the same way as case 2, with a
                // StickyNotesQuery on the sticky-notes DAO.
                EditorTask this$05 = (EditorTask) target;
                RuntimeChecks.checkParameterNotNull(this$05, "this$0");
                Object value7 = AppDatabase.lazyHolder;
                StickyNotesDao todoTaskWidgetStore = AppDatabase.getDefault().stickyNotesDao();
                StickyNotesData stickyNotesWidget = ((StickyNotesEditorData) this$05.data).data;
                AppComponent.runQuery((Database2) todoTaskWidgetStore.database, false, true, new StickyNotesQuery(todoTaskWidgetStore, stickyNotesWidget, 4));
                return unit;
            case 9:
                // Case 9 saves each tilted photo that needs it, writes pages and deletions in one
                // runQuery, shares if asked, and returns true only when no save failed.
                PhotoPickerController this$06 = (PhotoPickerController) target;
                boolean shareToCommunity2 = ((TiltedPhotoEditorActivity) this$06.activity).isShareToCommunity();
                ArrayList shareItemIdList2 = new ArrayList();
                int errorCount2 = 0;
                TiltedPhotoEditorData data4 = (TiltedPhotoEditorData) this$06.data;
                for (ThemeItem photo : (List<ThemeItem>) data4.pageList) {
                    String imageId;
                    // Saves again when the source md5 changed or when destName is null or empty;
                    // otherwise the existing file is kept.
                    if (!RuntimeChecks.areEqual(photo.srcMd5, photo.currentSrcMd5()) || (imageId = photo.destName) == null || imageId.length() == 0) {
                        try {
                            // If the save throws, destName keeps its old value, and the page is
                            // still written and shared.
                            photo.destName = CompatUtils.saveTiltedPhoto(photo);
                        } catch (Exception e5) {
                            Object value8 = CacheHolder.cache.value;
                            AdapterWrapper.recordException(e5);
                            errorCount2++;
                        }
                    }
                    // Each page adds up to three names (source, destination and temp) to the share
                    // list, skipping any that are null.
                    if (shareToCommunity2) {
                        String imageId5 = photo.srcName;
                        if (imageId5 != null) {
                            shareItemIdList2.add(imageId5);
                        }
                        String imageId6 = photo.destName;
                        if (imageId6 != null) {
                            shareItemIdList2.add(imageId6);
                        }
                        String imageId7 = photo.tempName;
                        if (imageId7 != null) {
                            shareItemIdList2.add(imageId7);
                        }
                    }
                }
                Object value9 = AppDatabase.lazyHolder;
                TiltedPhotoDao tiltedPhotoWidgetStore = AppDatabase.getDefault().tiltedPhotoDao();
                List photos3 = data4.pageList;
                List toDelete2 = data4.toBeDeletedList;
                AppComponent.runQuery((Database2) tiltedPhotoWidgetStore.database, false, true, new MergeWork(tiltedPhotoWidgetStore, photos3, toDelete2, 6));
                if (shareToCommunity2) {
                    CursorUtil.shareFiles(ColorCategory.TILTED_PHOTO.getFolder(), shareItemIdList2);
                }
                // Example: two pages where one save fails still persist both pages but return
                // false.
                return Boolean.valueOf(errorCount2 == 0);
            default:
                // The default case lists activities that handle the HOME intent and stores the
                // query time from elapsedRealtime, a clock that keeps counting through sleep and
                // ignores wall-clock changes.
                Context context = (Context) target;
                RuntimeChecks.checkParameterNotNull(context, "$context");
                Intent templateId3 = new Intent("android.intent.action.MAIN");
                templateId3.addCategory("android.intent.category.HOME");
                List<ResolveInfo> isVerbose2 = context.getPackageManager().queryIntentActivities(templateId3, 65536);
                RuntimeChecks.checkNotNullValue(isVerbose2, "queryIntentActivities(...)");
                RuntimeChecks.lastHomeQueryTime = SystemClock.elapsedRealtime();
                return isVerbose2;
        }
    }
}
