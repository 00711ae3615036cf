package asn1;

import org.bouncycastle.asn1.j_2;

public interface Oids {
    /**
     * Children are built from the parent's string form, so each parent must be declared before its
     * children. ROOT_ARC_2_1 appends ".2", then ".1".
     */
    public static final j_2 ROOT = new j_2("1.3.36.8");
    public static final j_2 ROOT_ARC_2 = new j_2(ROOT + ".2");
    public static final j_2 ROOT_ARC_1 = new j_2(ROOT + ".1");
    public static final j_2 ROOT_ARC_4 = new j_2(ROOT + ".4");
    public static final j_2 ROOT_ARC_2_1 = new j_2(ROOT_ARC_2 + ".1");
    public static final j_2 ROOT_ARC_4_1 = new j_2(ROOT_ARC_4 + ".1");
    public static final j_2 ROOT_ARC_1_1 = new j_2(ROOT_ARC_1 + ".1");
}
