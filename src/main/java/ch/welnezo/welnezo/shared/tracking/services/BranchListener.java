/*
 * Callback after a session start: a URL on success, an error message on failure.
 */
package ch.welnezo.welnezo.shared.tracking.services;

public interface BranchListener {

    void onComplete(final String canonicalUrl, final String errorMessage);
}
