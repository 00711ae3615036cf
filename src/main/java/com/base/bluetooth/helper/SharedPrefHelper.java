/*
 * Persists values in Android SharedPreferences, in a JSON file under the app files directory, and
 * in files written through CipherEngine. getInstance creates one shared instance on first use. On
 * every call it also repoints the static preferences field at the named file and rebuilds the
 * directory path, so each accessor works on whatever file the latest getInstance chose. Objects
 * are stored either as Java serialization in Base64 text or as Gson JSON. Most writes use commit,
 * which blocks until saved; putHashMapData uses apply.
 */
package com.base.bluetooth.helper;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import com.base.bluetooth.utils.FileUtil;
import com.base.bluetooth.utils.LogCommon;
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

public class SharedPrefHelper {

    public static final String PREF_SERVER = "PrefHelper.server";
    public static final String PREF_CLIENT = "PrefHelper.client";

    //存储车辆信息
    private static String SAVE_VEHICLE_DIR_PATH;

    protected static SharedPrefHelper instance;
    /**
     * Static and replaced on every getInstance call, so callers naming different files share one
     * target and the last call wins.
     */
    protected static SharedPreferences sSettingsPreferences;


    public static SharedPrefHelper getInstance(Context context, String name) {
        if (instance == null) {
            instance = new SharedPrefHelper();
        }
        // Runs even when the instance already exists; this is what switches the active file.
        sSettingsPreferences = context.getSharedPreferences(name, Context.MODE_PRIVATE);
        // The vehicle file methods append /vehicle.txt to this directory.
        SAVE_VEHICLE_DIR_PATH = context.getFilesDir().getPath() + "/2.0DK";
        return instance;
    }


    /**
     * 保存List
     */
    public <T> void setDataList(String tag, List<T> data) {

        // A null or empty list writes nothing and leaves any earlier value under tag in place.
        if (data != null && data.size() > 0) {
            SharedPreferences.Editor mEditor = sSettingsPreferences.edit();
            // The list and its elements must be Serializable. Otherwise writeObject throws an
            // IOException, the catch logs it, and the old value survives because delValue has not
            // run yet.
            try {
                // 1.创建一个保存数据的集合，ByteArrayOutputStream
                ByteArrayOutputStream bos = new ByteArrayOutputStream();
                // 2.创建一个ObjectOutputStream用于写对象数据
                ObjectOutputStream oos = new ObjectOutputStream(bos);
                // 3.writeObject:写对象
                oos.writeObject(data);
                //获取到String
                String SceneListString = new String(Base64.encode(bos.toByteArray(), Base64.DEFAULT));
                //关流
                oos.close();

                // delValue commits its removal through its own editor; the new text is then put
                // and committed through this earlier editor, so the key ends holding the new
                // value.
                delValue(tag);//先清空
                mEditor.putString(tag, SceneListString);
                mEditor.commit();
            } catch (IOException e) {
                e.printStackTrace();
                LogCommon.getInstance().log_warn(" >>DK_BLE_EXCEPT<< ", "setDataList error:" + e.getMessage());
            }
        }
    }

    /**
     * 以JSON形式将List保存到文件
     *
     * @param key
     * @param dataList
     * @param <T>
     */
    public <T> void setDataList2(String key, List<T> dataList) {
        if (null != dataList && dataList.size() > 0) {
            String mVehicleListString = new Gson().toJson(dataList);
            FileUtil.writeFile(SAVE_VEHICLE_DIR_PATH + "/vehicle.txt",mVehicleListString );
        }
    }


    /**
     * 取得List
     */
    public <T> List<T> getDataList(String tag) {
        List<T> dataList = new ArrayList<T>();
        // Returns an empty list, not null, when tag has no value.
        String SceneListString = sSettingsPreferences.getString(tag, null);
        if (SceneListString == null) {
            return dataList;
        }
        try {
            byte[] mobileBytes = Base64.decode(SceneListString.getBytes(), Base64.DEFAULT);
            ByteArrayInputStream bis = new ByteArrayInputStream(mobileBytes);
            ObjectInputStream ois = new ObjectInputStream(bis);
            // The cast checks only that the object is a List. A non-List throws
            // ClassCastException, which the catches below do not cover, and wrong element types
            // fail later, where elements are used.
            dataList = (List<T>) ois.readObject();
            ois.close();
        } catch (StreamCorruptedException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }

        // After a caught error this is still the empty list made at the start.
        return dataList;
    }

    /**
     * 从文件读取JSON形式的List
     *
     * @return
     */
    public List getDataList2(String tag, Type type) {
        List dataList = new ArrayList();
        StringBuilder vehicleListStr = FileUtil.readFile(SAVE_VEHICLE_DIR_PATH + "/vehicle.txt",
                "UTF-8");
        // Reads the same fixed file that setDataList2 writes; a null result from FileUtil.readFile
        // gives an empty list.
        if (null == vehicleListStr) {
            return dataList;
        }

        // type should be a full generic type such as one from a Gson TypeToken for List of some
        // class. Empty text yields null, not an empty list, and malformed JSON throws out of this
        // method.
        dataList = new Gson().fromJson(vehicleListStr.toString(), type);

        LogCommon.getInstance().log_info(" >>DK_BLE_COMMON<< ", "getDataList2vehicle: " + vehicleListStr);

        return dataList;
    }


    public Double getDouble(String key, double defValue) {
        // The double is kept as its raw 64-bit pattern in a long, as putDouble writes it. For
        // example, 1.0 is stored as 0x3FF0000000000000, and a missing key returns defValue
        // unchanged.
        long num = sSettingsPreferences.getLong(key, Double.doubleToRawLongBits(defValue));
        return Double.longBitsToDouble(num);
    }

    public <V> HashMap<String, V> getHashMapData(String key, Class<V> classOfV) {
        HashMap<String, V> hashMap = new HashMap<>();
        String json = sSettingsPreferences.getString(key, null);
        Gson gson = new Gson();

        if (json != null) {
            // The stored text must be a JSON object, such as putHashMapData writes for a Map. Each
            // value is converted to classOfV on its own, and keys come back as their JSON key
            // text.
            JsonObject jsonObject = new JsonParser().parse(json).getAsJsonObject();
            for (Map.Entry<String, JsonElement> entry : jsonObject.entrySet()) {
                hashMap.put(entry.getKey(), gson.fromJson(entry.getValue(), classOfV));
            }
        }

        return hashMap;
    }

    public boolean getBoolean(String key, boolean defValue) {
        return sSettingsPreferences.getBoolean(key, defValue);
    }

    public int getInt(String key, int defValue) {
        return sSettingsPreferences.getInt(key, defValue);
    }

    public long getLong(String key, long defValue) {
        return sSettingsPreferences.getLong(key, defValue);
    }

    public Object getObjectFromShare(String key) {
        try {
            // The empty default means a missing key and an empty value both return null.
            String wordBase64 = sSettingsPreferences.getString(key, "");
            // 将base64格式字符串还原成byte数组
            if (wordBase64 == null || wordBase64.equals("")) {
                return null;
            }

            byte[] objBytes = Base64.decode(wordBase64.getBytes(), Base64.DEFAULT);
            ByteArrayInputStream bais = new ByteArrayInputStream(objBytes);
            ObjectInputStream ois = new ObjectInputStream(bais);
            // 将byte数组转换成对象
            Object obj = ois.readObject();
            bais.close();
            ois.close();
            return obj;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 从安全加密的文件中读取对象
     *
     * @param key String
     * @return Object 取出的对象
     */
    public Object getObjectFromWB(String key) {

        Object obj = null;

        try {
            // 从加密文件读取byte数组
            byte[] objBytes = CipherEngine.newInstance(2).readFile(key);

            ByteArrayInputStream bais = new ByteArrayInputStream(objBytes);
            ObjectInputStream ois = new ObjectInputStream(bais);

            // 将byte数组转换成对象
            obj = ois.readObject();
            bais.close();
            ois.close();
        } catch (Exception e) {
            LogCommon.getInstance().log_warn(" >>DK_BLE_EXCEPT<< ", "getObjectToIwall error:" + e.getMessage());
        }
        // Null after any caught failure, and also when null itself was stored.
        return obj;
    }

    public String getString(String key) {
        return sSettingsPreferences.getString(key, null);
    }

    public String getString(String key, String defValue) {
        return sSettingsPreferences.getString(key, defValue);
    }

    public void putBoolean(String key, boolean value) {
        SharedPreferences.Editor mEditor = sSettingsPreferences.edit();
        mEditor.putBoolean(key, value);
        mEditor.commit();
    }

    public void putDouble(String key, double value) {
        SharedPreferences.Editor mEditor = sSettingsPreferences.edit();
        mEditor.putLong(key, Double.doubleToRawLongBits(value));
        mEditor.commit();
    }

    /**
     * The result reports only whether Gson conversion succeeded; apply saves in the background, so
     * a later disk failure goes unseen.
     */
    public <K, V> boolean putHashMapData(String tag, Map<K, V> datas) {
        boolean result;
        SharedPreferences.Editor mEditor = sSettingsPreferences.edit();
        try {
            Gson gson = new Gson();
            //转换成json数据，再保存
            String strJson = gson.toJson(datas);
            mEditor.putString(tag, strJson);
            result = true;
        } catch (Exception e) {
            e.printStackTrace();
            result = false;
        }
        mEditor.apply();
        return result;
    }

    public void putInt(String key, int value) {
        SharedPreferences.Editor mEditor = sSettingsPreferences.edit();
        mEditor.putInt(key, value);
        mEditor.commit();
    }

    public void putLong(String key, long value) {
        SharedPreferences.Editor mEditor = sSettingsPreferences.edit();
        mEditor.putLong(key, value);
        mEditor.commit();
    }

    public boolean putObjectToShare(String key, Object obj) {
        SharedPreferences.Editor editor = sSettingsPreferences.edit();
        // Storing null removes the key, so getObjectFromShare then returns null as well.
        if (obj == null) {
            return editor.remove(key).commit();
        }

        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        ObjectOutputStream oos = null;
        try {
            // 创建对象输出流，并封装字节流
            oos = new ObjectOutputStream(baos);
            // 将对象写入字节流
            oos.writeObject(obj);
        } catch (IOException e) {
            e.printStackTrace();
            // When serialization fails, false is returned before anything is written, and the old
            // value stays.
            return false;
        }
        // Base64 turns the binary stream into text that fits a preference string.
        String mWordsBase64 = new String(Base64.encode(baos.toByteArray(), Base64.DEFAULT));

        try {
            baos.close();
            oos.close();
        } catch (IOException e) {
            e.printStackTrace();
        }

        editor.putString(key, mWordsBase64);
        // commit returns whether the values reached persistent storage.
        return editor.commit();
    }

    /**
     * 将对象保存到安全加密的文件中
     *
     * @param key String
     * @param obj Object 必须实现序列化接口
     */
    public boolean putObjectToWB(String key, Object obj) {

        // obj and everything it references must be Serializable. A null obj is written as a
        // serialized null rather than removing anything, unlike putObjectToShare.
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        ObjectOutputStream oos = null;
        try {
            // 创建对象输出流，并封装字节流
            oos = new ObjectOutputStream(baos);
            // 将对象写入字节流
            oos.writeObject(obj);

            // Runs only after writeObject succeeded; serialization errors are IOExceptions and
            // return false before this call.
            CipherEngine.newInstance(2).writeFile(key, baos.toByteArray());

            baos.close();
            oos.close();
        } catch (IOException e) {
            LogCommon.getInstance().log_warn(" >>DK_BLE_EXCEPT<< ", "putObjectToIwall error:" + e.getMessage());
            return false;
        }
        return true;
    }

    public void putString(String key, String value) {
        SharedPreferences.Editor mEditor = sSettingsPreferences.edit();
        mEditor.putString(key, value);
        mEditor.commit();
    }

    /**
     * Commits at once; setDataList relies on this removal landing before its own commit.
     */
    public void delValue(String key) {
        SharedPreferences.Editor mEditor = sSettingsPreferences.edit();
        mEditor.remove(key);
        mEditor.commit();
    }

}
