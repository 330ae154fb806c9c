/*
 * Converts objects to JSON strings and back into a given class.
 */
package ch.welnezo.shared.services

interface SerializationService {
    fun <T : Any> serialize(obj: T): String
    fun <T : Any> deserialize(json: String, clazz: Class<T>): T
}
