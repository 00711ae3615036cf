/*
 * Holds one easing function per camera property (target, zoom, bearing, tilt) and offers seven
 * ready-made curves. Each Evaluator maps a fraction plus a start and an end value to an
 * interpolated value. Every stock curve returns start at frac 0 and end at frac 1. None of them
 * clamps frac, so values outside 0..1 extrapolate. Outside this package an animator is built
 * through Builder, whose slots start as Linear, so any property left unset eases linearly. The
 * class only stores these choices and hands them back through its getters; it never calls them
 * itself.
 */
package com.skt.tmap.vsm.camera;

import androidx.annotation.NonNull;

public final class CameraAnimator {

    public interface Evaluator {
        double evaluate(double frac, double start, double end);
    }


    /**
     * Straight interpolation: frac 0.25 from 0 to 100 gives 0 + 0.25 * 100 = 25.
     */
    public static final Evaluator Linear = new Evaluator() {

        @Override
        public double evaluate(double frac, double start, double end) {
            return start + frac * (end - start);
        }
    };

    /**
     * Cubic ease-in, slow at the start: frac 0.5 from 0 to 100 gives 0.125 * 100 = 12.5.
     */
    public static final Evaluator EaseInCubic = new Evaluator() {

        @Override
        public double evaluate(double frac, double start, double end) {
            return start + frac * frac * frac * (end - start);
        }
    };

    /**
     * Mirrors the ease-in by flipping frac first: frac 0.5 stays 0.5, then 1 - 0.125 = 0.875, so 0
     * to 100 gives 87.5.
     */
    public static final Evaluator EaseOutCubic = new Evaluator() {

        @Override
        public double evaluate(double frac, double start, double end) {
            frac = (1 - frac);
            return start + (1 - frac * frac * frac) * (end - start);
        }
    };

    /**
     * Two cubic halves that meet at frac 0.5, where both give 0.5. Frac 0.25 gives 4 * 0.015625 =
     * 0.0625, and frac 0.75 gives 1 - 0.5^3 / 2 = 0.9375.
     */
    public static final Evaluator EaseInOutCubic = new Evaluator() {

        @Override
        public double evaluate(double frac, double start, double end) {
            return start + (frac < 0.5 ? 4 * frac * frac * frac : 1 - Math.pow(-2 * frac + 2, 3) / 2) * (end - start);
        }
    };

    /**
     * Quadratic ease-in: frac 0.5 from 0 to 100 gives 0.25 * 100 = 25.
     */
    public static final Evaluator EaseInQuad = new Evaluator() {

        @Override
        public double evaluate(double frac, double start, double end) {
            return start + frac * frac * (end - start);
        }
    };

    /**
     * Quadratic ease-out as 1 - (1 - frac)^2: frac 0.5 gives 1 - 0.25 = 0.75, so 0 to 100 gives
     * 75.
     */
    public static final Evaluator EaseOutQuad = new Evaluator() {

        @Override
        public double evaluate(double frac, double start, double end) {
            frac = (1-frac);
            return start + (1 - frac * frac) * (end - start);
        }
    };

    /**
     * Quadratic halves that meet at 0.5: frac 0.25 gives 2 * 0.0625 = 0.125, and frac 0.75 gives 1
     * - 0.25 / 2 = 0.875.
     */
    public static final Evaluator EaseInOutQuad = new Evaluator() {

        @Override
        public double evaluate(double frac, double start, double end) {
            return start + (frac < 0.5 ? 2 * frac * frac : 1 - Math.pow(-2 * frac + 2, 2) / 2) * (end - start);
        }
    };

    private final Evaluator targetEvaluator;
    private final Evaluator zoomEvaluator;
    private final Evaluator bearingEvaluator;
    private final Evaluator tiltEvaluator;

    CameraAnimator(@NonNull Evaluator targetEvaluator, @NonNull Evaluator zoomEvaluator,
                   @NonNull Evaluator bearingEvaluator, @NonNull Evaluator tiltEvaluator) {
        this.targetEvaluator = targetEvaluator;
        this.zoomEvaluator = zoomEvaluator;
        this.bearingEvaluator = bearingEvaluator;
        this.tiltEvaluator = tiltEvaluator;
    }

    public Evaluator getBearingEvaluator() {
        return bearingEvaluator;
    }

    public Evaluator getTargetEvaluator() {
        return targetEvaluator;
    }

    public Evaluator getTiltEvaluator() {
        return tiltEvaluator;
    }

    public Evaluator getZoomEvaluator() {
        return zoomEvaluator;
    }

    /**
     * Every slot defaults to Linear, so build() with no setters gives an all-linear animator. Each
     * setter overwrites one slot and returns the same builder for chaining; a null argument is not
     * rejected here.
     */
    public static final class Builder {

        private Evaluator targetEvaluator = Linear;
        private Evaluator zoomEvaluator = Linear;
        private Evaluator bearingEvaluator = Linear;
        private Evaluator tiltEvaluator = Linear;

        public Builder() {

        }

        public CameraAnimator build() {
            return new CameraAnimator(targetEvaluator, zoomEvaluator, bearingEvaluator, tiltEvaluator);
        }

        @NonNull
        public Builder bearing(@NonNull Evaluator evaluator) {
            this.bearingEvaluator = evaluator;
            return this;
        }

        @NonNull
        public Builder target(@NonNull Evaluator evaluator) {
            this.targetEvaluator = evaluator;
            return this;
        }

        @NonNull
        public Builder tilt(@NonNull Evaluator evaluator) {
            this.tiltEvaluator = evaluator;
            return this;
        }

        @NonNull
        public Builder zoom(@NonNull Evaluator evaluator) {
            this.zoomEvaluator = evaluator;
            return this;
        }
    }
}
