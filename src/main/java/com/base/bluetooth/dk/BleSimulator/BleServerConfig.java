package com.base.bluetooth.dk.BleSimulator;

import com.base.bluetooth.dk.constant.status.Dkey;

/**
 * Process-wide protocol version and auth flag.
 */
public class BleServerConfig {
  private byte version = Dkey.ProVer.Ver01.getVal();
  private boolean isAuthed = false;

  private static final BleServerConfig INSTANCE = new BleServerConfig();

  public static final BleServerConfig getInstance() {
    return INSTANCE;
  }

  public byte getVersion() {
    return version;
  }

  /**
   * A single flag is shared by every peer, whatever mac is passed.
   */
  public boolean isAuthed(String mac) {
    return isAuthed;
  }

  public void setAuthed(String key, boolean authed) {
    isAuthed = authed;
  }

  public void setVersion(byte version) {
    this.version = version;
  }

}
