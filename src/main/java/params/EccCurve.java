package params;

/**
 * The curves the security suite's ECC calls take. The value is what the suite's native side takes.
 */
public enum EccCurve {
    SECP256R1(1), SM2(2);

    private final int value;

    EccCurve(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
