package ch.welnezo.welnezo.mylistings.models;

/**
 * Pairs each provider constant with a fixed int id, read back through id().
 */
public enum ProviderId {
    AS24(0),
    EUROTAX_IDD(1),
    AUTO_IDAT(2),
    EUROTAX_AS24I(3),
    AS24_STANDARD(4);

    private int id;

    ProviderId(int pId) {
        id = pId;
    }

    public int id() {
        return id;
    }
}
