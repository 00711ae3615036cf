package com.skt.tmap.vsm.data;

import java.nio.ByteBuffer;

/** One route to draw: its encoded route line, its points and the style to draw it in. */
public class VSMRouteData {
    public ByteBuffer mData;
    public VSMMapPoint[] mPoints;
    public String mStyleName;
}
