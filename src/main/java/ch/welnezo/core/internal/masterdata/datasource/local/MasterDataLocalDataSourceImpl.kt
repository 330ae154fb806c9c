/*
 * Reads and caches master data and per-language country lists from local storage. Master data
 * comes from a JSON file in the environment's file directory when that file exists, parses, and is
 * not older than the bundled asset. Otherwise the asset is copied over that file and parsed
 * directly. Country lists are read from bundled assets and kept in an in-memory map per language
 * code, so later calls for the same code skip the asset.
 */
package ch.welnezo.core.internal.masterdata.datasource.local

import ch.welnezo.core.EnvironmentAsset
import ch.welnezo.core.EnvironmentService
import ch.welnezo.core.internal.masterdata.models.CountriesResponse
import ch.welnezo.core.internal.masterdata.models.Country
import ch.welnezo.core.internal.masterdata.models.MasterDataResponse
import ch.welnezo.core.internal.util.FileUtil
import ch.welnezo.core.masterdata.entities.MasterData
import com.google.gson.Gson
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single
import java.io.BufferedReader
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.InputStream
import java.io.InputStreamReader
import java.nio.charset.StandardCharsets
import java.util.HashMap
import javax.inject.Inject

internal class MasterDataLocalDataSourceImpl @Inject constructor(
    private val gson: Gson,
    private val environmentService: EnvironmentService
) : MasterDataLocalDataSource {

    private val masterDataFile = File(environmentService.fileDir, MASTER_DATA_FILE)
    private val mCountries: MutableMap<String, List<Country>> = HashMap()

    /**
     * The in-memory map is tried first. A miss returns null, which makes that Maybe complete
     * empty, so concat moves on to the asset (for example countries_de.json for "de") and caches
     * the result. Asset or parse errors reach the Single as errors.
     */
    override fun getCountries(lng: String): Single<List<Country>> {
        return Maybe.concat(
            Maybe.fromCallable<List<Country>> { mCountries[lng] },
            Maybe.fromCallable {
                environmentService.openAsset(EnvironmentAsset.CountriesDataJson, "countries_$lng.json")
                    .use {
                        parseCountries(it).results
                    }
            }
                .doOnSuccess { countries -> mCountries[lng] = countries }
        ).firstOrError()
    }

    override fun loadMasterData(): Single<MasterData> {
        return loadFromDisk()
            .switchIfEmpty(loadFromAsset())
    }

    /**
     * Overwrites the file with the bytes as given. They are not parsed here, so unreadable content
     * only shows up when loadFromDisk later fails and falls back to the asset.
     */
    override fun storeMasterData(bytes: ByteArray): Completable {
        return Completable.fromAction {
            FileOutputStream(masterDataFile).use {
                it.write(bytes)
                it.flush()
            }
        }
    }

    /**
     * Completes empty when the file is missing, and onErrorComplete turns read or parse failures
     * into empty too. The filter keeps an equal date, since only a strictly earlier one is
     * rejected.
     */
    private fun loadFromDisk(): Maybe<MasterData> {
        return Maybe.fromCallable<MasterData> {
            if (masterDataFile.exists()) FileInputStream(masterDataFile).use { parseMasterData(it).result }
            else null
        }
            // A cached copy older than the bundled asset is ignored
            .filter {
                val dateModified = environmentService.getDateModified(EnvironmentAsset.MasterDataJson)
                !it.dateModified.before(dateModified)
            }
            .onErrorComplete()
    }

    /**
     * A failed copy is ignored. The returned data is parsed from the asset itself, not from the
     * copy.
     */
    private fun loadFromAsset(): Single<MasterData> {
        return Completable.fromAction { copyFromAssetToDiskCache() }
            .onErrorComplete()
            .toSingle {
                environmentService.openAsset(EnvironmentAsset.MasterDataJson)
                    .use { parseMasterData(it).result }
            }
    }

    /**
     * Each requireNotNull throws IllegalArgumentException, so an incomplete document fails the
     * parse instead of yielding a result with null fields.
     */
    internal fun parseMasterData(inputStream: InputStream): MasterDataResponse {
        val reader = BufferedReader(InputStreamReader(inputStream, StandardCharsets.UTF_8))
        val response = gson.fromJson(reader, MasterDataResponse::class.java)
        requireNotNull(response.result)
        requireNotNull(response.result!!.dateModified)
        requireNotNull(response.result!!.imageHost)
        requireNotNull(response.result!!.imageSettings)
        requireNotNull(response.result!!.parameters)
        return response
    }

    private fun parseCountries(inputStream: InputStream): CountriesResponse {
        val reader = BufferedReader(InputStreamReader(inputStream, StandardCharsets.UTF_8))
        val response = gson.fromJson(reader, CountriesResponse::class.java)
        requireNotNull(response.results)
        return response
    }

    /**
     * Replaces any existing cached file with the bundled asset content.
     */
    private fun copyFromAssetToDiskCache() {
        environmentService.openAsset(EnvironmentAsset.MasterDataJson).use { source ->
            FileOutputStream(masterDataFile).use { target -> FileUtil.copy(source, target) }
        }
    }

    companion object {
        private const val MASTER_DATA_FILE = "masterdata.json"
    }
}
