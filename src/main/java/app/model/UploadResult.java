/*
 * Holds one URL string; getUrl returns null until it is filled.
 */
package app.model;

public class UploadResult {
    private String url;

    public String getUrl() {
        return url;
    }
}
