package ch.welnezo.welnezo.presentation.webview

import ch.welnezo.welnezo.shared.models.IBaseViewModel

/**
 * View model of the in-app web page screen.
 */
interface WebViewViewModel : IBaseViewModel
