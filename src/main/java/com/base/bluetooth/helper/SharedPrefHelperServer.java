/*
 * Stores settings and objects in one private SharedPreferences file, plus a Gson list file and
 * CipherEngine files, behind a shared singleton. getInstance must run before any other method, and
 * every call rebinds the static preferences and path to the fileName passed, so every holder of
 * the instance then uses the file named last. Scalars are stored as native preference types,
 * doubles as raw long bits, lists and single objects as Base64 text of Java serialization, and
 * maps as Gson JSON. Preference writes commit synchronously, except putHashMapData, which applies
 * in the background.
 */
package com.base.bluetooth.helper;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import com.base.bluetooth.utils.FileUtil;
import com.jallatec.iwallsdk.CipherEngine;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.StreamCorruptedException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 服务器偏好设置 单例
 */
public class SharedPrefHelperServer {

    public static final String PREF_SERVER = "PrefHelper.server";
    /**
     * Set by getInstance inside the app's own files folder; both getDataList2 and setDataList2
     * use vehicle.txt inside it.
     */
    private static String SAVE_VEHICLE_DIR_PATH;
    protected static SharedPrefHelperServer instance;
    protected static SharedPreferences sSettingsPreferences;

    /**
     * 获取单例实例
     */
    public static SharedPrefHelperServer getInstance(Context context, String fileName) {
        if (instance == null) {
            instance = new SharedPrefHelperServer();
        }

        // Runs on every call, not only the first, so the existing instance switches to the file
        // named most recently for every caller.
        sSettingsPreferences = context.getSharedPreferences(fileName
                , Context.MODE_PRIVATE);
        // Only the path string is built here; this method does not create the 2.0DK folder.
        SAVE_VEHICLE_DIR_PATH = context.getFilesDir().getPath() + "/2.0DK";
        return instance;
    }

    /**
     * 删除指定键
     */
    public void delValue(String key) {
        SharedPreferences.Editor editor = sSettingsPreferences.edit();
        editor.remove(key);
        editor.commit();
    }

    public boolean getBoolean(String key, boolean defaultVal) {
        return sSettingsPreferences.getBoolean(key, defaultVal);
    }

    /**
     * Reverses setDataList. A missing tag gives an empty list, and so do corrupt bytes or an
     * unknown class, after the error is printed. The cast is unchecked, so a wrong element type
     * only fails where an element is used. A stored object that is not a List throws
     * ClassCastException here, and invalid Base64 throws IllegalArgumentException; neither is
     * caught.
     */
    public <T> List<T> getDataList(String tag) {
        List<T> dataList = new ArrayList<>();
        String latestProductJson = sSettingsPreferences.getString(tag, null);

        if (null == latestProductJson) {
            return dataList;
        }
        try {
            byte[] bytes = Base64.decode(latestProductJson.getBytes(), Base64.DEFAULT);
            ByteArrayInputStream bais = new ByteArrayInputStream(bytes);
            ObjectInputStream ois = new ObjectInputStream(bais);
            dataList = (List<T>) ois.readObject();
            ois.close();
        } catch (StreamCorruptedException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
        return dataList;
    }   /**
     * 获取数据列表
     *
     * @param tag 标示
     */
    public List getDataList2(String tag, Type type) {
        // Reads the whole of vehicle.txt written by setDataList2 and lets Gson build the result
        // from type, for example a TypeToken of List<String>. When FileUtil returns null, an empty
        // ArrayList is returned instead. An empty file makes Gson return null, and malformed JSON
        // throws JsonSyntaxException to the caller.
        List dataList = new ArrayList();
        StringBuilder builder=null;
        builder = FileUtil.readFile(SAVE_VEHICLE_DIR_PATH + "/vehicle.txt", "UTF-8");
          if (null == builder) {
            return dataList;
        }
         Gson gson=new Gson();
        return gson.fromJson(builder.toString(),type);
    }

    /**
     * Reads what putDouble stores, the IEEE-754 bits of a double kept as a long. The default is
     * converted the same way, so a missing key returns defaultVal exactly; 1.0 is kept as
     * 0x3FF0000000000000 and decodes back to 1.0.
     */
    public Double getDouble(String key, double defaultVal) {
        return Double.longBitsToDouble(sSettingsPreferences.getLong(key,
                Double.doubleToRawLongBits(defaultVal)));
    }

    /**
     * 获得hashMap数据
     */
    public <V> HashMap<String, V> getHashMapData(String tag, Class<V> cType) {
        // Rebuilds a map saved by putHashMapData by passing each JSON value through Gson into
        // cType, while keys stay strings, so a key saved as 1 comes back as "1". A missing tag
        // gives an empty map, and stored JSON that is not an object throws IllegalStateException.
        String json = sSettingsPreferences.getString(tag, null);
        HashMap<String, V> hashMap = new HashMap<>();
        Gson gson = new Gson();
        if (null != json) {
            JsonObject asJsonObject = new JsonParser().parse(json).getAsJsonObject();
            for (Map.Entry<String, JsonElement> entry : asJsonObject.entrySet()) {
                hashMap.put(entry.getKey(), gson.fromJson(entry.getValue(), cType));
            }
        }
        return hashMap;
    }

    public int getInt(String key, int defaultVal) {
        return sSettingsPreferences.getInt(key, defaultVal);
    }

    public long getLong(String key, long defaultVal) {
        return sSettingsPreferences.getLong(key, defaultVal);
    }

    public Object getObjectFromShare(String TAG) {
        try {
            // A missing key falls back to "" and takes the same null return as an empty value;
            // decode or deserialization errors also return null, so null cannot tell absence from
            // failure.
            String wordBase64 = sSettingsPreferences.getString(TAG, "");
            // 将字符串转换成byte数组
            if (null == wordBase64 || wordBase64.equals("")) {
                return null;
            }
            byte[] base64 = Base64.decode(wordBase64.getBytes(), Base64.DEFAULT);
            // 将byte数组转换成obj
            ByteArrayInputStream byteArray = new ByteArrayInputStream(base64);
            ObjectInputStream objectInputStream = new ObjectInputStream(byteArray);

            Object obj = objectInputStream.readObject();
            byteArray.close();
            objectInputStream.close();
            return obj;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 从白盒中读取对象
     *
     * @param TAG 文件名
     */
    public Object getObjectFromWB(String TAG) {
        try {
            // Reads the file named TAG through the same CipherEngine.newInstance(2) call that
            // putObjectToWB uses to write it; any exception returns null without printing.
            CipherEngine cfb_cipher = CipherEngine.newInstance(2);

            // 将byte数组转换成obj
            byte[] base64 = cfb_cipher.readFile(TAG);
            ByteArrayInputStream byteArray = new ByteArrayInputStream(base64);
            ObjectInputStream objectInputStream = new ObjectInputStream(byteArray);

            Object obj = objectInputStream.readObject();
            byteArray.close();
            objectInputStream.close();

            return obj;
        } catch (Exception e) {
            return null;
        }

    }

    public String getString(String key) {
        return sSettingsPreferences.getString(key, null);
    }

    public String getString(String key, String defaultVal) {
        return sSettingsPreferences.getString(key, defaultVal);
    }

    public void putBoolean(String key, boolean val) {
        SharedPreferences.Editor editor = sSettingsPreferences.edit();
        editor.putBoolean(key, val);
        editor.commit();
    }

    public void putDouble(final String key, final double value) {
        SharedPreferences.Editor editor = sSettingsPreferences.edit();
        // Keeps the raw bit pattern so no precision is lost; getDouble reverses it.
        editor.putLong(key, Double.doubleToRawLongBits(value));
        editor.commit();
    }

    /**
     * 储存hashMap数据
     */
    public <K, V> boolean putHashMapData(String tag, Map<K, V> datalist) {
        // result only reports whether Gson could serialize the map. apply() writes in the
        // background, so a failed disk write does not show here.
        boolean result;
        Gson gson = new Gson();
        //转换成json数据，再保存
        SharedPreferences.Editor editor = sSettingsPreferences.edit();
        try {
            String strJson = gson.toJson(datalist);
            editor.putString(tag, strJson);

            result = true;
        } catch (Exception e) {
            e.printStackTrace();
            result = false;
        }
        editor.apply();
        return result;
    }

    public void putInt(String key, int val) {
        SharedPreferences.Editor editor = sSettingsPreferences.edit();
        editor.putInt(key, val);
        editor.commit();
    }

    public void putLong(String key, long val) {
        SharedPreferences.Editor editor = sSettingsPreferences.edit();
        editor.putLong(key, val);
        editor.commit();
    }

    public boolean putObjectToShare(String TAG, Object object) {
        // A null object deletes the key, so getObjectFromShare then returns null. The object must
        // be Serializable; otherwise writeObject throws NotSerializableException, an IOException,
        // and false is returned with the stored value unchanged.
        SharedPreferences.Editor editor = sSettingsPreferences.edit();
        if (object == null) {
            return editor.remove(TAG).commit();
        }
        // 创建字节输出流
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        ObjectOutputStream objectOutputStream;
        try {
            // 创建对象输出流，并封装字节流
            objectOutputStream = new ObjectOutputStream(baos);

            // 将对象写入字节流
            objectOutputStream.writeObject(object);

        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
        // 将字节流编码成base64的字符窜
        String objWB64Content = new String(Base64.encode(baos.toByteArray(),
                Base64.DEFAULT));
        try {
            baos.close();
            objectOutputStream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }

        editor.putString(TAG, objWB64Content);
        return editor.commit();
    }

    /**
     * 将对象写入到白盒中
     *
     * @param TAG 文件名
     */
    public boolean putObjectToWB(String TAG, Object object) {

        // 创建字节输出流
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        ObjectOutputStream objectOutputStream;
        try {
            // Unlike putObjectToShare, a null object is serialized as a null reference rather than
            // deleting anything. Only IOException is caught, so runtime exceptions from
            // CipherEngine reach the caller.
            objectOutputStream = new ObjectOutputStream(baos);// 创建对象输出流，并封装字节流

            objectOutputStream.writeObject(object);// 将对象写入字节流

            CipherEngine cfb_cipher = CipherEngine.newInstance(2);
            cfb_cipher.writeFile(TAG, baos.toByteArray());// 将对象写入白盒

            baos.close();
            objectOutputStream.close();
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }

        return true;
    }

    public void putString(String key, String val) {
        SharedPreferences.Editor editor = sSettingsPreferences.edit();
        editor.putString(key, val);
        editor.commit();
    }

    /**
     * 设置数据列表
     */
    public <T> void setDataList(String tag, List<T> datalist) {
        // A null or empty list returns at once and keeps the old value, so clearing a tag needs
        // delValue. If serialization throws, delValue is never reached and the previous list
        // survives.
        if (null == datalist || datalist.size() <= 0) {
            return;
        }
        String strJson = "";
        //转换成json数据，再保存
        SharedPreferences.Editor editor = sSettingsPreferences.edit();
        try {

            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            ObjectOutputStream oos;
            oos = new ObjectOutputStream(baos);
            oos.writeObject(datalist);
            // 将对象放到OutputStream中
            // 将对象转换成byte数组，并将其进行base64编码
            String productBase = new String(Base64.encode(baos.toByteArray(),
                    Base64.DEFAULT));

            strJson = productBase;
            oos.close();


            //清空之前列表
            delValue(tag);

            //存储新的列表
            editor.putString(tag, strJson);
            // delValue already committed the removal separately, so between the two commits the
            // tag is absent.
            editor.commit();

        } catch (IOException e) {
            e.printStackTrace();
        }
    }
    /**
     * 将数据列表保存到本地文件
     */
    public <T> void setDataList2(String tag, List<T> datalist) {
        // A null or empty list skips the write, so vehicle.txt keeps its previous contents.
        if (null == datalist || datalist.size() <= 0) {
            return;
        }
     Gson gson=new Gson();
        //转换成json数据，再保存
        FileUtil.writeFile(SAVE_VEHICLE_DIR_PATH+ "/vehicle.txt", gson.toJson(datalist));
    }

}
