/*
 * Runs a suspend block on the IO dispatcher within viewModelScope, so the returned Job is
 * cancelled when the ViewModel is cleared.
 */
package ch.welnezo.feature.serp.exts

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

fun ViewModel.launchOnIO(block: suspend CoroutineScope.() -> Unit): Job =
    viewModelScope.launch(Dispatchers.IO) { block() }
