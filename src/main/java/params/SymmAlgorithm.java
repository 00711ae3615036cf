package params;

/**
 * The security suite's block cipher modes (with PKCS#7 padding). The value is what the suite's native side takes.
 */
public enum SymmAlgorithm {
    AES_CBC(1), AES_ECB(2), SM4_CBC(3), SM4_ECB(4);

    private final int value;

    SymmAlgorithm(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
