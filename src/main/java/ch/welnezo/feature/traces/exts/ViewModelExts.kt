/*
 * Launches a coroutine on the IO dispatcher within viewModelScope and returns its Job, so the work
 * is cancelled when the view model is cleared.
 */
package ch.welnezo.feature.traces.exts

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

fun ViewModel.launchOnIO(block: suspend CoroutineScope.() -> Unit): Job =
    viewModelScope.launch(Dispatchers.IO, CoroutineStart.DEFAULT, block)
