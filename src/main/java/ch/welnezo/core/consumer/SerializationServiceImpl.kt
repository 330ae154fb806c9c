package ch.welnezo.core.consumer

import com.google.gson.Gson

import javax.inject.Inject

internal class SerializationServiceImpl @Inject constructor(
    private val gSon: Gson
) : SerializationService {
    override fun <T : Any> serialize(obj: T): String {
        return gSon.toJson(obj)
    }

    /**
     * Gson may return null for empty or "null" input even though the declared type is non-null.
     */
    override fun <T : Any> deserialize(json: String, clazz: Class<T>): T {
        return gSon.fromJson(json, clazz)
    }
}
