// Stand-in for androidx.room.EmptyResultSetException of room-rxjava2, whose served versions do not
// fit room-runtime 2.3.0; it goes together with the RxRoom stand-in.
package androidx.room;

public class EmptyResultSetException extends RuntimeException {
    public EmptyResultSetException(String message) {
        super(message);
    }
}
