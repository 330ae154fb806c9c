package ch.welnezo.welnezo.shared.user.compat;

import ch.welnezo.welnezo.shared.user.models.User;

/**
 * Empty subclass of User.
 */
public class UserCompat extends User {
}
