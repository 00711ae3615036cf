/*
 * Name/value pair whose value is kept as a string internally but is set and read as an Integer.
 */
package app.result;

/**
 * 错误码对象.
 */
public class ResultCode {

    private String name;
    private String value;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setValue(Integer value) {
        this.value = String.valueOf(value);
    }

    /**
     * The stored string is parsed; on failure the literal "success" maps to 1000 and anything else
     * maps to 0, including an unset null or the text "null" stored by setValue(null).
     */
    public Integer getValue() {
        Integer c;
        try {
            c = Integer.parseInt(value);
        } catch (Exception e) {
            if ("success".equals(value)) {
                c = 1000;
            } else {
                c = 0;
            }
        }
        return c;
    }
}
