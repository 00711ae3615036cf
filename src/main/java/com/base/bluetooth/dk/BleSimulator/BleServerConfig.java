/*
 * Stores one shared protocol version, starting at Dkey.ProVer.Ver01 and read by BleHandler when
 * building broadcast packets, plus a HashSet of peer keys marked authenticated.
 */
package com.base.bluetooth.dk.BleSimulator;

import com.base.bluetooth.dk.constant.status.Dkey;

import java.util.HashSet;
import java.util.Set;

/**
 * Process-wide protocol version and the set of authenticated peers.
 */
public class BleServerConfig {
  private byte version = Dkey.ProVer.Ver01.getVal();
  private final Set<String> authedMacs = new HashSet<>();

  private static final BleServerConfig INSTANCE = new BleServerConfig();

  public static final BleServerConfig getInstance() {
    return INSTANCE;
  }

  public byte getVersion() {
    return version;
  }

  public boolean isAuthed(String mac) {
    return authedMacs.contains(mac);
  }

  /**
   * Adding an existing key or removing an absent one changes nothing.
   */
  public void setAuthed(String key, boolean authed) {
    if (authed) authedMacs.add(key); else authedMacs.remove(key);
  }

  public void setVersion(byte version) {
    this.version = version;
  }

}
