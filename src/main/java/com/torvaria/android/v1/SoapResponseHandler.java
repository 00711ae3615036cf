/*
 * Collects the typed child values of one SOAP response element during SAX parsing. Inside the
 * element named after the method plus Response, each child's start records its name and xsi:type
 * and opens a text buffer. characters fills that buffer, and the child's end converts the text and
 * stores it under the child's name. getResults is read after parsing finishes.
 */
package com.torvaria.android.v1;

import java.io.StringReader;
import java.util.HashMap;
import java.util.Map;

import org.xml.sax.Attributes;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

class SoapResponseHandler extends DefaultHandler
{
    /**
     * True only between the start and end of the response element; elements outside it are
     * ignored.
     */
    private Boolean insideResponse;
    private String responseTag;

    private String elementName;
    private String elementType;
    /**
     * Non-null only while a child of the response element is open; text outside that span is
     * dropped.
     */
    private StringBuffer textBuffer;

    private Map<String, Object> results;

    public SoapResponseHandler(String methodName)
    {
        // Example: method login makes the handler look for a loginResponse element.
        responseTag = methodName + "Response";
        insideResponse = false;
        results = new HashMap<String,Object>();
    }

    // External entities referenced by the response are never loaded
    @Override
    public InputSource resolveEntity(String publicId, String systemId)
    {
        return new InputSource(new StringReader(""));
    }

    @SuppressWarnings("boxing")
    @Override
    public void characters(char[] ch, int start, int length) throws SAXException
    {
        String read = new String(ch, start, length);

        if(this.textBuffer != null) {
            this.textBuffer.append(read);
        }
    }

    @SuppressWarnings("boxing")
    @Override
    public void endElement(String namespaceURI, String localName, String qName) throws SAXException
    {
        if (localName.compareTo(this.responseTag) == 0)
        {
            this.insideResponse = false;
        }
        else if(this.insideResponse)
        {
            Object value = null;

            if(this.elementType == null) {
                value = null;
            } else if(this.elementType.compareTo("xsd:string") == 0) {
                value = new String(this.textBuffer);
            } else if(this.elementType.compareTo("xsd:int") == 0) {
                value = Integer.valueOf(this.textBuffer.toString());
            } else if(this.elementType.compareTo("xsd:float") == 0) {
                value = Float.valueOf(this.textBuffer.toString());
            } else if(this.elementType.compareTo("xsd:double") == 0) {
                value = Double.valueOf(this.textBuffer.toString());
            } else if(this.elementType.compareTo("xsd:long") == 0) {
                value = Long.valueOf(this.textBuffer.toString());
            } else if(this.elementType.compareTo("xsd:byte") == 0) {
                value = Byte.valueOf(this.textBuffer.toString());
            } else if(this.elementType.compareTo("xsd:short") == 0) {
                value = Short.valueOf(this.textBuffer.toString());
            } else if(this.elementType.compareTo("xsd:long") == 0) {
                value = Long.valueOf(this.textBuffer.toString());
            } else if(this.elementType.compareTo("xsd:boolean") == 0) {
                // Only the exact text true gives Boolean true; any other text, such as True or 1,
                // gives false.
                value = ("true".equals(this.textBuffer.toString()) ? true : false);
            }

            // A repeated child name overwrites the earlier value, and a missing or unrecognized
            // xsi:type stores null. Example: <return xsi:type='xsd:int'>42</return> stores return
            // mapped to Integer 42.
            this.results.put(this.elementName, value);
            this.textBuffer = null;
        }
    }

    @Override
    public void startElement(String namespaceURI, String localname, String qName, Attributes attr) throws SAXException
    {

        if(localname.compareTo(this.responseTag) == 0) {
            this.insideResponse = true;
        } else if (this.insideResponse) {

            this.elementName = localname;
            // The attribute is looked up by qualified name, so the type is found only when its
            // prefix is literally xsi.
            this.elementType = attr.getValue("xsi:type");
            this.textBuffer = new StringBuffer();
        }
    }

    public Map<String, Object> getResults()
    {
        return results;
    }
}
