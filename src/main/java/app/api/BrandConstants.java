/*
 * Fixed brand labels and an assistant package name, shared as public string constants.
 */
package app.api;

public class BrandConstants {
    public static final String SUB_BRAND = "LYNKCO";
    public static final String MAIN_BRAND = "GEELY" ;
    public static final String ASSISTANT_BRAND = "XIAOKA";
    public static final String VOICE_ASSISTANT_PACKAGE  = "com.jallatec.xiaoka.voice_assistant";
}
