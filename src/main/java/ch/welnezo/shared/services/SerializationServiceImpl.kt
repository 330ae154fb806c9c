/*
 * Passes both directions to the injected Gson instance; deserializing into a plain Class carries
 * no generic type arguments.
 */
package ch.welnezo.shared.services

import com.google.gson.Gson
import javax.inject.Inject

class SerializationServiceImpl @Inject constructor(private val gson: Gson) : SerializationService {
    override fun <T : Any> serialize(obj: T): String = gson.toJson(obj)

    override fun <T : Any> deserialize(json: String, clazz: Class<T>): T = gson.fromJson(json, clazz)
}
