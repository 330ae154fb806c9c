// Stand-in for androidx.room.RxRoom of room-rxjava2, whose served versions do not fit room-runtime
// 2.3.0 (2.0.0 lacks createSingle). Only createSingle, which the DAOs call.
package androidx.room;

import io.reactivex.Single;

import java.util.concurrent.Callable;

public class RxRoom {
    /**
     * A Single that runs the query on subscription; a DAO signals a missing row by throwing
     * EmptyResultSetException from the callable, which reaches the subscriber as an error.
     */
    public static <T> Single<T> createSingle(final Callable<T> callable) {
        return Single.fromCallable(callable);
    }
}
