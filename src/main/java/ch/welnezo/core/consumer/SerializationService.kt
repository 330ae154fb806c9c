/*
 * Contract for turning objects into JSON text and back into a given class.
 */
package ch.welnezo.core.consumer

interface SerializationService {
    fun <T : Any> serialize(obj: T): String
    fun <T : Any> deserialize(json: String, clazz: Class<T>): T
}
