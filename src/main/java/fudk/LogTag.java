/*
 * Mutable pair of a tag name and a tag value, held in public fields with no checks.
 */
package fudk;

public class LogTag {

    public String tagName;

    public String tagValue;

}
