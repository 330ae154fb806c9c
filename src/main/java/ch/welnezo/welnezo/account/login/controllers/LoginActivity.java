/*
 * Drives the sign-in form. onCreate sets texts from the view model or from
 * AuthenticationMessageArgs, wires the buttons and, on a fresh start, checks for a stored
 * biometric login. Login outcomes come back as integer statuses through the view model's login
 * listener, subscribed in onResume, and onLoginResult sends them to the error box or to
 * onLoginSucceeded. Each child screen has its own request code, which picks its branch in
 * onActivityResult.
 */
package ch.welnezo.welnezo.account.login.controllers;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import ch.welnezo.welnezo.App;
import ch.welnezo.welnezo.account.AuthenticationMessageArgs;
import ch.welnezo.welnezo.account.login.DaggerLoginComponent;
import ch.welnezo.welnezo.account.login.viewmodels.ILoginViewModel;
import ch.welnezo.welnezo.account.register.controllers.RegisterActivity;
import ch.welnezo.welnezo.databinding.ContentAccountLoginBinding;
import ch.welnezo.welnezo.presentation.account.biometric.BiometricActivity;
import ch.welnezo.welnezo.presentation.account.biometric.BiometricPromptHelper;
import ch.welnezo.welnezo.presentation.account.biometric.BiometricUiState;
import ch.welnezo.welnezo.shared.controllers.BaseActivity;
import ch.welnezo.welnezo.shared.models.OnNextSubscriber;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import timber.log.Timber;

/**
 * Sign-in screen. A successful login ends the screen with RESULT_OK and an intent naming this
 * class; when biometrics are available the login is first offered for storing, and a stored login
 * can be retrieved with a biometric instead of typing it.
 */
public class LoginActivity extends BaseActivity<ILoginViewModel> {

    /**
     * These codes only need to differ from each other; onActivityResult tells the register,
     * biometric retrieve and biometric store results apart by them.
     */
    private static final int REQUEST_REGISTER = 1;
    private static final int REQUEST_BIOMETRIC_RETRIEVE = 2;
    private static final int REQUEST_BIOMETRIC_STORE = 3;

    private ContentAccountLoginBinding viewBinding;
    /**
     * Set on the first successful status and never cleared, so later success statuses neither
     * start a second store prompt nor finish the screen twice.
     */
    private boolean loginFinished;

    @Override
    protected void createViewModel() {
        DaggerLoginComponent.builder()
                .autoScout24Component(((App) getApplication()).getAS24Component())
                .build()
                .inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = ContentAccountLoginBinding.inflate(getLayoutInflater());
        setContentView(viewBinding.getRoot());
        setTitle(mViewModel.getTextOfActionBar());

        // Custom title and message from the extras are each used only when non-null; otherwise the
        // view model's default text fills in. The same args are forwarded to registration.
        AuthenticationMessageArgs args = AuthenticationMessageArgs.fromBundle(getIntent().getExtras());
        viewBinding.vgLoginInfo.txtInfoTitle.setText(
                args.getLoginTitle() != null ? args.getLoginTitle() : mViewModel.getTextOfLoginTitle());
        viewBinding.vgLoginInfo.txtInfoMessage.setText(
                args.getLoginMessage() != null ? args.getLoginMessage() : mViewModel.getTextOfLoginMessage());
        // The error box starts hidden and is hidden again before each login attempt, so only the
        // latest failure stays on screen.
        viewBinding.vgLoginError.getRoot().setVisibility(View.GONE);

        viewBinding.edtEmailOrUsername.setHint(mViewModel.getTextOfUsernameHint());
        viewBinding.edtPassword.setHint(mViewModel.getTextOfPasswordHint());
        viewBinding.btnLogin.setText(mViewModel.getTextOfLoginButton());
        viewBinding.btnForgotPassword.setText(mViewModel.getTextOfForgotPasswordButton());
        viewBinding.txtGoToRegisterMessage.setText(mViewModel.getTextOfGoToRegistrationMessage());
        viewBinding.btnGoToRegister.setText(mViewModel.getTextOfGoToRegistrationButton());

        // The text is read at click time, so the login uses whatever the fields hold then; empty
        // fields are passed on as empty strings.
        viewBinding.btnLogin.setOnClickListener(v -> login(
                viewBinding.edtEmailOrUsername.getText().toString(),
                viewBinding.edtPassword.getText().toString()));
        viewBinding.btnForgotPassword.setOnClickListener(v -> {
            mViewModel.requestPassword();
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(mViewModel.getForgotPasswordUrl())));
        });
        viewBinding.btnGoToRegister.setOnClickListener(v -> {
            mViewModel.viewRegister();
            Intent intent = new Intent(this, RegisterActivity.class);
            intent.putExtras(args.toBundle());
            startActivityForResult(intent, REQUEST_REGISTER);
        });

        // Runs only on a fresh start, because after a restore savedInstanceState is non-null and
        // the retrieve screen is not launched again. The check runs on the io scheduler, and the
        // result is handled on the main thread, where the activity can be started. Errors are only
        // logged at debug level.
        if (savedInstanceState == null && BiometricPromptHelper.isBiometricAvailable(this)) {
            addDisposable(mViewModel.canAuthorizeWithFingerprints()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(canAuthorize -> {
                        if (canAuthorize) {
                            Intent intent = new Intent(this, BiometricActivity.class);
                            intent.putExtra(BiometricActivity.EXTRA_STATE, BiometricUiState.STAGE_RETRIEVE_PASSWORD);
                            startActivityForResult(intent, REQUEST_BIOMETRIC_RETRIEVE);
                        }
                    }, Timber::d));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        addSubscription(mViewModel.onLoginListener(), new OnNextSubscriber<>(this::onLoginResult));
    }

    private void login(String username, String password) {
        viewBinding.vgLoginError.getRoot().setVisibility(View.GONE);
        // Only the returned disposable is kept here; the outcome arrives through the login
        // listener subscribed in onResume.
        addDisposable(mViewModel.login(username, password));
    }

    private void onLoginResult(Integer status) {
        // Any status other than success or invalid credentials gets its message from
        // getLoginErrorMessage(status), under the same title.
        if (status == ILoginViewModel.STATUS_SUCCESSFUL) {
            onLoginSucceeded();
        } else if (status == ILoginViewModel.STATUS_INVALID_CREDENTIALS) {
            showError(mViewModel.getTextOfLoginErrorTitle(), mViewModel.getTextOfLoginErrorMessage());
        } else {
            showError(mViewModel.getTextOfLoginErrorTitle(), mViewModel.getLoginErrorMessage(status));
        }
    }

    private void showError(String title, String message) {
        viewBinding.vgLoginError.txtErrorTitle.setText(title);
        viewBinding.vgLoginError.txtErrorMessage.setText(message);
        viewBinding.vgLoginError.getRoot().setVisibility(View.VISIBLE);
    }

    private void onLoginSucceeded() {
        if (loginFinished) {
            return;
        }
        loginFinished = true;
        String username = viewBinding.edtEmailOrUsername.getText().toString();
        String password = viewBinding.edtPassword.getText().toString();
        // Storing is offered only when both fields hold text and biometrics are available. After a
        // biometric retrieve, onActivityResult has already filled the fields, so this test sees
        // those values. Otherwise the screen finishes at once.
        if (!TextUtils.isEmpty(username) && !TextUtils.isEmpty(password)
                && BiometricPromptHelper.isBiometricAvailable(this)) {
            Intent intent = new Intent(this, BiometricActivity.class);
            intent.putExtra(BiometricActivity.EXTRA_STATE, BiometricUiState.STAGE_STORE_PASSWORD);
            intent.putExtra(BiometricActivity.EXTRA_USERNAME, username);
            intent.putExtra(BiometricActivity.EXTRA_PASSWORD, password);
            startActivityForResult(intent, REQUEST_BIOMETRIC_STORE);
        } else {
            finishLoggedIn();
        }
    }

    private void finishLoggedIn() {
        setResult(Activity.RESULT_OK, new Intent(this, LoginActivity.class));
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The store screen ends the login whatever its result code, because the login itself had
        // already succeeded before that screen was shown.
        if (requestCode == REQUEST_BIOMETRIC_STORE) {
            finishLoggedIn();
        } else if (requestCode == REQUEST_BIOMETRIC_RETRIEVE && resultCode == Activity.RESULT_OK && data != null) {
            // The retrieved credentials are written into the fields before login, so
            // onLoginSucceeded reads them back from there.
            String username = data.getStringExtra(BiometricActivity.EXTRA_USERNAME);
            String password = data.getStringExtra(BiometricActivity.EXTRA_PASSWORD);
            viewBinding.edtEmailOrUsername.setText(username);
            viewBinding.edtPassword.setText(password);
            login(username, password);
        } else if (requestCode == REQUEST_REGISTER && resultCode == Activity.RESULT_OK) {
            finishLoggedIn();
        }
    }
}
