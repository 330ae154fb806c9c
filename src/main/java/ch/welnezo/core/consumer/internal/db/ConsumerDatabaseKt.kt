/*
 * Holds the database file name and the schema version that the @Database annotation reads.
 */
@file:JvmName("ConsumerDatabaseKt")

package ch.welnezo.core.consumer.internal.db

private const val DATABASE_NAME: String = "consumer.db"

const val DATABASE_VERSION: Int = 4
