/*
 * A lazily created singleton that resolves resource items and images through the current
 * configuration data. PNG-style files are decoded with BitmapFactory and raw bundles are read
 * through RawImageBundle. Both kinds land in one cache of 30 entries keyed by the (package code,
 * item code) pair, and two fonts are cached as well. The instance registers itself as a
 * configuration listener. When a different configuration object arrives, it closes every open
 * bundle, drops all caches and switches to the new data, so later lookups load from the new
 * configuration.
 */
package com.skt.tmap.navirenderer.resource;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.skt.tmap.vsm.config.ConfigurationData;
import com.skt.tmap.vsm.config.ConfigurationDataManager;
import com.skt.tmap.vsm.config.ResourceItem;
import com.skt.tmap.vsm.config.ResourcePackage;
import com.skt.tmap.vsm.map.marker.MarkerImage;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class ResourceManager implements ConfigurationDataManager.OnConfigurationDataChangeListener
{

    private static ResourceManager instance;

    private ConfigurationData configurationData;
    /**
     * One cache serves getImage and getImageFromRawImageBundle, so an entry loaded by either
     * method is returned by both for the same key pair.
     */
    private final Map<Pair<String, String>, MarkerImage> imageCache;
    /**
     * Holds only bundles whose open() succeeded, keyed by package code.
     */
    private final Map<String, RawImageBundle> rawImageBundles;

    // Font cache
    private Typeface skpGoFont;
    private Typeface robotoFont;

    private ResourceManager(@NonNull ConfigurationData initialConfigurationData)
    {
        this.configurationData = initialConfigurationData;
        // The LinkedHashMap keeps insertion order, so a put that raises the size to 31 evicts the
        // entry inserted first, whether or not it was read recently.
        this.imageCache = new LinkedHashMap<Pair<String, String>, MarkerImage>()
        {
            @Override
            protected boolean removeEldestEntry(final Map.Entry entry)
            {
                return size() > 30;
            }
        };
        this.rawImageBundles = new HashMap<>();

        ConfigurationDataManager.addOnConfigurationDataChangeListener(this);
    }

    /**
     * Bundles are closed before the map is cleared so their file handles are released.
     */
    private void clearCaches()
    {
        for (RawImageBundle bundle : rawImageBundles.values()) {
            bundle.close();
        }
        rawImageBundles.clear();
        imageCache.clear();

        skpGoFont = null;
        robotoFont = null;
    }

    /**
     * The first call requires an active configuration and throws IllegalStateException otherwise.
     * Later calls return the same instance.
     */
    public static ResourceManager getInstance()
    {
        if (instance == null) {
            ConfigurationData configurationData = ConfigurationDataManager.getActiveConfigurationData();
            if (configurationData == null) {
                throw new IllegalStateException("Active ConfigurationData must not be null!");
            }
            instance = new ResourceManager(configurationData);
        }
        return instance;
    }

    @Nullable
    public MarkerImage getImage(@NonNull String resourcePackageCode, @NonNull String resourceItemCode)
    {
        final Pair<String, String> cacheKey = new Pair<>(resourcePackageCode, resourceItemCode);
        MarkerImage cachedImage = imageCache.get(cacheKey);

        if (cachedImage != null) {
            return cachedImage;
        }

        ResourceItem item = getResourceItem(resourcePackageCode, resourceItemCode);
        if (item != null) {
            // inScaled false keeps the file's pixel dimensions. inDensity 320 gives the bitmap the
            // same density as raw bundle images, so the 160 / density sizing rule halves both
            // kinds alike.
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inScaled = false;
            options.inMutable = false;
            options.inDensity = 320;
            final Bitmap bitmap = BitmapFactory.decodeFile(item.fullPath(), options);
            // Failed decodes are not cached, so the next call tries the file again.
            if (bitmap == null) {
                return null;
            }
            cachedImage = MarkerImage.fromBitmap(bitmap);
            imageCache.put(cacheKey, cachedImage);
        }
        return cachedImage;
    }

    @Nullable
    public MarkerImage getImageFromRawImageBundle(@NonNull String resourcePackageCode, @NonNull String resourceItemCode)
    {
        final Pair<String, String> cacheKey = new Pair<>(resourcePackageCode, resourceItemCode);
        MarkerImage cachedImage = imageCache.get(cacheKey);

        if (cachedImage != null) {
            return cachedImage;
        }

        // Bundles are opened lazily, on the first request for their package. A failed open is not
        // stored, so it is retried on every call.
        RawImageBundle rawImageBundle = rawImageBundles.get(resourcePackageCode);
        if (rawImageBundle == null) {
            ResourcePackage resourcePackage = configurationData.getResourcePackage(resourcePackageCode);
            if (resourcePackage == null) {
                return null;
            }
            RawImageBundle newBundle = new RawImageBundle();
            if (newBundle.open(resourcePackage)) {
                rawImageBundles.put(resourcePackageCode, newBundle);
                rawImageBundle = newBundle;
            }
        }

        if (rawImageBundle != null) {
            Bitmap bitmap = rawImageBundle.getBitmap(resourceItemCode);
            if (bitmap != null) {
                cachedImage = MarkerImage.fromBitmap(bitmap);
                imageCache.put(cacheKey, cachedImage);
            }
        }

        return cachedImage;
    }

    @Nullable
    public ResourceItem getResourceItem(@NonNull String resourcePackageCode, @NonNull String resourceItemCode)
    {
        // Looks up the current configuration data, which is replaced when a different
        // configuration arrives.
        ResourcePackage resourcePackage = configurationData.getResourcePackage(resourcePackageCode);
        if (resourcePackage == null) {
            return null;
        }

        return resourcePackage.getItem(resourceItemCode);
    }

    @Nullable
    public Typeface getRobotoFont()
    {
        // The font is created once per configuration. If the item is missing it stays null and the
        // lookup is repeated on the next call.
        if ( robotoFont == null ){
            ResourceItem fontItem = getResourceItem("FONTS", "ROBOTOFONT");
            if ( fontItem != null ) {
                robotoFont = Typeface.createFromFile(fontItem.fullPath());
            }
        }
        return robotoFont;
    }

    @Nullable
    public Typeface getSkpGoFont()
    {
        if ( skpGoFont == null ){
            ResourceItem fontItem = getResourceItem("FONTS", "SKPFONT");
            if ( fontItem != null ) {
                skpGoFont = Typeface.createFromFile(fontItem.fullPath());
            }
        }
        return skpGoFont;
    }

    /**
     * Nothing is released before the change. Cached resources stay usable until the new data
     * arrives.
     */
    @Override
    public void onConfigurationDataWillChange()
    {
    }

    @Override
    public void onConfigurationDataDidChange(ConfigurationData configurationData)
    {
        // A null configuration is ignored, and the previous data stays active.
        if (configurationData != null) {
            updateConfigurationData(configurationData);
        }
    }

    private void updateConfigurationData(@NonNull ConfigurationData newConfigurationData)
    {
        // Identity comparison: passing the same object again keeps every cache.
        if (this.configurationData != newConfigurationData) {
            // Clear resource caches
            clearCaches();

            // Update the current configuration data
            this.configurationData = newConfigurationData;
        }
    }

    @NonNull
    public ConfigurationData getConfigurationData()
    {
        return configurationData;
    }

}
