/*
 * Renders and stores widget images. saveAvatar and renderAvatar choose the stroke width, colour or
 * gradient and effect, then call renderShaped. renderShaped decodes the source through decode,
 * crops it into the shape's outline, strokes the outline, and the result is saved under
 * widget_images/<folder>. importImage and readImageSize work on the raw uri instead: one copies
 * the bytes to a new file, the other reads only the size and EXIF rotation. All of them reach the
 * content resolver through AppContext, so they work with any uri the app can open.
 */
package com.welsavex.base;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathEffect;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.net.Uri;
import android.util.Size;

import com.google.android.material.shape.ShapeAppearanceModel;
import com.google.android.material.shape.ShapeAppearancePathProvider;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.Iterator;

/** Image helpers of the widgets (avatar rendering). */
public final class CommonUtils {
    private CommonUtils() {
    }

    /**
     * The couple avatar: the image cut to the shape with a 4 dp stroke (scaled from the 100 dp
     * editor avatar) in strokeColor, saved as a new file in widget_images/couple/; returns its name.
     */
    public static String renderAvatar(Uri uri, Size size, AvatarShape shape, int strokeColor) throws IOException {
        // The stroke scales with the output, so a 4 dp stroke on the 100 dp editor avatar stays
        // the same share of the image. At 1080 px it is 43.2 px.
        float strokePx = size.getWidth() * 4f / 100f;
        Bitmap bitmap = renderShaped(uri, size, shape.toShapeModel(), strokePx, strokeColor, null, null);
        return BitmapFiles.save(ColorCategory.COUPLE.getFolder(), bitmap);
    }

    /** Stroke width in pixels of an avatar stroke setting (0..1) on a side of sidePx pixels. */
    public static float avatarStrokePx(float strokeWidth, int sidePx) {
        // Negative settings count as no stroke. For example, a setting of 0.1 on a 1080 px side
        // gives 10.8 px, and 1.0 gives 108 px.
        return Math.max(strokeWidth, 0f) * sidePx / 10f;
    }

    /**
     * The avatar widget image, 1080x1080: the cropped source in the chosen shape, with the stroke
     * width, effect and colour (solid, gradient or custom) of the data, saved as a new file in
     * widget_images/avatar/; returns its name.
     */
    public static String saveAvatar(AvatarEditorData editorData) throws IOException {
        AvatarData data = editorData.data;
        Uri uri = data.getSrcUri();
        if (uri == null) {
            throw new FileNotFoundException("avatar source is missing");
        }
        Size size = new Size(1080, 1080);
        // -1 is opaque white as an ARGB int, used when no colour is found, such as a custom theme
        // without a stored stroke colour.
        int color = -1;
        Shader shader = null;
        if (ThemeManager.isCustom(data.themeId)) {
            if (data.customStrokeColor != null) {
                color = data.customStrokeColor;
            }
        } else {
            // Finds the first row whose id is the avatar's theme, skipping ThemeOption rows. A
            // solid row supplies a colour and a gradient row supplies a shader; if nothing
            // matches, the stroke stays white.
            Iterator iterator = editorData.themeList.iterator();
            while (iterator.hasNext()) {
                ItemRef item = (ItemRef) iterator.next();
                if (item instanceof ThemeOption || item.getId() != data.themeId) {
                    continue;
                }
                if (item instanceof ColorOption) {
                    color = ((ColorOption) item).paletteItem.color;
                } else if (item instanceof CategoryItem) {
                    Decoration gradient = ((CategoryItem) item).paletteItem;
                    // Sets the theme's variant on the shared Decoration before the shader is made,
                    // so the shader follows the chosen variant; the change stays on that object
                    // afterwards.
                    gradient.variant = data.themeExtra;
                    shader = gradient.createShader(size.getWidth(), size.getHeight());
                }
                break;
            }
        }
        // The editor previews effects at scale 1 on a view of about 400 px.
        PathEffect effect = EffectKind.byId(data.effectId).getPathEffect(size.getWidth() / 400f);
        Bitmap bitmap = renderShaped(uri, size, ColorPalette.getShapeModel(data.shapeId),
                avatarStrokePx(data.strokeWidth, size.getWidth()), color, shader, effect);
        return BitmapFiles.save(ColorCategory.AVATAR.getFolder(), bitmap);
    }

    /**
     * Draws the image centre-cropped into the shape's outline on a transparent bitmap, then the
     * stroke inside the outline (a shader, when given, paints the stroke instead of the colour).
     */
    public static Bitmap renderShaped(Uri uri, Size size, ShapeAppearanceModel model, float strokePx, int strokeColor,
                                      Shader strokeShader, PathEffect effect) throws IOException {
        Bitmap source = decode(uri, Math.max(size.getWidth(), size.getHeight()));
        int width = size.getWidth();
        int height = size.getHeight();
        Bitmap out = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(out);
        // Insetting by half the stroke keeps the whole stroke, which is centred on the path,
        // inside the bitmap.
        float inset = strokePx / 2f;
        RectF bounds = new RectF(inset, inset, width - inset, height - inset);
        Path path = new Path();
        ShapeAppearancePathProvider.getInstance().calculatePath(model, 1f, bounds, path);

        // The clip only covers the image; restoring it before the stroke lets the stroke's outer
        // half draw outside the outline.
        canvas.save();
        canvas.clipPath(path);
        // Taking the larger scale makes the image cover the whole area and crops the excess. For
        // example, a 2000x1000 source into 1080x1080 scales by 1.08 to 2160x1080 and starts at x =
        // -540, so the middle is kept.
        float scale = Math.max(width / (float) source.getWidth(), height / (float) source.getHeight());
        float w = source.getWidth() * scale;
        float h = source.getHeight() * scale;
        RectF dst = new RectF((width - w) / 2f, (height - h) / 2f, (width + w) / 2f, (height + h) / 2f);
        canvas.drawBitmap(source, null, dst, new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG));
        canvas.restore();

        // With zero or negative width no stroke is drawn, which leaves a plain cut-out image.
        if (strokePx > 0f) {
            Paint stroke = new Paint(Paint.ANTI_ALIAS_FLAG);
            stroke.setStyle(Paint.Style.STROKE);
            stroke.setStrokeWidth(strokePx);
            stroke.setColor(strokeColor);
            // A non-null shader paints the stroke in place of the solid colour, so gradients need
            // no colour.
            stroke.setShader(strokeShader);
            stroke.setPathEffect(effect);
            canvas.drawPath(path, stroke);
        }
        return out;
    }

    /** Decodes the image at the uri, sampled down to about maxSide pixels on its longer side. */
    public static Bitmap decode(Uri uri, int maxSide) throws IOException {
        android.content.ContentResolver resolver = AppContext.get().getContentResolver();
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        // The first pass reads only the dimensions so the sample size can be chosen before any
        // pixels are decoded.
        bounds.inJustDecodeBounds = true;
        try (InputStream in = resolver.openInputStream(uri)) {
            BitmapFactory.decodeStream(in, null, bounds);
        }
        int sample = 1;
        int longer = Math.max(bounds.outWidth, bounds.outHeight);
        // Doubles the sample size while the halved image would still reach maxSide, so the result
        // is never smaller than maxSide. For example, a 4000 px image with maxSide 1080 stops at
        // 2, giving about 2000 px, because a sample of 4 would give 1000.
        while (longer / (sample * 2) >= maxSide) {
            sample *= 2;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sample;
        Bitmap bitmap;
        // A second stream is opened because the first was used up by the bounds pass.
        try (InputStream in = resolver.openInputStream(uri)) {
            bitmap = BitmapFactory.decodeStream(in, null, options);
        }
        if (bitmap == null) {
            throw new IOException("cannot decode " + uri);
        }
        return bitmap;
    }

    /**
     * Copies the image behind uri into files/widget_images/folder under a new random name.
     * Returns RgbTriple(name, file, file Uri). Throws when the image cannot be read.
     */
    public static RgbTriple importImage(android.net.Uri uri, String folder) throws java.io.IOException {
        android.content.Context context = AppContext.get();
        java.io.File dir = new java.io.File(new java.io.File(context.getFilesDir(), "widget_images"), folder);
        if (!dir.exists() && !dir.mkdirs()) {
            throw new java.io.IOException("mkdirs failed: " + dir);
        }
        // A random UUID without dashes gives a 32-character name with no extension, so repeated
        // imports never overwrite each other.
        String name = java.util.UUID.randomUUID().toString().replace("-", "");
        java.io.File file = new java.io.File(dir, name);
        try (java.io.InputStream in = context.getContentResolver().openInputStream(uri);
             java.io.OutputStream out = new java.io.FileOutputStream(file)) {
            if (in == null) {
                throw new java.io.FileNotFoundException("Cannot open " + uri);
            }
            // Streams the bytes over unchanged, so the file keeps the source's format and EXIF
            // data.
            CursorUtil.copy(in, out);
        }
        return new RgbTriple(name, file, android.net.Uri.fromFile(file));
    }

    /** Size and EXIF rotation of the image behind uri, or null when it is not a readable image. */
    public static ImageInfo readImageSize(android.net.Uri uri) throws java.io.IOException {
        android.content.ContentResolver resolver = AppContext.get().getContentResolver();
        android.graphics.BitmapFactory.Options options = new android.graphics.BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        try (java.io.InputStream in = resolver.openInputStream(uri)) {
            android.graphics.BitmapFactory.decodeStream(in, null, options);
        }
        // Non-positive bounds mean the decoder could not read an image header, so the method
        // returns null rather than a size.
        if (options.outWidth <= 0 || options.outHeight <= 0) {
            return null;
        }
        int rotation = 0;
        // EXIF is read from a fresh stream. Any failure there counts as no rotation, so a readable
        // image still returns its size.
        try (java.io.InputStream in = resolver.openInputStream(uri)) {
            if (in != null) {
                rotation = new androidx.exifinterface.media.ExifInterface(in).getRotationDegrees();
            }
        } catch (java.io.IOException | RuntimeException e) {
            rotation = 0;
        }
        return new ImageInfo(options.outWidth, options.outHeight, rotation);
    }
}
