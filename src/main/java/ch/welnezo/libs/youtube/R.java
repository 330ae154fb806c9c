package ch.welnezo.libs.youtube;

public final class R {
    private R() {
        // This class is not publicly instantiable.
    }
}
