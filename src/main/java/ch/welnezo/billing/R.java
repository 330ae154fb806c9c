package ch.welnezo.billing;

public final class R {
    private R() {
    }
}
