/*
 * Sends SOAP-encoded RPC calls over HTTP POST and turns the reply into a map. invoke puts a body
 * from buildRequestBody between the fixed envelope header and footer and posts it to the endpoint
 * with a SOAPAction header. It then hands the response stream to parseResponse, which runs a
 * SoapResponseHandler over it. Each parameter is serialized by buildElement, which picks an
 * xsi:type from the Java type and escapes text and tag names through escapeChar; maps recurse into
 * untyped child elements.
 */
package com.torvaria.android.v1;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.UnsupportedCharsetException;
import java.text.CharacterIterator;
import java.text.StringCharacterIterator;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.xml.sax.SAXException;

class SoapClient
{
    private String namespace;
    private String endpoint;

    /**
     * Opens the envelope and Body and declares the xsd, xsi, ns and SOAP-ENV prefixes that
     * buildElement and buildRequestBody emit; SOAP_FOOTER closes the same two elements.
     */
    private static final String SOAP_HEADER = "<?xml version='1.0' encoding='utf-8'?>" +
                                 "<SOAP-ENV:Envelope xmlns:xsd='http://www.w3.org/2001/XMLSchema' " +
                                                    "xmlns:xsi='http://www.w3.org/2001/XMLSchema-instance' " +
                                                    "xmlns:ns='http://xml.apache.org/xml-soap' " +
                                                    "xmlns:SOAP-ENV='http://schemas.xmlsoap.org/soap/envelope/'>" +
                                              "<SOAP-ENV:Body>";

    private static final String SOAP_FOOTER = "</SOAP-ENV:Body>" +
                "</SOAP-ENV:Envelope>";

    public SoapClient(String namespace, String endpoint)
    {
        this.namespace = namespace;
        this.endpoint = endpoint;
    }

    private String escapeText(String text)
    {
        StringBuilder builder = new StringBuilder();
        StringCharacterIterator iterator = new StringCharacterIterator(text);
        char character = iterator.current();
        while (character !=  CharacterIterator.DONE )
        {
            builder.append(escapeChar(character));
            character = iterator.next();
        }
        return builder.toString();
    }

    /**
     * Replaces the five characters with their predefined XML entities and passes every other
     * character through, so the result fits in element text and in quoted attributes.
     */
    private String escapeChar(char aChar)
    {
        String result = null;

        switch (aChar)
        {
            case '<': result="&lt;"; break;
            case '>': result="&gt;"; break;
            case '&': result="&amp;"; break;
            case '\'': result="&apos;"; break;
            case '\"': result="&quot;"; break;
            default: result = String.valueOf(aChar);
        }

        return result;
    }

    private String sanitizeChar(char aChar)
    {
        String result = null;

        switch (aChar)
        {
            case '<': result="&lt;"; break;
            case '&': result="&amp;"; break;
            case '\'': result="&#39;"; break;
            case '\"': result="&quot;"; break;
            case '\n': result=""; break;
            case '\r': result=""; break;
            default: result = String.valueOf(aChar);
        }

        return result;
    }

    /**
     * Example: a<b&c becomes a&lt;b&amp;c. An empty string yields an empty result because
     * current() is DONE at once; value must not be null, since StringCharacterIterator rejects
     * null.
     */
    private String escapeValue(String value)
    {
        StringBuilder builder = new StringBuilder();
        StringCharacterIterator iterator = new StringCharacterIterator(value);
        char character = iterator.current();
        while (character !=  CharacterIterator.DONE )
        {
            builder.append(escapeChar(character));
            character = iterator.next();
        }
        return builder.toString();
    }

    private String buildParam(Object value)
    {
        return buildElement(value, "param", true);
    }

    /**
     * Each entry becomes <key>value</key> with no xsi:type, inside one domAdditionalParams
     * wrapper, in the map's iteration order. Example: {count=2} gives
     * <domAdditionalParams><count>2</count></domAdditionalParams>, and an empty map gives the bare
     * wrapper.
     */
    private String buildAdditionalParams(Map<String,Object> values)
    {
        String params = "";
        for(Map.Entry<String,Object> element:values.entrySet())
        {
            params += buildElement(element.getValue(), element.getKey(), false);
        }
        return "<domAdditionalParams>" + params + "</domAdditionalParams>";
    }

    @SuppressWarnings("boxing")
    private String buildElement(Object value, String tagName, Boolean withTyping)
    {
        String type = "xsd:string";
        String escapedValue;

        if (value instanceof String)
        {
            escapedValue = this.escapeValue((String)value);
        }
        else if (value instanceof Integer)
        {
            escapedValue = String.valueOf((Integer)value);
            type = "xsd:int";
        }
        else if (value instanceof Float)
        {
            escapedValue = String.valueOf((Float)value);
            type = "xsd:float";
        }
        else if (value instanceof Double)
        {
            escapedValue = String.valueOf((Double)value);
            type = "xsd:double";
        }
        else if (value instanceof Long)
        {
            escapedValue = String.valueOf((Long)value);
            type = "xsd:long";
        }
        else if (value instanceof Byte)
        {
            escapedValue = String.valueOf((Byte)value);
            type = "xsd:byte";
        }
        else if (value instanceof Character)
        {
            // A Character is sent as its numeric code, not as the character itself: 'A' becomes
            // 65.
            escapedValue = String.valueOf((int)((Character)value).charValue());
            type = "xsd:byte";
        }
        else if (value instanceof Short)
        {
            escapedValue = String.valueOf((Short)value);
            type = "xsd:short";
        }
        else if (value instanceof Boolean)
        {
            escapedValue = (Boolean)value == true ? "true" : "false";
            type = "xsd:boolean";
        }
        else if (value instanceof Map)
        {
            escapedValue = buildAdditionalParams((Map<String,Object>)value);
            type = "ns:Element";
        }
        else
        {
            escapedValue = this.escapeValue(value.toString());
        }

        String tag = escapeValue(tagName);
        String result = "<" + tag;

        if(withTyping) {
            result += " xsi:type='" + type + "'";
        }

        result += ">" + escapedValue + "</" + tag + ">";

        return result;
    }

    /**
     * Builds the method element in the urn: namespace with SOAP encoding and always adds a
     * __sessiontoken string element first. Then it adds one typed param element per list entry, in
     * list order. Example: method login with [7, "x"] gives <login ...><__sessiontoken
     * ...>internal/</__sessiontoken><param xsi:type='xsd:int'>7</param><param
     * xsi:type='xsd:string'>x</param></login>.
     */
    private String buildRequestBody(String method, List<Object> params)
    {
        String requestXml = "<" + method + " xmlns='urn:" + this.namespace + "' SOAP-ENV:encodingStyle='http://schemas.xmlsoap.org/soap/encoding/'>";
        requestXml += "<__sessiontoken xsi:type='xsd:string'>internal/</__sessiontoken>";

        for(int i = 0; i < params.size(); i++)
        {
            Object p = params.get(i);
            requestXml +=  buildParam(p);
        }
        requestXml += "</" + method + ">";

        return requestXml;
    }

    /**
     * Returns the handler's name-to-value map. It returns null, after printing the stack trace, if
     * no parser can be created or parsing fails with SAXException or IOException, so callers must
     * handle null.
     */
    public Map<String,Object> parseResponse(String methodName, InputStream input)
    {
        SAXParserFactory parserFactory = SAXParserFactory.newInstance();
        SAXParser parser = null;

        try {
            parser = parserFactory.newSAXParser();
        } catch (ParserConfigurationException e) {
            e.printStackTrace();
            return null;
        } catch (org.xml.sax.SAXException e) {
            e.printStackTrace();
            return null;
        }

        try {
            SoapResponseHandler handler = new SoapResponseHandler(methodName);
            parser.parse(input, handler);
            return handler.getResults();
        } catch (org.xml.sax.SAXException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * Returns the parsed map, or null if the body cannot be encoded or the reply cannot be parsed;
     * transport failures reach the caller as IOException or ClientProtocolException.
     */
    public Map<String,Object> invoke(String method, List<Object> params) throws ClientProtocolException, IOException
    {
        String requestXml = SoapClient.SOAP_HEADER +  buildRequestBody(method, params) + SoapClient.SOAP_FOOTER;

        HttpPost postRequest = new HttpPost(this.endpoint);

        // Example: namespace Auth and method login give the header value Auth#login.
        String calledMethod = this.namespace  + "#" + method;

        postRequest.addHeader("SOAPAction", calledMethod);

        try {
            StringEntity entity = new StringEntity(requestXml, "UTF-8");
            postRequest.setEntity(entity);
        } catch (UnsupportedCharsetException e) {
            e.printStackTrace();
            return null;
        }

        // A new client per call. The inner finally closes the response stream and the outer
        // finally then shuts down the connection manager, whether parsing returns or throws.
        HttpClient httpClient = new DefaultHttpClient();
        try {
            HttpResponse httpResponse = httpClient.execute(postRequest);
            InputStream content = httpResponse.getEntity().getContent();
            try {
                return parseResponse(method, content);
            } finally {
                content.close();
            }
        } finally {
            httpClient.getConnectionManager().shutdown();
        }
    }
}
