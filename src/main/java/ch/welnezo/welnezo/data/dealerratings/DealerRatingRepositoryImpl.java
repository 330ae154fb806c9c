/*
 * Keeps the dealer rating invitations and the GUIDs of invitations the user has not yet seen. A
 * remote source handles fetches, deletes and uploads, and a local source handles persistence. Two
 * BehaviorSubjects publish the current invitations and unwatched GUIDs and replay the latest value
 * to new subscribers; the constructor seeds both from local storage. A snapshot of the
 * invitations, mData, follows the invitation subject, and the mutating methods copy it under
 * mLock, persist the copy and emit it. Fetches diff the new list against mData, adding newly seen
 * GUIDs to the unwatched list and dropping GUIDs that disappeared.
 */
package ch.welnezo.welnezo.data.dealerratings;

import android.text.TextUtils;

import ch.welnezo.welnezo.data.dealerratings.local.DealerRatingLocalDataSource;
import ch.welnezo.welnezo.data.dealerratings.remote.DealerRatingRemoteDataSource;
import ch.welnezo.welnezo.domain.dealerratings.DealerRatingRepository;
import ch.welnezo.welnezo.domain.dealerratings.models.DealerRatingInvitation;
import ch.welnezo.welnezo.domain.dealerratings.models.DealerReview;
import ch.welnezo.welnezo.shared.services.RxUtil;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.Subject;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

public class DealerRatingRepositoryImpl implements DealerRatingRepository {
    private final DealerRatingLocalDataSource mLocalDataSource;
    private final DealerRatingRemoteDataSource mRemoteDataSource;

    /**
     * Holds the constructor's subscriptions; release disposes them and sets this to null.
     */
    private CompositeDisposable mDisposables;
    private final Subject<List<DealerRatingInvitation>> mInvitations;
    private final Subject<List<String>> mUnwatchedGuids;
    private final Object mLock;
    /**
     * Latest invitation list, replaced only by the subscription on mInvitations; remove and
     * uploadReview copy it under mLock.
     */
    private List<DealerRatingInvitation> mData;

    /**
     * Working list of unwatched GUIDs, mutated in place; each change is persisted and a fresh copy
     * is emitted, so subscribers never see later mutations.
     */
    private List<String> mUnwatchedList;

    public DealerRatingRepositoryImpl(DealerRatingLocalDataSource localDataSource
        , DealerRatingRemoteDataSource remoteDataSource) {

        mInvitations = BehaviorSubject.create();
        mUnwatchedGuids = BehaviorSubject.create();
        mLock = new Object();

        mData = new ArrayList<>();
        mUnwatchedList = new ArrayList<>();

        mLocalDataSource = localDataSource;
        mRemoteDataSource = remoteDataSource;

        // Seeds the invitation subject from storage; a read error or absent value becomes an empty
        // list, so subscribers always get a first value.
        mDisposables = RxUtil.addDisposable(mDisposables
            , localDataSource.getInvitations()
                .onErrorComplete()
                .toSingle(new ArrayList<>())
                .subscribeOn(Schedulers.io())
                .subscribe(mInvitations::onNext));

        // Same seeding for unwatched GUIDs, also replacing mUnwatchedList with a copy of the
        // stored list.
        mDisposables = RxUtil.addDisposable(mDisposables
            , localDataSource.getUnwatchedGuids()
                .onErrorComplete()
                .toSingle(new ArrayList<>())
                .subscribeOn(Schedulers.io())
                .subscribe(list -> {
                    mUnwatchedGuids.onNext(list);
                    mUnwatchedList = new ArrayList<>(list);
                }));

        // Mirrors every emitted invitation list into mData under the lock, including lists emitted
        // by fetch, remove and upload.
        mDisposables = RxUtil.addDisposable(mDisposables
            , getInvitations()
                .subscribeOn(Schedulers.io())
                .subscribe(list -> {
                    synchronized (mLock) {
                        mData = new ArrayList<>(list);
                    }
                }));
    }

    @Override
    public Observable<List<DealerRatingInvitation>> getInvitations() {
        return mInvitations;
    }

    @Override
    public Observable<List<String>> getUnwatchedGuids() {
        return mUnwatchedGuids;
    }

    @Override
    public void clearUnwatchedGuids() {
        // Skips storing and emitting when there is nothing to clear; storing the empty list makes
        // the local source remove its key.
        if (!mUnwatchedList.isEmpty()) {
            mUnwatchedList.clear();
            mUnwatchedGuids.onNext(new ArrayList<>(mUnwatchedList));
            mLocalDataSource.storeUnwatchedGuids(mUnwatchedList);
        }
    }

    @Override
    public Single<List<DealerRatingInvitation>> fetchInvitations(String dealerId, String cookies) {
        return mRemoteDataSource.getDealerRatingInvitations(dealerId, cookies)
            .map(response -> {
                // A null response or null results leaves caches, storage and subjects untouched,
                // and the caller gets an empty list.
                List<DealerRatingInvitation> data = null;

                if (response != null) {
                    data = response.results;
                }

                if (data != null) {
                    // Unwatched GUIDs are recomputed only when the fetched list is not equal to
                    // the snapshot, compared by List.equals.
                    if (!Objects.equals(data, mData)) {
                        updateUnwatchedGuids(mData, data);
                    }

                    // Emitting after persisting also refreshes mData through the constructor's
                    // subscription.
                    mLocalDataSource.storeInvitations(data);
                    mInvitations.onNext(data);
                }

                return data != null ? data : new ArrayList<>();
            });
    }

    @Override
    public DealerRatingInvitation getByVehicleId(int vehicleId) {
        // Reads storage synchronously on the calling thread; a read error or empty storage yields
        // an empty list and so a null result.
        List<DealerRatingInvitation> invitations = mLocalDataSource.getInvitations().onErrorComplete().blockingGet(new ArrayList<>());
        for (DealerRatingInvitation invitation : invitations) {
            if (invitation.vehicleId == vehicleId) {
                return invitation;
            }
        }

        return null;
    }

    @Override
    public Single<DealerRatingInvitation> loadByVehicleId(int vehicleId, String dealerId, String cookies) {
        // Searches the snapshot first and falls back to a remote fetch on any error, including
        // not-found; mData is captured and the fallback built when this method is called.
        return findByVehicleId(mData, vehicleId).onErrorResumeNext(fetchAndFindByVehicleId(dealerId, cookies, vehicleId));
    }

    /**
     * Emits the first invitation with the given vehicle id, or fails with IllegalArgumentException
     * so a fallback can be chained.
     */
    private Single<DealerRatingInvitation> findByVehicleId(List<DealerRatingInvitation> list, int vehicleId) {
        return Single.fromCallable(() -> {
            for (DealerRatingInvitation invitation : list) {
                if (invitation.vehicleId == vehicleId) {
                    return invitation;
                }
            }

            throw new IllegalArgumentException("Vehicle not found. id=" + vehicleId);
        });
    }

    private Single<DealerRatingInvitation> fetchAndFindByVehicleId(String dealerId, String cookies, int vehicleId) {
        // The fetch updates storage, subjects and unwatched GUIDs before the search; a vehicle
        // still absent after it fails the Single.
        return fetchInvitations(dealerId, cookies)
            .flatMap(invitations -> findByVehicleId(invitations, vehicleId));
    }

    @Override
    public Completable remove(String guid, String cookies) {
        // Local state changes only after the remote delete completes; a failed delete leaves
        // storage and subjects as they were.
        return mRemoteDataSource.deleteInvitation(guid, cookies)
            .andThen(Completable.fromAction(() -> {
                synchronized (mLock) {
                    // Works on a copy so the emitted list is new; only the first matching guid is
                    // removed, and nothing is stored or emitted when none matches.
                    List<DealerRatingInvitation> invitations = new ArrayList<>(mData);
                    for (int i = 0; i < invitations.size(); i++) {
                        if (TextUtils.equals(invitations.get(i).guid, guid)) {
                            invitations.remove(i);
                            mLocalDataSource.storeInvitations(invitations);
                            mInvitations.onNext(invitations);
                            break;
                        }
                    }

                    // Runs whether or not an invitation matched, so the GUID is still dropped from
                    // the unwatched list.
                    removeUnwatchedGuid(guid);
                }
            }));
    }

    @Override
    public Completable requestDealerRating(int vehicleId, String cookies) {
        return mRemoteDataSource.requestDealerRating(vehicleId, cookies);
    }

    @Override
    public Completable uploadReview(DealerReview review, String cookies) {
        // Same steps as remove, keyed by the reviewed screening's guid, and run only after the
        // upload completes.
        return mRemoteDataSource.uploadReview(review, cookies)
            .andThen(Completable.fromAction(() -> {
                synchronized (mLock) {
                    List<DealerRatingInvitation> invitations = new ArrayList<>(mData);
                    for (int i = 0; i < invitations.size(); i++) {
                        if (TextUtils.equals(invitations.get(i).guid, review.screening.guid)) {
                            invitations.remove(i);
                            mLocalDataSource.storeInvitations(invitations);
                            mInvitations.onNext(invitations);
                            break;
                        }
                    }

                    removeUnwatchedGuid(review.screening.guid);
                }
            }));
    }

    @Override
    public void release() {
        // Disposes only the constructor's subscriptions; the subjects are left open.
        RxUtil.safetyDispose(mDisposables);
        mDisposables = null;
    }

    private void removeUnwatchedGuid(String guid) {
        // Storage and subscribers are touched only when the GUID was present.
        if (mUnwatchedList.remove(guid)) {
            mLocalDataSource.storeUnwatchedGuids(mUnwatchedList);
            mUnwatchedGuids.onNext(new ArrayList<>(mUnwatchedList));
        }
    }

    private void updateUnwatchedGuids(List<DealerRatingInvitation> oldList, List<DealerRatingInvitation> newList) {
        // Example: with old invitations a,b and new b,c, c is absent from the old set and is added
        // as unwatched, b is taken out of the set, and the leftover a is removed from the
        // unwatched list.
        Set<String> oldSet = new HashSet<>();
        for (DealerRatingInvitation invitation : oldList) {
            oldSet.add(invitation.guid);
        }

        boolean hasChange = false;
        for (DealerRatingInvitation invitation : newList) {
            if (!oldSet.contains(invitation.guid)) {
                mUnwatchedList.add(invitation.guid);
                hasChange = true;
            } else {
                oldSet.remove(invitation.guid);
            }
        }

        // Each old GUID missing from the new list marks a change, even when it was not in the
        // unwatched list.
        for (String guid : oldSet) {
            mUnwatchedList.remove(guid);
            hasChange = true;
        }

        if (hasChange) {
            mLocalDataSource.storeUnwatchedGuids(mUnwatchedList);
            mUnwatchedGuids.onNext(new ArrayList<>(mUnwatchedList));
        }
    }
}
