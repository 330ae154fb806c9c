/*
 * Implements the domain repository by passing each request straight to the remote data source;
 * nothing is cached, so every call yields a fresh network Single.
 */
package ch.welnezo.utilities.insurance.datasource

import ch.welnezo.utilities.insurance.datasource.remote.InsuranceRemoteDataSource
import ch.welnezo.utilities.insurance.domain.InsuranceRepository
import ch.welnezo.utilities.insurance.domain.entity.InsuranceHub

import io.reactivex.Single

import javax.inject.Inject

class InsuranceRepositoryImpl @Inject constructor(
    private val remoteDataSource: InsuranceRemoteDataSource
) : InsuranceRepository {

    override fun getInsuranceHub(): Single<InsuranceHub> = remoteDataSource.getInsuranceHub()
}
