/*
 * Serializes a String-keyed map into one <additionalParameters> element with a <param name value/>
 * child per entry, in the map's key iteration order. cellFor turns each value into text, and
 * escapeXml escapes both name and value for a double-quoted attribute. An empty map gives just the
 * opening and closing tags.
 */
package com.torvaria.android.v1;

import java.text.CharacterIterator;
import java.text.StringCharacterIterator;
import java.util.Map;
import java.util.Set;

class AdditionalParamsXml
{
    private static String cellFor(Object value, String key)
    {
        StringBuilder builder = new StringBuilder();

        String val = "";
        // A Character becomes its numeric code through hashCode, so 'A' is written as "65". A Byte
        // goes through intValue, so -1 stays "-1". Other types use toString, and a null value
        // throws NullPointerException.
        if (value instanceof String)
            val = (String) value;
        else if (value instanceof Integer)
            val = String.valueOf(((Integer)value).intValue());
        else if (value instanceof Float)
            val = String.valueOf(((Float)value).floatValue());
        else if (value instanceof Double)
            val = String.valueOf(((Double)value).doubleValue());
        else if (value instanceof Long)
            val = String.valueOf(((Long)value).longValue());
        else if (value instanceof Byte)
            val = String.valueOf(((Byte)value).intValue());
        else if (value instanceof Character)
            val = String.valueOf(((Character)value).hashCode());
        else if (value instanceof Short)
            val = String.valueOf(((Short)value).shortValue());
        else if (value instanceof Boolean)
        {
            if (((Boolean) value).booleanValue())
                val = "true";
            else
                val = "false";
        }
        else
            val = value.toString();

        builder.append("<param name=\"");
        builder.append(escapeXml(key));
        builder.append("\" value=\"");
        builder.append(escapeXml(val));
        builder.append("\"/>");
        return builder.toString();
    }

    public static String toXml(Map<String, Object> map)
    {
        String xml = "<additionalParameters>";
        Set<String> keys = map.keySet();
        for (String key: keys)
            xml += cellFor(map.get(key), key);
        xml += "</additionalParameters>";
        return xml;
    }

    private static String escapeXml(String input) 
    {
        StringBuilder sb = new StringBuilder();
        for (StringCharacterIterator it = new StringCharacterIterator(input); it.current() != CharacterIterator.DONE; it.next())
            sb.append(escapeChar(it.current()));
        return sb.toString();
    }

    private static String escapeChar(char chr)
    {
        // &, ", ' and < become entities and CR and LF are dropped, so "a\nb" becomes "ab"; every
        // other character, '>' included, passes through unchanged.
        switch (chr)
        {
            case '&':
                return "&amp;";
            case '"':
                return "&quot;";
            case '\'':
                return "&#39;";
            case '<':
                return "&lt;";
            case '\r':
            case '\n':
                return "";
            default:
                return String.valueOf(chr);
        }
    }
}
