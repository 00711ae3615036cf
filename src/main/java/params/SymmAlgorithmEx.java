package params;

/**
 * The security suite's authenticated cipher modes (with additional data). The value is what the suite's native side takes.
 */
public enum SymmAlgorithmEx {
    AES_GCM(1), SM4_GCM(2);

    private final int value;

    SymmAlgorithmEx(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
