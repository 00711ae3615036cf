/*
 * Package-private data holders: the outer class keeps a long, a ParcelFileDescriptor and an
 * Integer-to-Long map whose keys zhedk(int) tests; jiangdk_3 exposes eight strings through
 * getters, and zhedk_2 nests child zhedk_2 nodes in a list. None of these classes has setters.
 */
package com.shockwave.pdfium;

import android.os.ParcelFileDescriptor;

import androidx.collection.ArrayMap;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class jiangdk_2 {
    long zhedk;

    final Map<Integer, Long> galrafen = new ArrayMap<>();
    ParcelFileDescriptor jiangdk;

    jiangdk_2() {
    }

    /**
     * True only when index has an entry in galrafen.
     */
    public boolean zhedk(int index) {
        return galrafen.containsKey(index);
    }

    /**
     * The other getters also cross: d() returns zhedk, zhedk() returns jiangdk and jiangdk()
     * returns c; only b() and fudk() return fields of their own name.
     */
    public static class jiangdk_3 {
        String a;
        String b;
        String c;
        String d;
        String fudk;
        String galrafen;
        String jiangdk;
        String zhedk;

        /**
         * Accessor names differ from the fields they return: a() returns d, galrafen() returns a,
         * c() returns galrafen.
         */
        public String a() {
            return d;
        }

        public String b() {
            return b;
        }

        public String c() {
            return galrafen;
        }

        public String d() {
            return zhedk;
        }

        public String fudk() {
            return fudk;
        }

        public String galrafen() {
            return a;
        }

        public String jiangdk() {
            return c;
        }

        public String zhedk() {
            return jiangdk;
        }
    }

    public static class zhedk_2 {
        /**
         * Starts as an empty list, never null, so fudk() is false until children are added;
         * zhedk() hands out this live list, so callers add children through it.
         */
        private List<zhedk_2> zhedk = new ArrayList<>();
        long fudk;
        long galrafen;
        String jiangdk;

        public boolean fudk() {
            return !zhedk.isEmpty();
        }

        public String galrafen() {
            return jiangdk;
        }

        public long jiangdk() {
            return galrafen;
        }

        public List<zhedk_2> zhedk() {
            return zhedk;
        }
    }
}
