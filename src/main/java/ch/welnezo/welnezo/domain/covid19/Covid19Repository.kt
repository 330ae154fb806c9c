/*
 * Keeps the hash of the last stored Covid-19 banner, and both access paths may throw IOException.
 */
package ch.welnezo.welnezo.domain.covid19

import java.io.IOException

interface Covid19Repository {
    @get:Throws(IOException::class)
    val lastCovid19MessageMessageHash : Int
    @Throws(IOException::class)
    fun storeCovid19MessageHash(hashValue : Int)
}
