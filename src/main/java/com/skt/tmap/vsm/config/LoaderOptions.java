package com.skt.tmap.vsm.config;

/** Where ConfigurationLoader keeps and fetches the map engine's configuration and resources. */
public class LoaderOptions {
    public String rootDir;
    public String cacheDir;
    public String dataDir;
    public String fullMapDir;
    public String configUrl;
    public String baseUrlPrefix;
    public int flags;
    public int resourceVersion;
}
