/*
 * A CoreException subtype for an invalid token; both constructors forward directly to
 * CoreException.
 */
package ch.welnezo.core.internal.authentication.models

import ch.welnezo.core.exceptions.CoreException

class InvalidTokenException : CoreException {

    constructor() : super()
    constructor(message: String) : super(message)

}
