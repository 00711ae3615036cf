/*
 * Draws a scrolling line chart of integer samples with a value scale on its left edge. Settings
 * come from a WaveConfig passed to setConfig. Once the view has a positive size, resize creates an
 * off-screen curve bitmap and a separate scale bitmap. Each setValue call maps the sample to a
 * pixel row, keeps the newest sampleCount rows, redraws the whole line into the off-screen bitmap
 * and invalidates, and onDraw copies both bitmaps to the screen.
 */
package com.base.bluetooth.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;

import java.util.LinkedList;
import java.util.List;

/**
 * 波形View
 */
public class WaveView extends View {

    /**
     * Settings read directly by resize, drawGrid and setValue; the builder has setters for every
     * field except gridStrokeWidth, which keeps its default.
     */
    public static class WaveConfig {

        /**
         * Bitmap背景色
         */
        private int backgroundColor = -16777216;
        // 曲线颜色
        private int waveColor = -1;
        // 曲线线宽
        private int lineWidth = 5;
        // 采样点数量
        private int sampleCount = 20;
        // 最小值
        private int minValue = Short.MIN_VALUE;
        // 最大值
        private int maxValue = Short.MAX_VALUE;

        // 纵坐标轴位置
        private int axisX = 15;
        // 横向画多少段描述值大小的线。最大值线与最小值线不会被画
        private int gridCount = 10;
        // 描述线线宽
        private int gridStrokeWidth = 2;
        // 描述文本字体大小
        private int textSize = 20;
        // 刻度Bitmap的宽度
        private int bitmapWidth = 100;

        /**
         * Mutates one WaveConfig created in its constructor, and build returns that same instance,
         * so setters called after build still change a config already given to the view.
         */
        public static class WaveConfigBuilder {
            WaveConfig config;

            public WaveConfigBuilder() {
                config = new WaveConfig();
            }

            public WaveConfigBuilder setAxisX(int x) {
                config.axisX = x;
                return this;
            }

            public WaveConfigBuilder setTextSize(int size) {
                config.textSize = size;
                return this;
            }

            public WaveConfigBuilder setBitmapWidth(int width) {
                config.bitmapWidth = width;
                return this;
            }

            public WaveConfigBuilder setGridCount(int gridCount) {
                config.gridCount = gridCount;
                return this;
            }

            /**
             * setValue rejects values outside min..max, and values run from max at the top of the
             * view to min at the bottom.
             */
            public WaveConfigBuilder setRange(int min, int max) {
                config.minValue = min;
                config.maxValue = max;
                return this;
            }

            public WaveConfig build() {
                return config;
            }

            public WaveConfigBuilder setLineWidth(int w) {
                config.lineWidth = w;
                return this;
            }

            public WaveConfigBuilder setSampleCount(int count) {
                config.sampleCount = count;
                return this;
            }

            public WaveConfigBuilder setWaveColor(int color) {
                config.waveColor = color;
                return this;
            }

            public WaveConfigBuilder setBackgroundColor(int backgroundColor) {
                config.backgroundColor = backgroundColor;
                return this;
            }
        }
    }


    /**
     * Last size accepted by resize; both start at 0, so the first positive size always builds the
     * bitmaps.
     */
    private int viewHeight ;
    private int viewWidth;
    private WaveConfig config;

    private Paint paint;

    /**
     * Pixel rows of the kept samples, oldest first, trimmed to sampleCount entries by setValue.
     */
    private List<Integer> values;
    private Bitmap cacheBitmap;
    /**
     * Scale strip, bitmapWidth wide and view-height tall, drawn over the left edge of the curve.
     */
    private Bitmap gridBitmap;
    /**
     * Canvas bound to cacheBitmap; while it is null, setValue drops samples.
     */
    private Canvas bufferCanvas;

    public WaveView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaint();
    }

    public WaveView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initPaint();
    }

    public WaveView(Context context) {
        super(context);
        initPaint();
    }

    /**
     * Bitmaps are rebuilt only when width or height differs from the stored size and both are
     * positive. A zero size from before layout is ignored.
     */
    private void resize(int w, int h){
        if (w != viewWidth || h != viewHeight) {
            if(w>0 && h>0){
                viewWidth = w;
                viewHeight = h;

                if (cacheBitmap != null) {
                    cacheBitmap.recycle();
                    cacheBitmap = null;
                }
                // drawGrid reads viewHeight, so the new size is stored before it runs; config must
                // already be set here.
                cacheBitmap = Bitmap.createBitmap(viewWidth, viewHeight, Bitmap.Config.ARGB_8888);
                drawGrid();
                // A new Canvas is needed because the old one drew into the recycled bitmap.
                bufferCanvas = new Canvas(cacheBitmap);
                bufferCanvas.drawColor(config.backgroundColor);
            }
        }
    }

    private void initPaint() {
        paint = new Paint();
        paint.setAntiAlias(true);
        values = new LinkedList<>();
    }

    /**
     * Draws gridCount - 1 tick lines with labels, skipping the top and bottom edges. Example:
     * height 500, gridCount 10, range -32768..32767 puts i = 1 at y = 50 labelled 32767 - 65535 /
     * 10 = 26214, and i = 9 at y = 450 labelled -26214.
     */
    private void drawGrid() {
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(config.waveColor);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(config.gridStrokeWidth);
        paint.setTextSize(config.textSize);
        gridBitmap = Bitmap.createBitmap(config.bitmapWidth, viewHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(gridBitmap);
        canvas.drawColor(config.backgroundColor);

        int minValue = config.minValue;
        int maxValue = config.maxValue;

        for (int i = 1; i <= config.gridCount - 1; i++) {
            int y = viewHeight * i / config.gridCount;
            paint.setStyle(Paint.Style.STROKE);
            canvas.drawLine(0, y, config.axisX, y, paint);
            int value = maxValue - (maxValue - minValue) * i / config.gridCount;
            paint.setStyle(Paint.Style.FILL);
            // The label starts where the tick ends, and half the text size added to the baseline
            // roughly centres it on the line.
            canvas.drawText(String.valueOf(value), config.axisX, y + config.textSize / 2, paint);
        }
    }

    /**
     * Size is often 0 before layout; resize ignores that and onSizeChanged builds the bitmaps
     * later.
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        int w = getWidth();
        int h = getHeight();
        resize(w, h);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // The grid goes second so the scale covers the curve's left edge; nothing is drawn before
        // the first positive size.
        if (cacheBitmap != null) {
            canvas.drawBitmap(cacheBitmap, 0, 0, paint);
            canvas.drawBitmap(gridBitmap, 0, 0, paint);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        resize(w, h);
    }

    /**
     * Throws unless called on the main thread with min <= y <= max, and drops the sample if no
     * bitmap exists yet.
     */
    public void setValue(int y) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new RuntimeException();
        }

        if (y > config.maxValue || y < config.minValue) {
            throw new IllegalArgumentException(String.format("y = %d, not in [%d, %d]", y, config.minValue, config.maxValue));
        }

        if (bufferCanvas == null) {
            return;
        }

        // 1. calculate sampling value
        float resolution = 1.0f * Math.abs(config.minValue - config.maxValue);
        // rate is value units per pixel. maxValue maps to the top, and larger values map
        // higher. Example: range 65535 and viewHeight 500 give rate 131.07, so y = 13107 lands
        // near (32767 - 13107) / 131.07 = 150.
        float rate = resolution / viewHeight;
        int sampledY = (int) ((config.maxValue - y) / rate);
        values.add(sampledY);

        // 2. remove old sampling value
        if (values.size() > config.sampleCount) {
            // An int literal selects remove by index, so this drops the oldest sample.
            values.remove(0);
        }

        // 3. clear canvas
        bufferCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
        // Clearing and refilling erases the previous curve, so the line is rebuilt from all kept
        // points.
        bufferCanvas.drawColor(config.backgroundColor);

        int lastX = 0;
        int lastY = values.get(0);

        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(config.lineWidth);
        paint.setColor(config.waveColor);

        for (int i = 0; i < values.size(); i++) {
            // Spacing is integer-divided first: width 500 and 20 samples give 25 px steps with the
            // newest point at x = 475 once full; width 510 also gives 25.
            int nowX = viewWidth / config.sampleCount * i;
            int nowY = values.get(i);
            bufferCanvas.drawLine(lastX, lastY, nowX, nowY, paint);
            lastX = nowX;
            lastY = nowY;
        }

        invalidate();
    }

    /**
     * Only stores the reference; bitmaps already built keep the old scale and colours until the
     * size changes.
     */
    public void setConfig(WaveConfig config) {
        this.config = config;
    }


}
