package com.welsavex.base;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.ParcelFileDescriptor;
import android.widget.EdgeEffect;

import androidx.datastore.preferences.protobuf.InvalidProtocolBufferException;

import com.bumptech.glide.Glide;
import com.welsavex.pixmoji.R;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;
import java.nio.ByteBuffer;
import java.security.cert.Certificate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.ServiceConfigurationError;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.SSLSession;

import org.json.JSONObject;
import kotlin.Lazy;
import io.reactivex.rxjava3.disposables.Disposable;

public abstract class AbstractSubscriber implements Subscriber2 {

    public static final SharedFactory json;
    public static final ConstantHolder constantHolder;
    public static final ConstantProvider constantProvider;


    public abstract AbstractSubscriber adaptTo(Serializable serializable);

    static {
        json = new SharedFactory(22);
        constantHolder = new ConstantHolder();
        constantProvider = new ConstantProvider();
    }


    public static Defaults3 getDefaults() {
        return (Defaults3) ((Lazy) Defaults3.lazyInstance).getValue();
    }

    public static HandshakeInfo getTlsInfo(SSLSession session) throws IOException {
        List list;
        List emptyList = EmptyLists.LIST;
        String cipherSuite = session.getCipherSuite();
        if (cipherSuite == null) {
            throw new IllegalStateException("cipherSuite == null");
        }
        if (cipherSuite.equals("TLS_NULL_WITH_NULL_NULL") || cipherSuite.equals("SSL_NULL_WITH_NULL_NULL")) {
            throw new IOException(RuntimeChecks.join(cipherSuite, "cipherSuite == "));
        }
        TlsCipher cipher = TlsCipher.lookup.byName(cipherSuite);
        String protocol = session.getProtocol();
        if (protocol == null) {
            throw new IllegalStateException("tlsVersion == null");
        }
        if ("NONE".equals(protocol)) {
            throw new IOException("tlsVersion == NONE");
        }
        TlsProtocol tlsVersion = TlsProtocolLookup.forName(protocol);
        try {
            Certificate[] peerCertificates = session.getPeerCertificates();
            if (peerCertificates != null) {
                list = Util.immutableListOf(Arrays.copyOf(peerCertificates, peerCertificates.length));
            } else {
                list = emptyList;
            }

        } catch (SSLPeerUnverifiedException unused) {
            list = emptyList;
        }
        Certificate[] localCertificates = session.getLocalCertificates();
        if (localCertificates != null) {
            emptyList = Util.immutableListOf(Arrays.copyOf(localCertificates, localCertificates.length));
        }
        return new HandshakeInfo(tlsVersion, cipher, emptyList, new ListSupplier(list, 1));
    }

    @Override
    public void onError(Throwable e) {
        Logger2.logError(e);
    }

    @Override
    public void onSubscribe(Disposable handle) {
    }

    public void showError() {
        MainHandler.showMessage(R.string.vv_something_went_wrong);
    }


    public abstract int computeSize(byte[] bArr, int i, int length);

    public abstract int encodeString(String s, byte[] bArr, int i, int length);

    public abstract String decodeBytes(byte[] bArr, int offset, int size)
            throws InvalidProtocolBufferException;

    public static Chain createChain(int size, PoolFactory factory) {
        return new Chain(new SynchronizedObjectPool(size), factory, json);
    }

    public static int hashInt(int i ) {
        return (int) (Integer.rotateLeft((int) (i  * (-862048943L)), 15) * 461845907L);
    }



    public static void appendValue(StringBuilder sb, Object obj, DbBlock mapper) throws IOException {
        if (mapper != null) {
            ((Appendable) sb).append((CharSequence) mapper.invoke(obj));
        } else if (obj == null || (obj instanceof CharSequence)) {
            ((Appendable) sb).append((CharSequence) obj);
        } else if (obj instanceof Character) {
            ((Appendable) sb).append(((Character) obj).charValue());
        } else {
            ((Appendable) sb).append((CharSequence) obj.toString());
        }
    }

    // Loads the generated extension registry class; when it is missing, falls back to an empty loader list.
    public static GeneratedExtensionRegistry loadRegistry() {
        ClassLoader classLoader = AbstractSubscriber.class.getClassLoader();
        String name;
        if (GeneratedExtensionRegistry.class.equals(GeneratedExtensionRegistry.class)) {
            name = "com.google.protobuf.BlazeGeneratedExtensionRegistryLiteLoader";
        } else {
            if (!GeneratedExtensionRegistry.class.getPackage().equals(AbstractSubscriber.class.getPackage())) {
                throw new IllegalArgumentException(GeneratedExtensionRegistry.class.getName());
            }
            name = GeneratedExtensionRegistry.class.getPackage().getName() + ".BlazeGenerated" + GeneratedExtensionRegistry.class.getSimpleName() + "Loader";
        }
        try {
            Class<?> loader = Class.forName(name, true, classLoader);
            try {
                HashUtil.rejectInstance(loader.getConstructor().newInstance());
            } catch (NoSuchMethodException ex) {
                throw new IllegalStateException(ex);
            } catch (InstantiationException ex) {
                throw new IllegalStateException(ex);
            } catch (IllegalAccessException ex) {
                throw new IllegalStateException(ex);
            } catch (InvocationTargetException ex) {
                throw new IllegalStateException(ex);
            }
        } catch (ClassNotFoundException e) {
            Iterator iterator;
            try {
                iterator = Arrays.asList(new AbstractSubscriber[0]).iterator();
            } catch (Throwable ex) {
                throw new ServiceConfigurationError(ex.getMessage(), ex);
            }
            ArrayList loaders = new ArrayList<>();
            while (iterator.hasNext()) {
                try {
                    if (iterator.next() != null) {
                        throw new ClassCastException();
                    }
                } catch (ServiceConfigurationError ex) {
                    Logger.getLogger(ExtensionRegistrySupport.class.getName())
                          .logp(Level.SEVERE, "com.google.protobuf.GeneratedExtensionRegistryLoader", "load",
                                  "Unable to load " + GeneratedExtensionRegistry.class.getSimpleName(), ex);
                    continue;
                }
                throw null;
            }
            if (loaders.size() == 1) {
                return (GeneratedExtensionRegistry) loaders.get(0);
            } else if (loaders.size() == 0) {
                return null;
            }
            // Ask the registry class to combine several
            try {
                Class<?>[] params = {Collection.class};
                return (GeneratedExtensionRegistry) GeneratedExtensionRegistry.class.getMethod("combine", params).invoke(null, loaders);
            } catch (NoSuchMethodException ex) {
                throw new IllegalStateException(ex);
            } catch (IllegalAccessException ex) {
                throw new IllegalStateException(ex);
            } catch (InvocationTargetException ex) {
                throw new IllegalStateException(ex);
            }
        }
        throw null;
    }

    public static WidgetActionConfig parseConfig(String str) {
        RuntimeChecks.checkParam(str, "jsonStr");
        try {
            JSONObject object = new JSONObject(str);
            String string = object.getString("type");
            RuntimeChecks.checkValue(string, "getString(...)");
            WidgetAction v = WidgetAction.valueOf(string);
            JSONObject values = object.getJSONObject("values");
            LinkedHashMap map = new LinkedHashMap();
            Iterator<String> keys = values.keys();
            RuntimeChecks.checkValue(keys, "keys(...)");
            while (keys.hasNext()) {
                String next = keys.next();
                map.put(next, values.getString(next));
            }
            return new WidgetActionConfig(v, map);
        } catch (Exception e) {
            Logger2.DEFAULT.handle(e);
            return null;
        }
    }



    public static float getDistance(EdgeEffect edgeEffect) {
        if (Build.VERSION.SDK_INT >= 31) {
            return EdgeEffectApi31.distanceOf(edgeEffect);
        }
        return 0.0f;
    }

    public static float pullDistance(EdgeEffect edgeEffect, float f, float f2) {
        if (Build.VERSION.SDK_INT >= 31) {
            return EdgeEffectApi31.pullDistance(edgeEffect, f, f2);
        }
        EdgeEffectLegacy.pull(edgeEffect, f, f2);
        return f;
    }

    public static boolean isPortrait(Resources resources) {
        return resources.getConfiguration().orientation == 1;
    }
    public static DecoderRegistry createRegistry(final Glide glide, ArrayList list) {
        final BitmapReusePool bitmapPool = glide.bitmapPool;
        final ArrayBufferPool arrayPool = glide.arrayPool;
        final LoaderContext loaderContext = glide.glideContext;
        final Context applicationContext = loaderContext.getApplicationContext();
        final AdapterWrapper settings = loaderContext.settings;
        final DecoderRegistry registry = new DecoderRegistry();

        final BaseHeaderParser baseParser = new BaseHeaderParser();
        final ParserList parsers = registry.headerParsers;
        synchronized (parsers) {
            parsers.items.add(baseParser);
        }
        if (Build.VERSION.SDK_INT >= 27) {
            final ModernHeaderParser modernParser = new ModernHeaderParser();
            final ParserList modernParsers = registry.headerParsers;
            synchronized (modernParsers) {
                modernParsers.items.add(modernParser);
            }
        }

        final Resources resources = applicationContext.getResources();
        final ArrayList headerParsers = registry.listHeaderParsers();
        final AnimationBufferDecoder bufferAnimationDecoder = new AnimationBufferDecoder(applicationContext, headerParsers, bitmapPool, arrayPool);
        final FrameDecoder descriptorFrameDecoder = new FrameDecoder(bitmapPool, new UriModelSupport(7));
        final BitmapDownsampler downsampler = new BitmapDownsampler(registry.listHeaderParsers(), resources.getDisplayMetrics(), bitmapPool, arrayPool);

        BitmapSourceDecoder bufferBitmapDecoder;
        BitmapSourceDecoder streamBitmapDecoder;
        if (Build.VERSION.SDK_INT >= 28 && ((Map) settings.options).containsKey(DecodeOption.class)) {
            streamBitmapDecoder = new PlatformBitmapDecoder(1);
            bufferBitmapDecoder = new PlatformBitmapDecoder(0);
        } else {
            bufferBitmapDecoder = new DownsamplerDecoder(downsampler, 0);
            streamBitmapDecoder = new DecoderAdapter(downsampler, 2, arrayPool);
        }

        if (Build.VERSION.SDK_INT >= 28) {
            registry.appendDecoder( "Animation", InputStream.class, Drawable.class, new AnimatedDrawableDecoder(new DispatchAdapter(headerParsers, 3, arrayPool), 1));
            registry.appendDecoder( "Animation", ByteBuffer.class, Drawable.class, new AnimatedDrawableDecoder(new DispatchAdapter(headerParsers, 3, arrayPool), 0));
        }

        final UriDrawableDecoder uriDrawableDecoder = new UriDrawableDecoder(applicationContext);
        final BitmapWriter bitmapWriter = new BitmapWriter(arrayPool);
        final ByteTranscoder bytesTranscoder = new ByteTranscoder(2, (byte)0);
        final SharedFactory animationTranscoder = new SharedFactory(25);
        final ContentResolver contentResolver = applicationContext.getContentResolver();
        registry.appendEncoder( ByteBuffer.class, new EncoderGroup(13));
        registry.appendEncoder( InputStream.class, new StreamCopyEncoder(7,  arrayPool));

        registry.appendDecoder( "Bitmap", ByteBuffer.class, Bitmap.class, bufferBitmapDecoder);
        registry.appendDecoder( "Bitmap", InputStream.class, Bitmap.class, streamBitmapDecoder);
        if (!"robolectric".equals(Build.FINGERPRINT)) {
            registry.appendDecoder( "Bitmap", ParcelFileDescriptor.class, Bitmap.class, new DownsamplerDecoder(downsampler, 1));
        }
        registry.appendDecoder( "Bitmap", AssetFileDescriptor.class, Bitmap.class, new FrameDecoder(bitmapPool, new DescriptorSupport(7)));
        registry.appendDecoder( "Bitmap", ParcelFileDescriptor.class, Bitmap.class, descriptorFrameDecoder);
        registry.appendLoader( Bitmap.class, Bitmap.class, PassThroughFactory.IDENTITY);
        registry.appendDecoder( "Bitmap", Bitmap.class, Bitmap.class, new IdentityDecoder(1));
        registry.appendResourceEncoder( Bitmap.class, bitmapWriter);

        registry.appendDecoder( "BitmapDrawable", ByteBuffer.class, BitmapDrawable.class, new DecoderAdapter(resources, bufferBitmapDecoder));
        registry.appendDecoder( "BitmapDrawable", InputStream.class, BitmapDrawable.class, new DecoderAdapter(resources, streamBitmapDecoder));
        registry.appendDecoder( "BitmapDrawable", ParcelFileDescriptor.class, BitmapDrawable.class, new DecoderAdapter(resources, descriptorFrameDecoder));
        registry.appendResourceEncoder( BitmapDrawable.class, new DispatchAdapter(bitmapPool, 13, bitmapWriter));


        registry.appendDecoder( "Animation", InputStream.class, AnimatedImage.class, new AnimationStreamDecoder(headerParsers, bufferAnimationDecoder, arrayPool));
        registry.appendDecoder( "Animation", ByteBuffer.class, AnimatedImage.class, bufferAnimationDecoder);
        registry.appendResourceEncoder( AnimatedImage.class, new EncoderGroup(25));


        registry.appendLoader( FrameSource.class, FrameSource.class, PassThroughFactory.IDENTITY);
        registry.appendDecoder( "Bitmap", FrameSource.class, Bitmap.class, new FrameSourceDecoder(bitmapPool));

        registry.appendDecoder( "legacy_append", Uri.class, Drawable.class, uriDrawableDecoder);
        registry.appendDecoder( "legacy_append", Uri.class, Bitmap.class, new DecoderAdapter(uriDrawableDecoder, 1, bitmapPool));

        registry.registerRewinder( new RewinderFactory(0));

        registry.appendLoader( File.class, ByteBuffer.class, new PassThroughFactory(13));
        registry.appendLoader( File.class, InputStream.class, new FileLoaderFactory(new FileStreamOpener(22)));

        registry.appendDecoder( "legacy_append", File.class, File.class, new IdentityDecoder(0));
        registry.appendLoader( File.class, ParcelFileDescriptor.class, new FileLoaderFactory(new BufferSupport(22)));

        registry.appendLoader( File.class, File.class, PassThroughFactory.IDENTITY);

        registry.registerRewinder( new StreamRewinderFactory(arrayPool));

        if (!"robolectric".equals(Build.FINGERPRINT)) {
            registry.registerRewinder(new RewinderFactory(2));
        }

        final ContextLoaderFactory streamFactory = new ContextLoaderFactory(applicationContext, 3,  false);
        final ContextLoaderFactory descriptorFactory = new ContextLoaderFactory(applicationContext, 1,  false);
        final ContextLoaderFactory drawableFactory = new ContextLoaderFactory(applicationContext, 2,  false);

        registry.appendLoader( Integer.TYPE, InputStream.class, streamFactory);
        registry.appendLoader( Integer.class, InputStream.class, streamFactory);
        registry.appendLoader( Integer.TYPE, AssetFileDescriptor.class, descriptorFactory);
        registry.appendLoader( Integer.class, AssetFileDescriptor.class, descriptorFactory);
        registry.appendLoader( Integer.TYPE, Drawable.class, drawableFactory);
        registry.appendLoader( Integer.class, Drawable.class, drawableFactory);
        registry.appendLoader( Uri.class, InputStream.class, new ContextLoaderFactory(applicationContext, 11,  false));
        registry.appendLoader( Uri.class, AssetFileDescriptor.class, new ContextLoaderFactory(applicationContext, 10,  false));

        final ResourceLoaderFactory uriResourceFactory = new ResourceLoaderFactory(resources, 3);
        final ResourceLoaderFactory descriptorResourceFactory = new ResourceLoaderFactory(resources, 1);
        final ResourceLoaderFactory streamResourceFactory = new ResourceLoaderFactory(resources, 2);

        registry.appendLoader( Integer.class, Uri.class, uriResourceFactory);
        registry.appendLoader( Integer.TYPE, Uri.class, uriResourceFactory);
        registry.appendLoader( Integer.class, AssetFileDescriptor.class, descriptorResourceFactory);
        registry.appendLoader( Integer.TYPE, AssetFileDescriptor.class, descriptorResourceFactory);
        registry.appendLoader( Integer.class, InputStream.class, streamResourceFactory);
        registry.appendLoader( Integer.TYPE, InputStream.class, streamResourceFactory);
        registry.appendLoader( String.class, InputStream.class, new AdapterWrapper(8));
        registry.appendLoader( Uri.class, InputStream.class, new AdapterWrapper(8));
        registry.appendLoader( String.class, InputStream.class, new StringStreamSupport(4));
        registry.appendLoader( String.class, ParcelFileDescriptor.class, new DescriptorSupport(4));
        registry.appendLoader( String.class, AssetFileDescriptor.class, new AssetDescriptorSupport(4));
        registry.appendLoader( Uri.class, InputStream.class, new AssetLoaderFactory(applicationContext.getAssets(), 1));
        registry.appendLoader( Uri.class, AssetFileDescriptor.class, new AssetLoaderFactory(applicationContext.getAssets(), 0));

        registry.appendLoader( Uri.class, InputStream.class, new ContextLoaderFactory(applicationContext, 7,  false));
        registry.appendLoader( Uri.class, InputStream.class, new ContextLoaderFactory(applicationContext, 8,  false));
        if (Build.VERSION.SDK_INT >= 29) {
            registry.appendLoader( Uri.class, InputStream.class, new ScopedUriLoaderFactory(applicationContext,  InputStream.class));
            registry.appendLoader( Uri.class, ParcelFileDescriptor.class, new ScopedUriLoaderFactory(applicationContext,  ParcelFileDescriptor.class));
        }

        registry.appendLoader( Uri.class, InputStream.class, new ContentLoaderFactory(contentResolver, 4));
        registry.appendLoader( Uri.class, ParcelFileDescriptor.class, new ContentLoaderFactory(contentResolver, 3));
        registry.appendLoader( Uri.class, AssetFileDescriptor.class, new ContentLoaderFactory(contentResolver, 2));

        registry.appendLoader( Uri.class, InputStream.class, new UriModelSupport(6));
        registry.appendLoader( URL.class, InputStream.class, new UrlModelSupport(6));
        registry.appendLoader( Uri.class, File.class, new ContextLoaderFactory(applicationContext, 6,  false));

        registry.appendLoader( ModelUrl.class, InputStream.class, new AdapterWrapper(29));
        registry.appendLoader( byte[].class, ByteBuffer.class, new BufferSupport(12));
        registry.appendLoader( byte[].class, InputStream.class, new SharedFactory(13));

        registry.appendLoader( Uri.class, Uri.class, PassThroughFactory.IDENTITY);
        registry.appendLoader( Drawable.class, Drawable.class, PassThroughFactory.IDENTITY);
        registry.appendDecoder( "legacy_append", Drawable.class, Drawable.class, new IdentityDecoder(2));

        registry.registerTranscoder( Bitmap.class, BitmapDrawable.class, new ResourceLoaderFactory(resources,  0));
        registry.registerTranscoder( Bitmap.class, byte[].class, bytesTranscoder);

        registry.registerTranscoder( Drawable.class, byte[].class, new Chain(bitmapPool, bytesTranscoder, animationTranscoder, 13));
        registry.registerTranscoder( AnimatedImage.class, byte[].class, animationTranscoder);

        final FrameDecoder bufferFrameDecoder = new FrameDecoder(bitmapPool, new StringStreamSupport(7));
        registry.appendDecoder( "legacy_append", ByteBuffer.class, Bitmap.class, bufferFrameDecoder);
        registry.appendDecoder( "legacy_append", ByteBuffer.class, BitmapDrawable.class, new DecoderAdapter(resources, bufferFrameDecoder));

        final Iterator iterator = list.iterator();
        if (iterator.hasNext()) {
            throw HashUtil.unexpectedElement(iterator);
        }
        return registry;
    }

}
