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

  public static HttpURLConnection openPostConnection(String uri, String xml, boolean useOAuth2) {
    HttpURLConnection localHttpURLConnection = null;

    try {
      URL localObject = new URL(uri);
      HttpURLConnection localHttpURLConnection2 = (HttpURLConnection)localObject.openConnection();

      localHttpURLConnection2.setConnectTimeout(5000);
      localHttpURLConnection2.setReadTimeout(5000);
      if (useOAuth2) {
        localHttpURLConnection2.setRequestProperty("Content-Type", "application/json");
      }

      localHttpURLConnection2.setRequestProperty("appKey", TileHelper.appKey);
      localHttpURLConnection2.setRequestProperty("Accept", "application/xml");
      try {
        localHttpURLConnection2.setRequestMethod("POST");
      }
      catch (ProtocolException localProtocolException) {
      }
      localHttpURLConnection2.setDoInput(true);
      localHttpURLConnection2.setDoOutput(true);
      try {
        OutputStream localOutputStream = localHttpURLConnection2.getOutputStream();
        localOutputStream.write(xml.getBytes("UTF-8"));
        localOutputStream.flush();
        localOutputStream.close();
      }
      catch (IOException p) {
        localHttpURLConnection2.disconnect();
        return null;
      }

      localHttpURLConnection = localHttpURLConnection2;
    }
    catch (IOException localIOException)
    {
    }
    catch (Exception p) {
    }
    return localHttpURLConnection;
  }

  public static HttpsURLConnection openSecurePostConnection(String uri, String xml, boolean useOAuth2) {
    HttpsURLConnection localHttpsURLConnection = null;

    initSslContext();
    try
    {
      URL localObject = new URL(uri);
      HttpsURLConnection localHttpsURLConnection2 = (HttpsURLConnection)localObject.openConnection();

      localHttpsURLConnection2.setConnectTimeout(5000);
      localHttpsURLConnection2.setReadTimeout(5000);
      if (useOAuth2) {
        localHttpsURLConnection2.setRequestProperty("Content-Type", "application/json");
      }

      localHttpsURLConnection2.setRequestProperty("appKey", TileHelper.appKey);
      localHttpsURLConnection2.setRequestProperty("Accept", "application/xml");
      try {
        localHttpsURLConnection2.setRequestMethod("POST");
      }
      catch (ProtocolException localProtocolException) {
      }
      localHttpsURLConnection2.setDoInput(true);
      localHttpsURLConnection2.setDoOutput(true);
      try {
        OutputStream localOutputStream = localHttpsURLConnection2.getOutputStream();
        localOutputStream.write(xml.getBytes("UTF-8"));
        localOutputStream.flush();
        localOutputStream.close();
      }
      catch (IOException p) {
        localHttpsURLConnection2.disconnect();
        return null;
      }

      localHttpsURLConnection = localHttpsURLConnection2;
    }
    catch (IOException localIOException)
    {
    }
    catch (Exception localException) {
      localException.toString();
    }
    return localHttpsURLConnection;
  }

  private static void initSslContext()
  {
    try {
      SSLContext localSSLContext = SSLContext.getInstance("TLS");
      localSSLContext.init(null, null, new SecureRandom());
    }
    catch (Exception localException)
    {
    }
  }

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
    catch (IOException localIOException)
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

  public static URLConnection openAppKeyPost(String uri, String postData, boolean xmlOutput) {
    URLConnection conn = null;

    try {
      uri += "&appKey=" + TileHelper.appKey;
      conn = openSecurePostConnection(uri, postData, xmlOutput);
    } catch (RuntimeException r) {
      throw r;
    } catch (Exception e) {
    }
    return conn;
  }

  public static Document parseXml(URLConnection conn) {
    Document localObject1 = null;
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
      DocumentBuilder localObject2 = factory.newDocumentBuilder();
      is = conn.getInputStream();
      isr = new InputStreamReader(is);
      Document doc = (localObject1 = localObject2.parse(new InputSource(isr)));
    }
    catch (IOException e)
    {
      localObject1 = null;
    } catch (RuntimeException e) {
      throw e;
    } catch (Exception e) {
      localObject1 = null;
    } finally {
      if (is != null) {
        TileHelper.closeQuietly(is);
      }
      if (isr != null) {
        TileHelper.closeQuietly(isr);
      }
    }
    return localObject1;
  }

  public static String getElementText(Element element, String tagName) {
    NodeList localNodeList = element.getElementsByTagName(tagName);
    String e = null;
    if ((localNodeList.getLength() > 0) && (localNodeList.item(0).getFirstChild() != null))
      e = localNodeList.item(0).getFirstChild().getNodeValue();
    return e;
  }
}
