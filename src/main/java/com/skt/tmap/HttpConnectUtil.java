/*
 * Builds configured HTTP and HTTPS connections that carry the shared key from TileHelper.appKey as
 * an appKey request header, and reads XML replies from them. The key is read at each call, so it
 * must be set before the first request. The GET builders only configure a connection and leave
 * connecting to the caller. The POST builders also write the body, so the caller gets a connection
 * that is ready for reading its response. parseXml turns any connection's input into a DOM
 * Document, and getElementText pulls single values out of it. Failures come back as null, apart
 * from runtime exceptions, which the appKey and parse methods rethrow.
 */
package com.skt.tmap;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.ProtocolException;
import java.net.URL;
import java.net.URLConnection;
import java.security.SecureRandom;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

/**
 * Http 연결을 하는 Util Class 이다.
 */
public class HttpConnectUtil {

  private static final String logTag = "HttpConnect";

  /**
   * http get 으로 연경한다.
   */
  public static HttpURLConnection openGetConnection(String url) {
    // Nothing is sent here; the request goes out when the caller first connects or reads. Any
    // failure, including a malformed URL, returns null.
    try {
      HttpURLConnection conn = (HttpURLConnection)new URL(url).openConnection();
      conn.setConnectTimeout(5000);
      conn.setReadTimeout(5000);
      conn.setRequestProperty("appKey", TileHelper.appKey);
      return conn;

    } catch (Exception e) {
    }
    return null;
  }

  /**
   * https 로 연결한다. (SSL)
   */
  public static HttpsURLConnection openHttpsConnection(String url) {
    initSslContext();

    try {
      // For a non-HTTPS URL this cast throws; the general catch below turns that into a null
      // result.
      HttpsURLConnection conn = (HttpsURLConnection)new URL(url).openConnection();
      conn.setConnectTimeout(5000);
      conn.setReadTimeout(5000);
      conn.setRequestProperty("appKey", TileHelper.appKey);
      return conn;
    } catch (IOException e) {
    } catch (Exception e) {
      e.toString();
    }
    return null;
  }

  public static HttpURLConnection openPostConnection(String uri, String xml, boolean isJson) {
    HttpURLConnection result = null;

    try {
      URL url = new URL(uri);
      HttpURLConnection conn = (HttpURLConnection)url.openConnection();

      conn.setConnectTimeout(5000);
      conn.setReadTimeout(5000);
      // Only JSON bodies get an explicit Content-Type, but an XML reply is requested either way.
      if (isJson) {
        conn.setRequestProperty("Content-Type", "application/json");
      }

      conn.setRequestProperty("appKey", TileHelper.appKey);
      conn.setRequestProperty("Accept", "application/xml");
      try {
        // The method is set before the output stream is opened, while the connection is not yet
        // connected; the ProtocolException is ignored.
        conn.setRequestMethod("POST");
      }
      catch (ProtocolException ignored) {
      }
      conn.setDoInput(true);
      conn.setDoOutput(true);
      try {
        // Opening the output stream connects and sends the body as UTF-8 bytes. On a write failure
        // the connection is dropped and null returned, so a non-null result always has its body
        // fully written.
        OutputStream out = conn.getOutputStream();
        out.write(xml.getBytes("UTF-8"));
        out.flush();
        out.close();
      }
      catch (IOException e) {
        conn.disconnect();
        return null;
      }

      result = conn;
    }
    catch (IOException e)
    {
    }
    catch (Exception e) {
    }
    return result;
  }

  /**
   * Same steps as openPostConnection, but the connection must be HTTPS; a plain HTTP URL fails the
   * cast and yields null.
   */
  public static HttpsURLConnection openSecurePostConnection(String uri, String xml, boolean isJson) {
    HttpsURLConnection result = null;

    initSslContext();
    try
    {
      URL url = new URL(uri);
      HttpsURLConnection conn = (HttpsURLConnection)url.openConnection();

      conn.setConnectTimeout(5000);
      conn.setReadTimeout(5000);
      if (isJson) {
        conn.setRequestProperty("Content-Type", "application/json");
      }

      conn.setRequestProperty("appKey", TileHelper.appKey);
      conn.setRequestProperty("Accept", "application/xml");
      try {
        conn.setRequestMethod("POST");
      }
      catch (ProtocolException ignored) {
      }
      conn.setDoInput(true);
      conn.setDoOutput(true);
      try {
        OutputStream out = conn.getOutputStream();
        out.write(xml.getBytes("UTF-8"));
        out.flush();
        out.close();
      }
      catch (IOException e) {
        conn.disconnect();
        return null;
      }

      result = conn;
    }
    catch (IOException e)
    {
    }
    catch (Exception e) {
      e.toString();
    }
    return result;
  }

  private static void initSslContext()
  {
    try {
      SSLContext sslContext = SSLContext.getInstance("TLS");
      sslContext.init(null, null, new SecureRandom());
    }
    catch (Exception e)
    {
    }
  }

  /**
   * The key is joined with an ampersand, so the uri must already carry a query string. The
   * 35-second timeouts apply to both connecting and reading, and the connection is returned
   * unconnected.
   */
  public static URLConnection openAppKeyConnection(String uri) {
    URLConnection conn = null;

    try {
      uri += "&appKey=" + TileHelper.appKey;
      URL url = new URL(uri);
      conn = url.openConnection();
      conn.setConnectTimeout(35000);
      conn.setReadTimeout(35000);
      conn.setRequestProperty("appKey", TileHelper.appKey);
    }
    catch (IOException e)
    {
      conn = null;
    }
    catch (RuntimeException r) {
      throw r;
    }
    catch (Exception e)
    {
      conn = null;
    }

    return conn;
  }

  public static URLConnection openAppKeyPost(String uri, String postData, boolean isJson) {
    URLConnection conn = null;

    try {
      // The key goes into the query string here and into the header inside
      // openSecurePostConnection; a null from that call is passed straight through.
      uri += "&appKey=" + TileHelper.appKey;
      conn = openSecurePostConnection(uri, postData, isJson);
    } catch (RuntimeException r) {
      throw r;
    } catch (Exception e) {
    }
    return conn;
  }

  /**
   * Reads the whole response body, which sends the request if it was not yet sent. The reader uses
   * the platform default charset, not the encoding declared in the XML. Any checked failure gives
   * null, and both streams are closed either way.
   */
  public static Document parseXml(URLConnection conn) {
    Document document = null;
    InputStream is = null;
    InputStreamReader isr = null;

    try {
      DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
      try {
        // 외부 엔티티를 불러오지 않도록 DOCTYPE 선언을 허용하지 않는다.
        factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
      } catch (ParserConfigurationException e) {
        // 이 기능을 지원하지 않는 파서는 기본 설정을 그대로 사용한다.
      }
      DocumentBuilder builder = factory.newDocumentBuilder();
      is = conn.getInputStream();
      isr = new InputStreamReader(is);
      document = builder.parse(new InputSource(isr));
    }
    catch (IOException e)
    {
      document = null;
    } catch (RuntimeException e) {
      throw e;
    } catch (Exception e) {
      document = null;
    } finally {
      if (is != null) {
        TileHelper.closeQuietly(is);
      }
      if (isr != null) {
        TileHelper.closeQuietly(isr);
      }
    }
    return document;
  }

  /**
   * Looks only at the first matching descendant and returns its first child's value, so
   * <name>Seoul</name> gives Seoul. It returns null when nothing matches or the match is empty,
   * and for mixed content only the leading text node is seen.
   */
  public static String getElementText(Element element, String tagName) {
    NodeList nodes = element.getElementsByTagName(tagName);
    String text = null;
    if ((nodes.getLength() > 0) && (nodes.item(0).getFirstChild() != null))
      text = nodes.item(0).getFirstChild().getNodeValue();
    return text;
  }
}
