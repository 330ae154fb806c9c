/*
 * Implements the serialization contract by passing each call straight to the injected Gson
 * instance, so Gson's own settings decide the JSON format.
 */
package ch.welnezo.core.consumer

import com.google.gson.Gson

import javax.inject.Inject

internal class SerializationServiceImpl @Inject constructor(
    private val gson: Gson
) : SerializationService {
    override fun <T : Any> serialize(obj: T): String {
        return gson.toJson(obj)
    }

    override fun <T : Any> deserialize(json: String, clazz: Class<T>): T {
        return gson.fromJson(json, clazz)
    }
}
