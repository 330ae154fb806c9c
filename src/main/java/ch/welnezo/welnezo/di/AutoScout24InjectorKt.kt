/*
 * Top-level helpers the injector uses to pick the domain from the build configuration and to build
 * the user agent and push notification config. JvmName fixes the Java class name of these
 * functions.
 */
@file:JvmName("AutoScout24InjectorKt")

package ch.welnezo.welnezo.di

import android.content.Context
import ch.welnezo.welnezo.App
import ch.welnezo.welnezo.BuildConfigUtil
import ch.welnezo.welnezo.R
import ch.welnezo.welnezo.shared.services.ApiHeaderUtil
import ch.welnezo.core.android.notification.entities.AzureConfig
import ch.welnezo.core.entities.Domain

/**
 * Any build for which isAS24 is false gets Ms24.
 */
internal fun getDomain() = if (BuildConfigUtil.isAS24()) Domain.As24 else Domain.Ms24

internal fun getUserAgent(app: App): String = ApiHeaderUtil.getUserAgent(app as Context)

/**
 * The shared access key is read from resources and substituted for %s in the connect string. The
 * hub name gets a prefix chosen by domain plus a -live suffix.
 */
internal fun getAzureConfig(app: App) = AzureConfig(
        String.format(AZURE_CONNECT_STRING, app.resources.getString(R.string.azure_shared_access_key)),
        "${if (getDomain() == Domain.As24) "autoscout" else "motoscout"}-live",
        "<AZURE_SECRET_PLACEHOLDER>",
        "android_searchjobs")

internal const val NATIVE_TRACKING_URL = "https://stats.car-market.example"

private const val AZURE_CONNECT_STRING = "Endpoint=sb://push-hub.car-market.example/;SharedAccessKeyName=DefaultListenSharedAccessSignature;SharedAccessKey=%s"
