/*
 * Keeps one in-memory copy of the active KeyParams and BleParams, persisted as objects in the
 * shared "PrefHelper.client" preferences. It also keeps a map of DkDetaiBean entries by id,
 * persisted as one Java-serialized map through CipherEngine under BleConstant.getDkListName(). The
 * constructor restores all three on the first getInstance, falling back to new empty params when
 * nothing is stored. Each addDkBean or removeDkBean rewrites the whole list file, while saveDKey
 * and deleteDKey handle a separate file per id. updateKeyParams derives the active KeyParams from
 * a bean and persists it.
 */
package com.base.bluetooth.dk.config;

import android.util.Base64;

import com.base.bluetooth.application.MyApp;
import com.base.bluetooth.dk.bean.digitalkey.DK4BSRM;
import com.base.bluetooth.dk.config.bean.BleParams;
import com.base.bluetooth.dk.config.bean.KeyParams;
import com.base.bluetooth.dk.constant.BleConstant;
import com.base.bluetooth.dk.http.response.DkDetaiBean;
import com.base.bluetooth.helper.SharedPrefHelper;
import com.base.bluetooth.utils.BytesUtil;
import com.base.bluetooth.utils.LogCommon;
import com.jallatec.iwallsdk.CipherEngine;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class DkConfig {
    private final String SP_BLE_PARAMS = "def.bleparams.client";
    private final String SP_CARNUMBER = "def.carnumber";
    private final String SP_KEY_PARAMS = "def.keyparams.client";
    private final String SP_TERMID = "def.termid";
    private BleParams bleParams;
    private KeyParams keyParams;
    private ConcurrentHashMap<String, DkDetaiBean> mapList = new ConcurrentHashMap<>();
    private SharedPrefHelper spHelper;

    private static class Holder {
        private static final DkConfig INSTANCE = new DkConfig();
    }

    private DkConfig() {
        this.spHelper = SharedPrefHelper.getInstance(MyApp.getInstance().getContext(), "PrefHelper.client");
        // A null result means nothing is stored, and replacing it with a new KeyParams keeps
        // keyParams non-null after construction. The getters below still check for null, since
        // setKeyParams can store null.
        this.keyParams = (KeyParams) this.spHelper.getObjectFromWB("def.keyparams.client");
        if (this.keyParams == null) {
            LogCommon.getInstance().log_warn(" >>DK_BLE_EXCEPT<< ", "init DkConfig keyParams: " + this.keyParams);
            this.keyParams = new KeyParams();
        }
        this.bleParams = (BleParams) this.spHelper.getObjectFromWB(SP_BLE_PARAMS);
        if (this.bleParams == null) {
            LogCommon.getInstance().log_warn(" >>DK_BLE_EXCEPT<< ", "init DkConfig bleParams: " + this.bleParams);
            this.bleParams = new BleParams();
        }
        loadDkList();
    }

    public static final DkConfig getInstance() {
        return Holder.INSTANCE;
    }

    private void loadDkList() {
        try {
            // Reads the list file written by saveDkBeanList; a null result leaves the map empty.
            byte[] ebytes = CipherEngine.newInstance(2).readFile(BleConstant.getDkListName());
            LogCommon.getInstance().log_error(" >>DK_BLE_COMMON<< ", "loadDKlist byte: " + ebytes);
            if (ebytes != null) {
                ByteArrayInputStream bis = new ByteArrayInputStream(ebytes);
                ObjectInputStream ois = new ObjectInputStream(bis);
                // Entries with a null key or value are skipped because ConcurrentHashMap throws
                // NullPointerException on either.
                Map<String, DkDetaiBean> list = (Map) ois.readObject();
                for (Map.Entry<String, DkDetaiBean> entry : list.entrySet()) {
                    if (!(entry == null || entry.getKey() == null || entry.getValue() == null)) {
                        this.mapList.put(entry.getKey(), entry.getValue());
                    }
                }
                LogCommon.getInstance().log_info(" >>DK_BLE_COMMON<< ", "loadDKlist: " + this.mapList);
                ois.close();
                bis.close();
            }
        } catch (Exception e) {
            LogCommon.getInstance().log_error(" >>DK_BLE_COMMON<< ", "loadDKlist exception: " + e.getMessage());
        }
    }

    /**
     * Serializes the entire live map and overwrites the list file. On failure only a log is left,
     * so memory and file can differ until the next successful save.
     */
    private void saveDkBeanList() {
        try {
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            ObjectOutputStream oos = new ObjectOutputStream(bos);
            LogCommon.getInstance().log_info(" >>DK_BLE_COMMON<< ", "saveDkBeanList: " + this.mapList);
            oos.writeObject(this.mapList);
            byte[] writebytes = bos.toByteArray();
            CipherEngine.newInstance(2).writeFile(BleConstant.getDkListName(), writebytes);
            oos.close();
            bos.close();
        } catch (Exception e) {
            LogCommon.getInstance().log_info(" >>DK_BLE_COMMON<< ", "saveDkBeanList:Exception: " + e.getMessage());
            e.printStackTrace();
        }
    }

    public void addDkBean(String key, DkDetaiBean bean) {
        LogCommon.getInstance().log_info(" >>DK_BLE_DIGEST<< ", "DKConfig addDkBean key: " + key);
        LogCommon.getInstance().log_info(" >>DK_BLE_DIGEST<< ", "DKConfig addDkBean bean: " + bean);
        // Replaces any bean already stored under the same key; a null key or bean throws before
        // anything is saved.
        this.mapList.put(key, bean);
        LogCommon.getInstance().log_info(" >>DK_BLE_COMMON<< ", "addDkBean mapList: " + this.mapList);
        saveDkBeanList();
    }

    public void deleteDKey(String dkId) {
        LogCommon.getInstance().log_info(" >>DK_BLE_DIGEST<< ", "DKConfig deleteDKey dkId: " + dkId);
        // Removes only the per-id file that saveDKey wrote under bean.getId(); the map entry stays
        // until removeDkBean is called.
        CipherEngine.newInstance(2).deleteFile(dkId);
    }

    public BleParams getBleParams() {

        return this.bleParams;
    }

    public String getDefDkId() {
        if (this.keyParams != null) {
            return this.keyParams.getDkId();
        }
        return null;
    }

    public DkDetaiBean getDkBean(String dkId) {
        return this.mapList.get(dkId);
    }

    /**
     * Returns the live map, not a copy, so changes made through it reach the file only when the
     * next add or remove saves.
     */
    public ConcurrentHashMap getDkBeanList() {
        return this.mapList;
    }

    public KeyParams getKeyParams() {
        return this.keyParams;
    }

    public String getUserId() {
        if (this.keyParams != null) {
            return this.keyParams.getUserId();
        }
        return null;
    }

    public String getVin() {
        if (this.keyParams != null) {
            return this.keyParams.getVin();
        }
        return null;
    }

    public void removeDkBean(String key) {
        LogCommon.getInstance().log_info(" >>DK_BLE_DIGEST<< ", "DKConfig removeDkBean key: " + key);
        this.mapList.remove(key);
        LogCommon.getInstance().log_info(" >>DK_BLE_COMMON<< ", "removeDkBean mapList: " + this.mapList);
        saveDkBeanList();
    }

    public void saveDKey(DkDetaiBean bean) {
        // A null or empty key string writes nothing. Otherwise the Base64 text is decoded with
        // default flags and stored under the bean's id, the same name deleteDKey uses.
        if (bean.getDigitalKey() != null && bean.getDigitalKey().length() > 0) {
            byte[] dbytes = Base64.decode(bean.getDigitalKey(), 0);
            CipherEngine.newInstance(2).writeFile(bean.getId(), dbytes);
        }
    }

    public void setBleParams(BleParams bleParams) {
        this.bleParams = bleParams;
        this.spHelper.putObjectToWB(SP_BLE_PARAMS, bleParams);
    }

    public void setKeyParams(KeyParams keyParams) {

        this.keyParams = keyParams;
        this.spHelper.putObjectToWB("def.keyparams.client", keyParams);
    }

    public void updateKeyParams(String userId, DkDetaiBean bean) {
        if (bean.getDigitalKey() != null && bean.getDigitalKey().length() > 0) {
            byte[] dbytes = Base64.decode(bean.getDigitalKey(), 0);
            // The decoded bytes are parsed only to take the phone coefficient, which is stored as
            // calibration data.
            DK4BSRM bsrm = new DK4BSRM().fromBin(dbytes);
            this.keyParams.setUserId(userId);
            // dkId and dkUrl both receive the bean id, and certUrl receives the user id. For a
            // bean with id "k1" and user "u1", getDefDkId then returns "k1".
            this.keyParams.setDkId(bean.getId());
            this.keyParams.setDkUrl(bean.getId());
            this.keyParams.setCertUrl(userId);
            this.keyParams.setVin(bean.getVin());
            this.keyParams.setTermId(bean.getTemId());
            this.keyParams.setCalibData(bsrm.getPhoneCoef());
            // The bean's CMAC key certificate arrives as a hex string and is stored as raw bytes.
            this.keyParams.setCmacKey(BytesUtil.hexStringToBytes(bean.getCmacKeyCert()));
            // The existing object is mutated in place, so references obtained earlier from
            // getKeyParams already see the new values before this call persists them.
            setKeyParams(this.keyParams);
        }
    }
}
