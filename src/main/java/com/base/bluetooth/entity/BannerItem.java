/*
 * Data holder with two public string lists, set and read directly.
 */
package com.base.bluetooth.entity;

import java.util.List;

public class BannerItem {
    public List<String> imgs;
    public List<String> tips;
}
