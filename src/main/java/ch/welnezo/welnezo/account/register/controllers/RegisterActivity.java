/*
 * Runs the registration form. onCreate fills texts from the view model or from
 * AuthenticationMessageArgs and wires two buttons. register() clears old errors, sends the email,
 * password and newsletter choice to the view model, and waits for the outcome on the main thread.
 * A RegistrationError is spread over the fields and the error box by its integer keys. The caller
 * learns of success only through RESULT_OK.
 */
package ch.welnezo.welnezo.account.register.controllers;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import ch.welnezo.welnezo.App;
import ch.welnezo.welnezo.account.AuthenticationMessageArgs;
import ch.welnezo.welnezo.account.register.DaggerRegisterComponent;
import ch.welnezo.welnezo.account.register.exceptions.RegistrationError;
import ch.welnezo.welnezo.account.register.viewmodels.IRegisterViewModel;
import ch.welnezo.welnezo.databinding.ContentAccountRegisterBinding;
import ch.welnezo.welnezo.shared.controllers.BaseActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

/**
 * Registration screen. A created account ends the screen with RESULT_OK; field errors are shown
 * at their fields, any other failure in the error box.
 */
public class RegisterActivity extends BaseActivity<IRegisterViewModel> {

    private ContentAccountRegisterBinding viewBinding;

    @Override
    protected void createViewModel() {
        DaggerRegisterComponent.builder()
                .autoScout24Component(((App) getApplication()).getAS24Component())
                .build()
                .inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = ContentAccountRegisterBinding.inflate(getLayoutInflater());
        setContentView(viewBinding.getRoot());
        setTitle(mViewModel.getTextOfActionBar());

        AuthenticationMessageArgs args = AuthenticationMessageArgs.fromBundle(getIntent().getExtras());
        viewBinding.vgRegisterInfo.txtInfoTitle.setText(args.getRegistrationTitle() != null
                ? args.getRegistrationTitle() : mViewModel.getTextOfRegisterTitle());
        viewBinding.vgRegisterInfo.txtInfoMessage.setText(args.getRegistrationMessage() != null
                ? args.getRegistrationMessage() : mViewModel.getTextOfRegisterMessage());
        viewBinding.vgRegisterError.getRoot().setVisibility(View.GONE);

        viewBinding.edtEmailOrUsername.setHint(mViewModel.getTextOfUsernameHint());
        viewBinding.edtPassword.setHint(mViewModel.getTextOfPasswordHint());
        viewBinding.gdprAcceptText.setTextHtml(mViewModel.getAcceptGdprHtmText());
        viewBinding.btnRegister.setText(mViewModel.getTextOfRegisterButton());
        viewBinding.txtGoToLoginMessage.setText(mViewModel.getTextOfGoToLoginMessage());
        viewBinding.btnGoToLogin.setText(mViewModel.getTextOfGoToLoginButton());

        viewBinding.btnRegister.setOnClickListener(v -> register());
        viewBinding.btnGoToLogin.setOnClickListener(v -> {
            // Going back to login just finishes this screen without setting a result, which
            // Android reports as RESULT_CANCELED, so LoginActivity stays open.
            mViewModel.viewLogin();
            finish();
        });
    }

    private void register() {
        // Earlier errors are cleared first, so a retry only shows the errors of its own attempt.
        viewBinding.vgRegisterError.getRoot().setVisibility(View.GONE);
        viewBinding.edtEmailOrUsername.setError(null);
        viewBinding.edtPassword.setError(null);
        // The registration call runs on the io scheduler; both outcomes arrive on the main thread,
        // where views may be touched.
        addDisposable(mViewModel.register(viewBinding.edtEmailOrUsername.getText().toString(),
                viewBinding.edtPassword.getText().toString(),
                viewBinding.newsletterAcceptCheckBox.isChecked())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(user -> {
                    setResult(Activity.RESULT_OK);
                    finish();
                }, this::showError));
    }

    private void showError(Throwable throwable) {
        // Failures that are not a RegistrationError leave the screen unchanged; nothing is shown
        // or logged for them.
        if (!(throwable instanceof RegistrationError)) {
            return;
        }
        Map<Integer, String> errors = ((RegistrationError) throwable).errors;
        // Keys 1 and 2 are checked independently, so both fields can show an error at once.
        if (errors.containsKey(1)) {
            viewBinding.edtEmailOrUsername.setError(errors.get(1));
        }
        if (errors.containsKey(2)) {
            viewBinding.edtPassword.setError(errors.get(2));
        }
        // The box shows at most one message, picked in the order 4, then 3, then 0. Key 4 uses the
        // view model's own text instead of the map's message. For example, a map with keys 0 and 3
        // shows the text stored under 3.
        if (errors.containsKey(4)) {
            showErrorBox(mViewModel.getTextOfRegisterErrorTitle(), mViewModel.getTextOfRegisterErrorMessage());
        } else if (errors.containsKey(3)) {
            showErrorBox(mViewModel.getTextOfRegisterErrorTitle(), errors.get(3));
        } else if (errors.containsKey(0)) {
            showErrorBox(mViewModel.getTextOfRegisterErrorTitle(), errors.get(0));
        }
    }

    private void showErrorBox(String title, String message) {
        viewBinding.vgRegisterError.txtErrorTitle.setText(title);
        viewBinding.vgRegisterError.txtErrorMessage.setText(message);
        viewBinding.vgRegisterError.getRoot().setVisibility(View.VISIBLE);
    }
}
