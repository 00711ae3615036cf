/*
 * Keeps the current user's list of digital key records and saves it through CipherEngine's file
 * API as one Java-serialized list. The file name is "FileDKList" followed by the user id. The
 * constructor loads it on the first getInstance using DKParamsMgr's user id, and reload switches
 * to another user's file. Every method that changes the list writes the whole list back, except
 * removeAll, which deletes the file instead.
 */
package com.base.bluetooth.dk.linkMgr;

import com.base.bluetooth.utils.LogCommon;
import com.jallatec.iwallsdk.CipherEngine;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.StreamCorruptedException;
import java.util.ArrayList;
import java.util.List;

public class NativeDkMgr {
	/**
	 * Replaced at construction; a null user id gives "FileDKListnull" through string
	 * concatenation.
	 */
	private String mListFileName = "FileDKList";
	private List<DKIdentityAttr> mDkList = new ArrayList<DKIdentityAttr>();



	private void delete(String name) {
		CipherEngine.newInstance(2).deleteFile(name);
	}

	public static final NativeDkMgr getInstance() {
		return Holder.INSTANCE;
	}


	private void init() {
		mListFileName = "FileDKList" + DKParamsMgr.getInstance().getUserId();
		mDkList = load(mListFileName);
	}

	private static class Holder {
		private static final NativeDkMgr INSTANCE = new NativeDkMgr();
	}

	/**
	 * Returns an empty list when the file is absent, its content is null, or reading or
	 * deserializing fails; errors are printed, not thrown.
	 */
	private List<DKIdentityAttr> load(String path) {
		List<DKIdentityAttr> dkList = new ArrayList<DKIdentityAttr>();

		try {
			if (CipherEngine.newInstance(2).isFileExist(path)) {
				byte[] content = CipherEngine.newInstance(2).readFile(path);
				if (content != null) {
					ByteArrayInputStream bais = new ByteArrayInputStream(content);
					ObjectInputStream ois = new ObjectInputStream(bais);
					dkList = (List<DKIdentityAttr>) ois.readObject();
					ois.close();
					bais.close();
				}
			}
		} catch (StreamCorruptedException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} catch (ClassNotFoundException e) {
			e.printStackTrace();
		}
		LogCommon.getInstance().log_info(" >>DK_BLE_COMMON<< ", "NativeDkMgr load file:" + path + "; content: " + dkList.toString());
		return dkList;
	}

	/**
	 * Serializes the whole list into memory and writes it in one call; an IOException is printed
	 * and the file is left as it was.
	 */
	private void save(String path, List<DKIdentityAttr> dkList) {
		LogCommon.getInstance().log_info(" >>DK_BLE_COMMON<< ", "NativeDkMgr save file:" + path + "; content: " + dkList.toString());
		ByteArrayOutputStream baos;
		try {
			baos = new ByteArrayOutputStream();
			ObjectOutputStream oos = new ObjectOutputStream(baos);
			oos.writeObject(dkList);

			CipherEngine.newInstance(2).writeFile(path, baos.toByteArray());

			oos.close();
			baos.close();
		} catch (StreamCorruptedException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}

	}


	/**
	 * A null dkId is ignored. Matching uses the dkId argument, not attr's own id: the first entry
	 * with that id is replaced, and otherwise attr is appended.
	 */
	public void addDigitalKey(String dkId, DKIdentityAttr attr) {
		if (dkId == null)
			return;
		boolean updated = false;
		for (int i = 0; i < mDkList.size(); i++) {
			DKIdentityAttr oattr = mDkList.get(i);
			String vid = oattr.getDkID();
			if (dkId.equals(vid)) {
				mDkList.set(i, attr);
				updated = true;
				break;
			}
		}
		if (!updated)
			mDkList.add(attr);
		save(mListFileName, mDkList);

	}

	/**
	 * Appends without checking for duplicate ids.
	 */
	public void addDkList(List<DKIdentityAttr> list) {
		mDkList.addAll(list);
		save(mListFileName, mDkList);
	}

	/**
	 * Returns a new default record, not added to the list, when nothing matches or vid is null.
	 */
	public DKIdentityAttr getDkAttr(String vid) {
		DKIdentityAttr attr = null;
		for (int i = 0; i < mDkList.size(); i++) {
			attr = mDkList.get(i);
			if (attr.getDkID() != null && attr.getDkID().equals(vid)) {
				return attr;
			}
		}

		return new DKIdentityAttr();
	}



	/**
	 * Returns the live list; changes made through it are saved only by the next call to a method
	 * that writes the file.
	 */
	public List<DKIdentityAttr> getDKList() {
		return mDkList;
	}


	public void reload(String userid) {
		mListFileName = "FileDKList" + userid;
		mDkList = load(mListFileName);
	}

	/**
	 * Deletes the file rather than saving an empty list.
	 */
	public void removeAll() {
		mDkList.clear();
		delete(mListFileName);
	}

	/**
	 * dkId must be non-null. The first match has its certVUrl file destroyed and the file named by
	 * its dkID deleted before it leaves the list; the list is saved even when nothing matched.
	 */
	public void removeDigitalKey(String dkId) {
		for (int i = 0; i < mDkList.size(); i++) {
			DKIdentityAttr attr = mDkList.get(i);
			String vid = attr.getDkID();
			if (dkId.equals(vid)) {
				//在本地清除certVUrl文件
				CipherEngine.newInstance(2).destroy(attr.getCertVUrl());
				CipherEngine.newInstance(2).deleteFile(attr.getDkID());
				mDkList.remove(attr);
				break;
			}

		}
		LogCommon.getInstance().log_info(" >>DK_BLE_COMMON<< ", "NativeDkMgr removeDigitalKey dkId:" + dkId + "; content: " + mDkList.toString());
		save(mListFileName, mDkList);
	}

	/**
	 * set stores back the same object it just changed; the save then writes every key as not
	 * initialized.
	 */
	public void resetDKStatus() {
		for (int i = 0; i < mDkList.size(); i++) {
			DKIdentityAttr attr = mDkList.get(i);
			attr.setInitState(false);
			mDkList.set(i, attr);
		}
		save(mListFileName, mDkList);
	}


	/**
	 * attr.getDkID() must be non-null. A record with no matching id is not added, but the list is
	 * still saved.
	 */
	public void updateDigitalKey(DKIdentityAttr attr) {
		for (int i = 0; i < mDkList.size(); i++) {
			DKIdentityAttr _attr = mDkList.get(i);
			if (attr.getDkID().equals(_attr.getDkID())) {
				mDkList.set(i, attr);
				break;
			}
		}
		save(mListFileName, mDkList);
	}

	private NativeDkMgr() {
		init();
	}

}
