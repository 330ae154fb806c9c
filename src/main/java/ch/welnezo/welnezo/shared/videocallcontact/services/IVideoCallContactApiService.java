/*
 * Abstracts sending a video call booking, exposing only a Single that yields the resulting HTTP
 * status code.
 */
package ch.welnezo.welnezo.shared.videocallcontact.services;

import ch.welnezo.welnezo.shared.videocallcontact.models.VideoCallBooking;

import io.reactivex.Single;

public interface IVideoCallContactApiService {

    Single<Integer> requestVideoCallContact (VideoCallBooking data);
}
