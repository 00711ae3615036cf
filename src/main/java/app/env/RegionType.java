/*
 * Two regions, each carrying its LogConstants region string, which getValue returns to satisfy
 * LogListener.
 */
package app.env;

import app.log2.LogConstants;
import app.logcallback.LogListener;

public enum RegionType implements LogListener {
    CN(LogConstants.REGION_CN),
    EU(LogConstants.REGION_EU);

    public final String value;

    RegionType(String value) {
        this.value = value;
    }

    @Override
    public String getValue() {
        return value;
    }
}
