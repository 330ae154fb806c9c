/*
 * Publishes the app's dynamic launcher shortcuts. Once injectDependencies has filled viewModel,
 * setupAppShortcut reads the shortcut models on the IO scheduler. It turns each model into a
 * ShortcutInfo with a rank, an icon and a launch intent. Then, on the main thread, it replaces the
 * ShortcutManager's dynamic shortcuts and tells the view model the update is done. If the view
 * model emits nothing, nothing is set or recorded.
 */
package ch.welnezo.welnezo.presentation.appshortcuts

import android.content.Context
import android.content.Intent
import android.content.pm.ShortcutInfo
import android.content.pm.ShortcutManager
import android.graphics.drawable.Icon
import ch.welnezo.welnezo.R
import ch.welnezo.welnezo.injection.appshortcuts.DaggerAppShortcutComponent
import ch.welnezo.welnezo.presentation.appshortcuts.uimodels.AppShortcutTarget
import ch.welnezo.welnezo.presentation.appshortcuts.uimodels.AppShortcutUiModel
import ch.welnezo.welnezo.presentation.splash.SplashScreenActivity
import ch.welnezo.welnezo.shared.services.AutoScout24Component
import io.reactivex.disposables.Disposable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import timber.log.Timber
import javax.inject.Inject

class AppShortcutController {

    @Inject
    lateinit var viewModel: AppShortcutViewModel

    /**
     * Must run before setupAppShortcut, because reading the lateinit viewModel before injection
     * throws.
     */
    fun injectDependencies(as24Component: AutoScout24Component) {
        val appShortcutComponent = DaggerAppShortcutComponent.builder()
            .autoScout24Component(as24Component)
            .build()
        appShortcutComponent.inject(this)
    }

    /**
     * Returns the subscription so the caller can dispose it, and errors are only logged.
     * setAppShortcutUpdated runs only after the assignment, so a failed build leaves the stored
     * config stale for a later call. If the system service is null, the assignment is skipped but
     * the update is still recorded.
     */
    fun setupAppShortcut(context: Context): Disposable {
        return viewModel.shortcuts.map {
            transformShortcutInfoList(context, it)
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                context.getSystemService(ShortcutManager::class.java)
                    ?.dynamicShortcuts = it
                viewModel.setAppShortcutUpdated()
            }, Timber::e)
    }

    private fun transformShortcutInfoList(
        context: Context,
        shortcuts: List<AppShortcutUiModel>
    ): List<ShortcutInfo> {
        // Rank follows list position, so the first model gets rank 0.
        return shortcuts.mapIndexed { index, appShortcutUiModel ->
            val shortcut = ShortcutInfo.Builder(context, appShortcutUiModel.target.id)
                .setLongLabel(appShortcutUiModel.longLabel)
                .setShortLabel(appShortcutUiModel.shortLabel)
                .setRank(index)
                .setIcon(getIcon(context, appShortcutUiModel.target))
                .setIntents(getShortcutIntents(context, appShortcutUiModel))
                .build()
            shortcut
        }
    }

    /**
     * Every shortcut opens SplashScreenActivity, and the target id in the extra tells it which
     * screen is meant. CLEAR_TOP closes activities above an existing instance in the task.
     */
    private fun getShortcutIntents(context: Context, model: AppShortcutUiModel): Array<Intent> {
        val intent = Intent(context, SplashScreenActivity::class.java)
            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            .setAction(Intent.ACTION_VIEW)
            .putExtra("extra.appShortcutTarget", model.target.id)
        return arrayOf(intent)
    }

    private fun getIcon(context: Context, target: AppShortcutTarget): Icon {
        // The when expression must cover every AppShortcutTarget, so a new target needs an icon
        // here to compile.
        return when (target) {
            AppShortcutTarget.LastSearches -> Icon.createWithResource(
                context,
                R.drawable.shortcuts_ic_lastsearches
            )
            AppShortcutTarget.Favorites -> Icon.createWithResource(
                context,
                R.drawable.shortcuts_ic_favorite
            )
            AppShortcutTarget.MyListings -> Icon.createWithResource(
                context,
                R.drawable.shortcuts_ic_mylistings
            )
        }
    }
}
