package params;

/**
 * How the security suite signs a digest. The value is what the suite's native side takes.
 */
public enum SignParams {
    ECDSA_SHA256(1), SM2_SM3(2);

    private final int value;

    SignParams(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
