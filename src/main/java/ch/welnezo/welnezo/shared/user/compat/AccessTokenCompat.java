package ch.welnezo.welnezo.shared.user.compat;

import ch.welnezo.welnezo.shared.user.models.AccessToken;

/**
 * Empty subclass of AccessToken.
 */
public class AccessTokenCompat extends AccessToken {
}
