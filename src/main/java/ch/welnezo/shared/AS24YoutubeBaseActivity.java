/*
 * Gives YouTube screens the lifecycle of the other base screens. Injection runs first, Rx
 * subscriptions collected through addDisposable live until the screen is destroyed, and the
 * toolbar's home item acts as back.
 */
package ch.welnezo.shared;

import android.os.Bundle;
import android.view.MenuItem;

import com.google.android.youtube.player.YouTubeBaseActivity;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Base of screens that show YouTube players, which need a YouTubeBaseActivity. The subclass injects
 * itself (viewModel through AS24YoutubeBaseActivity_MembersInjector) in injectDependencies, before
 * onCreate runs; subscriptions given to addDisposable and the view model are cleaned up when the
 * screen is destroyed.
 */
public abstract class AS24YoutubeBaseActivity<VM extends BaseViewModel> extends YouTubeBaseActivity {

    public VM viewModel;

    private final CompositeDisposable disposables = new CompositeDisposable();

    protected abstract void injectDependencies();

    public abstract String getEnglishScreenName();

    public abstract int getSnackBarContainer();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection runs before super.onCreate, so viewModel and any injected fields are set
        // before the framework's creation work and everything that follows.
        injectDependencies();
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        // clear() disposes every collected subscription and leaves the composite usable, unlike
        // dispose().
        disposables.clear();
        // viewModel stays null if injectDependencies never set it, and then there is nothing to
        // clean up.
        if (viewModel != null) {
            viewModel.cleanUp();
        }
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow behaves exactly like the back key.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    protected void addDisposable(Disposable disposable) {
        disposables.add(disposable);
    }
}
