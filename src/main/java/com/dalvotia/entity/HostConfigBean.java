/*
 * Carries a set of host configuration strings and switches, grouped as gen1, gen2 and private,
 * each with mutual-auth, single-auth and certificate entries, so they can cross process boundaries
 * as a Parcelable. writeToParcel, the Parcel constructor and readFromParcel all walk the fields in
 * one fixed sequence, which differs from declaration order. Any field added, removed or moved in
 * one of these three methods must be changed identically in the other two, or every later value is
 * read from the wrong slot. Defaults are empty strings and true flags, kept by the no-argument
 * constructor.
 */
package com.dalvotia.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class HostConfigBean implements Parcelable {
    /**
     * Declared first but written second to last, just before gen1AuthEnvCNTrends, so its position
     * in the declarations says nothing about its place in the parcel.
     */
    public String hostEnv = "";

    /**
     * Gen1 Mutual Authentication
     */

    public String suffix = "";
    public String gen1MutualAuthPrefix = "";
    public String gen1MutualAuthSuffix = "";
    public boolean gen1MutualAuthEnvTrends = true;

    /**
     * Gen1 Single Authentication
     */
    public String gen1SingleAuthPrefix = "";
    public String gen1SingleAuthSuffix = "";
    public boolean gen1SingleAuthEnvTrends = true;

    /**
     * Gen1 CN Mutual Authentication
     */
    public String gen1MutualAuthCNPrefix = "";

    /**
     * Gen1 CN Single Authentication
     */
    public String gen1SingleAuthCNPrefix = "";
    /**
     * Though declared next to the CN prefixes, this flag is written last of all, after hostEnv,
     * rather than beside the two CN prefixes.
     */
    public boolean gen1AuthEnvCNTrends = true;

    /***
     * Gen1 Certificate
     */
    public String gen1CertPrefix = "";
    /**
     * In the certificate groups the flag sits between prefix and suffix, both here and in the
     * parcel, while the auth groups put the suffix before the flag; keep that difference when
     * editing the parcel code.
     */
    public boolean gen1CertEnvTrends = true;
    public String gen1CertSuffix = "";

    /**
     * Gen2 Mutual Authentication
     */
    public String gen2MutualAuthPrefix = "";
    public String gen2MutualAuthSuffix = "";
    public boolean gen2MutualAuthEnvTrends = true;

    /**
     * Gen2 Single Authentication
     */
    public String gen2SingleAuthPrefix = "";
    public String gen2SingleAuthSuffix = "";
    public boolean gen2SingleAuthEnvTrends = true;

    /**
     * Gen2 Certificate
     */
    public String gen2CertPrefix = "";
    public boolean gen2CertEnvTrends = true;
    public String gen2CertSuffix = "";

    /**
     * PRIVATE MUTUAL AUTHENTICATION
     */
    public String privateMutualAuthPrefix = "";
    public String privateMutualAuthSuffix = "";
    public boolean privateMutualAuthEnvTrends = true;

    /**
     * PRIVATE SINGLE AUTHENTICATION
     */
    public String privateSingleAuthPrefix = "";
    public String privateSingleAuthSuffix = "";
    public boolean privateSingleAuthEnvTrends = true;

    /**
     * PRIVATE CERTIFICATE
     */
    public String privateCertPrefix = "";
    public boolean privateCertEnvTrends = true;
    public String privateCertSuffix = "";

    /**
     * Overwrites this existing instance from a parcel in the same sequence as the Parcel
     * constructor, so a caller can reuse one object rather than build a new one through CREATOR.
     */
    public void readFromParcel(Parcel dest) {

        // Reading starts at suffix, not hostEnv, because writeToParcel writes suffix first.
        suffix = dest.readString();

        gen1MutualAuthPrefix = dest.readString();
        gen1MutualAuthSuffix = dest.readString();
        // Flags travel as one byte each: true is written as 1 and false as 0, and any nonzero byte
        // reads back as true.
        gen1MutualAuthEnvTrends = dest.readByte() != 0;

        gen1SingleAuthPrefix = dest.readString();
        gen1SingleAuthSuffix = dest.readString();
        gen1SingleAuthEnvTrends = dest.readByte() != 0;

        gen1MutualAuthCNPrefix = dest.readString();
        gen1SingleAuthCNPrefix = dest.readString();

        gen1CertPrefix = dest.readString();
        gen1CertEnvTrends = dest.readByte() != 0;
        gen1CertSuffix = dest.readString();


        gen2MutualAuthPrefix = dest.readString();
        gen2MutualAuthSuffix = dest.readString();
        gen2MutualAuthEnvTrends = dest.readByte() != 0;

        gen2SingleAuthPrefix = dest.readString();
        gen2SingleAuthSuffix = dest.readString();
        gen2SingleAuthEnvTrends = dest.readByte() != 0;

        gen2CertPrefix = dest.readString();
        gen2CertEnvTrends = dest.readByte() != 0;
        gen2CertSuffix = dest.readString();

        privateMutualAuthPrefix = dest.readString();
        privateMutualAuthSuffix = dest.readString();
        privateMutualAuthEnvTrends = dest.readByte() != 0;

        privateSingleAuthPrefix = dest.readString();
        privateSingleAuthSuffix = dest.readString();
        privateSingleAuthEnvTrends = dest.readByte() != 0;

        privateCertPrefix = dest.readString();
        privateCertEnvTrends = dest.readByte() != 0;
        privateCertSuffix = dest.readString();

        // hostEnv and the CN flag are the final two values read, matching the tail of
        // writeToParcel.
        hostEnv = dest.readString();
        gen1AuthEnvCNTrends = dest.readByte() != 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Each string takes one slot and each flag one byte; a null string written here comes back as
     * null, not as the empty default.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The written sequence defines the parcel format; the constructor and readFromParcel must
        // consume values in exactly this order.
        dest.writeString(this.suffix);

        dest.writeString(this.gen1MutualAuthPrefix);
        dest.writeString(this.gen1MutualAuthSuffix);
        dest.writeByte((byte) (this.gen1MutualAuthEnvTrends ? 1 : 0));

        dest.writeString(this.gen1SingleAuthPrefix);
        dest.writeString(this.gen1SingleAuthSuffix);
        dest.writeByte((byte) (this.gen1SingleAuthEnvTrends ? 1 : 0));

        dest.writeString(this.gen1MutualAuthCNPrefix);
        dest.writeString(this.gen1SingleAuthCNPrefix);

        dest.writeString(this.gen1CertPrefix);
        dest.writeByte((byte) (this.gen1CertEnvTrends ? 1 : 0));
        dest.writeString(this.gen1CertSuffix);

        dest.writeString(this.gen2MutualAuthPrefix);
        dest.writeString(this.gen2MutualAuthSuffix);
        dest.writeByte((byte) (this.gen2MutualAuthEnvTrends ? 1 : 0));

        dest.writeString(this.gen2SingleAuthPrefix);
        dest.writeString(this.gen2SingleAuthSuffix);
        dest.writeByte((byte) (this.gen2SingleAuthEnvTrends ? 1 : 0));

        dest.writeString(this.gen2CertPrefix);
        dest.writeByte((byte) (this.gen2CertEnvTrends ? 1 : 0));
        dest.writeString(this.gen2CertSuffix);

        dest.writeString(this.privateMutualAuthPrefix);
        dest.writeString(this.privateMutualAuthSuffix);
        dest.writeByte((byte) (this.privateMutualAuthEnvTrends ? 1 : 0));

        dest.writeString(this.privateSingleAuthPrefix);
        dest.writeString(this.privateSingleAuthSuffix);
        dest.writeByte((byte) (this.privateSingleAuthEnvTrends ? 1 : 0));

        dest.writeString(this.privateCertPrefix);
        dest.writeByte((byte) (this.privateCertEnvTrends ? 1 : 0));
        dest.writeString(this.privateCertSuffix);

        // hostEnv is written after all gen1, gen2 and private groups, then the CN flag closes the
        // parcel.
        dest.writeString(this.hostEnv);
        dest.writeByte((byte) (this.gen1AuthEnvCNTrends ? 1 : 0));
    }

    /**
     * Leaves every field at its declared default: empty strings and true flags.
     */
    public HostConfigBean() {
    }

    /**
     * Fills a fresh instance by reading the parcel in the exact order writeToParcel wrote it;
     * CREATOR uses this path.
     */
    public HostConfigBean(Parcel in) {

        this.suffix = in.readString();

        this.gen1MutualAuthPrefix = in.readString();
        this.gen1MutualAuthSuffix = in.readString();
        this.gen1MutualAuthEnvTrends = in.readByte() != 0;

        this.gen1SingleAuthPrefix = in.readString();
        this.gen1SingleAuthSuffix = in.readString();
        this.gen1SingleAuthEnvTrends = in.readByte() != 0;

        this.gen1MutualAuthCNPrefix = in.readString();
        this.gen1SingleAuthCNPrefix = in.readString();

        this.gen1CertPrefix = in.readString();
        this.gen1CertEnvTrends = in.readByte() != 0;
        this.gen1CertSuffix = in.readString();

        this.gen2MutualAuthPrefix = in.readString();
        this.gen2MutualAuthSuffix = in.readString();
        this.gen2MutualAuthEnvTrends = in.readByte() != 0;

        this.gen2SingleAuthPrefix = in.readString();
        this.gen2SingleAuthSuffix = in.readString();
        this.gen2SingleAuthEnvTrends = in.readByte() != 0;

        this.gen2CertPrefix = in.readString();
        this.gen2CertEnvTrends = in.readByte() != 0;
        this.gen2CertSuffix = in.readString();

        this.privateMutualAuthPrefix = in.readString();
        this.privateMutualAuthSuffix = in.readString();
        this.privateMutualAuthEnvTrends = in.readByte() != 0;

        this.privateSingleAuthPrefix = in.readString();
        this.privateSingleAuthSuffix = in.readString();
        this.privateSingleAuthEnvTrends = in.readByte() != 0;

        this.privateCertPrefix = in.readString();
        this.privateCertEnvTrends = in.readByte() != 0;
        this.privateCertSuffix = in.readString();

        this.hostEnv = in.readString();
        this.gen1AuthEnvCNTrends = in.readByte() != 0;
    }

    /**
     * Lets the platform rebuild instances and arrays of this type from a parcel, delegating single
     * objects to the Parcel constructor.
     */
    public static final Creator<HostConfigBean> CREATOR = new Creator<HostConfigBean>() {
        @Override
        public HostConfigBean createFromParcel(Parcel source) {
            return new HostConfigBean(source);
        }

        @Override
        public HostConfigBean[] newArray(int size) {
            return new HostConfigBean[size];
        }
    };
}
