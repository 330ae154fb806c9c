/*
 * Shows and edits a listing's vehicle data as a list of attribute rows in a nested RecyclerView.
 * Each user action becomes a view-model call that runs on the IO scheduler, and its result goes
 * back into the adapter on the main thread. bind loads the UI model for a vehicle id into
 * mUiModel. onPageSelected reloads when that model is still missing, and saveChanges skips all
 * work without it. Warranty types that need extra figures open a detail form, the nested
 * WarrantyDetailViewHolder, which keeps the typed values in its own fields until OK is pressed.
 * checkChanges, commit and saveChanges all work from the adapter's current items.
 */
package ch.welnezo.welnezo.presentation.insertion.editing.vehicledata;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.os.Build;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ch.welnezo.welnezo.R;
import ch.welnezo.welnezo.databinding.EditingVehicledataWarrantyBinding;
import ch.welnezo.welnezo.domain.editlisting.models.WarrantyType;
import ch.welnezo.welnezo.presentation.insertion.editing.vehicledata.transformers.EditingVehicleDataTransformer;
import ch.welnezo.welnezo.presentation.insertion.editing.vehicledata.uimodels.EditingVehicleDataUiModel;
import ch.welnezo.welnezo.presentation.insertion.editing.vehicledata.uimodels.EditingVehicleErrorUiModel;
import ch.welnezo.welnezo.presentation.insertion.editing.vehicledata.uimodels.EditingWarrantyErrorUiModel;
import ch.welnezo.welnezo.presentation.insertion.editing.vehicledata.uimodels.VehicleAttribute;
import ch.welnezo.welnezo.presentation.insertion.editing.vehicledata.uimodels.VehicleAttribute.DateLastInspection;
import ch.welnezo.welnezo.presentation.insertion.editing.vehicledata.uimodels.VehicleAttribute.IntegerItem;
import ch.welnezo.welnezo.presentation.insertion.editing.vehicledata.uimodels.VehicleAttribute.SingleSelectionItem;
import ch.welnezo.welnezo.presentation.insertion.editing.vehicledata.uimodels.VehicleAttribute.Warranty;
import ch.welnezo.welnezo.presentation.insertion.editing.vehicledata.views.EditingVehicleDataAdapter;
import ch.welnezo.welnezo.presentation.insertion.editing.views.EditListingAdapter;
import ch.welnezo.welnezo.presentation.insertion.editing.views.IntegerTextWatcher;
import ch.welnezo.welnezo.shared.masterdata.models.IOptionViewModel;
import ch.welnezo.welnezo.shared.misc.SimpleTextWatcher;
import ch.welnezo.welnezo.shared.services.RxUtil;
import ch.welnezo.welnezo.shared.services.Typefaces;

import com.google.android.material.snackbar.Snackbar;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

/**
 * Is the adapter's editing listener, so every row callback lands here. mViewModel must be injected
 * before bind or any callback runs, because every one of those paths dereferences it.
 */
public class EditingVehicleDataViewHolder extends EditListingAdapter.InsertionDataViewHolder implements EditingVehicleDataAdapter.OnEditingListener {

    /**
     * Package-private and non-final so the members injector can assign it after construction.
     */
    @Inject
    EditingVehicleDataViewModel mViewModel;

    @Inject
    EditingVehicleDataTransformer mTransformer;

    private final EditingVehicleDataAdapter mAdapter;
    private final RecyclerView mRecyclerView;
    /**
     * Holds only the getData subscription from bind. Row edits go through addDisposable or are not
     * kept at all.
     */
    private Disposable mDisposable;
    /**
     * The last id passed to bind. commit and saveChanges send it back, and onPageSelected reloads
     * only while it is above zero.
     */
    private int mVehicleId;

    /**
     * Null until getData, commit or saveChanges delivers a model. Non-null means the page has
     * content to save.
     */
    private EditingVehicleDataUiModel mUiModel;

    public EditingVehicleDataViewHolder(@NonNull ViewGroup parent, Typefaces typefaces) {
        super(parent, R.layout.editing_vehicledata);
        mRecyclerView = itemView.findViewById(R.id.recyclerView);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(itemView.getContext()));
        // The adapter gets this holder as its listener, so row edits call back into
        // onAttributeChanged, onClear and onSelect.
        mAdapter = new EditingVehicleDataAdapter(typefaces, this);
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void onAttributeChanged(@NonNull IntegerItem model, int value) {
        // Captures the error before the update. The row is redrawn only when the view model
        // changes the error text, for example from null to a message, so a value change that
        // leaves the error as it was causes no rebind.
        String error = model.error;
        addDisposable(mViewModel.setIntegerValue(model, value)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(attribute -> {
                    if (!TextUtils.equals(error, attribute.error)) {
                        mAdapter.notifyItemChanged(attribute);
                    }
                }, throwable -> Timber.e(throwable, throwable.getLocalizedMessage())));
    }

    @Override
    public void onClear(@NonNull VehicleAttribute attribute) {
        if (attribute instanceof VehicleAttribute.DateLastInspection) {
            // Zero year, month and day stand for a cleared inspection date. How they are read is
            // left to setDateLastInspection.
            addDisposable(mViewModel.setDateLastInspection(((DateLastInspection) attribute), 0, 0, 0)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(mAdapter::add, throwable -> Timber.e(throwable, throwable.getLocalizedMessage())));
        } else if (attribute instanceof VehicleAttribute.Warranty) {
            // Resets the warranty to NoWarranty with zero months and km and a null date and
            // description.
            addDisposable(mViewModel.setWarranty(((Warranty) attribute), WarrantyType.NoWarranty, 0, 0, null, null)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(mAdapter::add, throwable -> Timber.e(throwable, throwable.getLocalizedMessage())));
        } else if (attribute instanceof SingleSelectionItem) {
            // A null value clears the choice, and the returned row is redrawn in place with
            // notifyItemChanged.
            addDisposable(mViewModel.setSingleSelectionValue(((SingleSelectionItem) attribute), null)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(mAdapter::notifyItemChanged, throwable -> Timber.e(throwable, throwable.getLocalizedMessage())));
        }
    }

    @Override
    public void onSelect(@NonNull VehicleAttribute attribute) {
        if (attribute instanceof VehicleAttribute.DateLastInspection) {

            // The picker opens on the stored inspection date, or on today when none is set.
            final Calendar calendar = Calendar.getInstance();
            final Date value = ((DateLastInspection) attribute).date;
            if (value != null) {
                calendar.setTime(value);
            }

            DatePickerDialog dialog;

            // API 24 gets the platform's default dialog theme. Every other version uses
            // CustomDatePickerDialogTheme.
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N) {
                // Don't apply the custom theme
                dialog = new DatePickerDialog(itemView.getContext(),
                        (view, year, month, dayOfMonth) -> mViewModel.setDateLastInspection(((DateLastInspection) attribute), year, month, dayOfMonth)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(mAdapter::add, throwable -> Timber.e(throwable, throwable.getLocalizedMessage())),
                        calendar.get(Calendar.YEAR),
                        calendar.get(Calendar.MONTH),
                        calendar.get(Calendar.DAY_OF_MONTH));
            } else {
                dialog = new DatePickerDialog(itemView.getContext(),
                        R.style.CustomDatePickerDialogTheme,
                        (view, year, month, dayOfMonth) -> mViewModel.setDateLastInspection(((DateLastInspection) attribute), year, month, dayOfMonth)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(mAdapter::add, throwable -> Timber.e(throwable, throwable.getLocalizedMessage())),
                        calendar.get(Calendar.YEAR),
                        calendar.get(Calendar.MONTH),
                        calendar.get(Calendar.DAY_OF_MONTH));
            }

            dialog.show();
            // Set after show, this caps the choice at the current moment, so a future inspection
            // date cannot be picked.
            dialog.getDatePicker().setMaxDate(new Date().getTime());
        } else if (attribute instanceof VehicleAttribute.Warranty) {
            selectWarranty(((Warranty) attribute));
        } else if (attribute instanceof VehicleAttribute.SingleSelectionItem) {
            // The options depend on the loaded UI model, so this branch relies on bind having
            // delivered mUiModel.
            List<IOptionViewModel> items = mViewModel.getAvailableOptions(mUiModel, attribute.param);
            int size = items.size();
            String[] labels = new String[size];
            String value = String.valueOf(((SingleSelectionItem) attribute).value);

            // Starts at 0 when the value text is empty, which preselects the first option.
            // Otherwise it starts at -1, and a -1 left after the loop shows no item checked.
            // Example: value "3" matching the option at index 2 gives selected = 2.
            int selected = TextUtils.isEmpty(value) ? 0 : -1;
            for (int i = 0; i < size; i++) {
                labels[i] = items.get(i).getLabel();
                // The selected < 0 test keeps the first match when several options share a string
                // value.
                if (selected < 0 && TextUtils.equals(value, items.get(i).getStringValue())) {
                    selected = i;
                }
            }

            // Picking an item saves at once and closes the dialog. There is no OK button.
            new AlertDialog.Builder(itemView.getContext())
                    .setSingleChoiceItems(labels, selected, (dialog, which) -> {
                        mViewModel.setSingleSelectionValue(((SingleSelectionItem) attribute), items.get(which).getValue())
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(mAdapter::notifyItemChanged, throwable -> Timber.e(throwable, throwable.getLocalizedMessage()));
                        dialog.dismiss();
                    })
                    .setTitle(attribute.title)
                    .create()
                    .show();
        }
    }

    private void selectWarranty(@NonNull Warranty attribute) {
        // Builds the titles and checks the option whose type equals the stored one. index stays
        // -1, so nothing is checked, when no option matches.
        List<VehicleAttribute.WarrantyOption> options = mViewModel.getAvailableWarranties();
        int size = options.size();
        String[] titles = new String[size];

        WarrantyType selected = attribute.warrantyType;
        int index = -1;
        for (int i = 0; i < size; i++) {
            titles[i] = options.get(i).title;
            if (index < 0 && selected == options.get(i).warrantyType) {
                index = i;
            }
        }

        new AlertDialog.Builder(itemView.getContext())
                .setSingleChoiceItems(titles, index, (dialog, which) -> {
                    WarrantyType warrantyType = options.get(which).warrantyType;
                    // PickUp, FromDate and FirstImmat need extra figures, so they open the detail
                    // form instead of saving. The chooser is dismissed in every case.
                    switch (warrantyType) {
                        case PickUp:
                        case FromDate:
                        case FirstImmat:
                            onSelectWarrantyDetail(warrantyType, attribute);
                            break;
                        case NoWarranty:
                        default:
                            // Other types, NoWarranty included, are saved right away and carry
                            // over the stored months, km, date and description. Failures are shown
                            // as a toast as well as logged.
                            mViewModel.setWarranty(attribute, warrantyType, attribute.warrantyInMonths, attribute.warrantyMaxKm, attribute.warrantyDate, attribute.warrantyDescription)
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(mAdapter::add, throwable -> {
                                        Toast.makeText(itemView.getContext(), throwable.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
                                        Timber.e(throwable, throwable.getLocalizedMessage());
                                    });
                    }
                    dialog.dismiss();
                })
                .setTitle(attribute.title)
                .create().show();
    }

    @Override
    public void bind(int vehicleId) {
        mVehicleId = vehicleId;
        // Drops any load still running for an earlier id, so a late result cannot overwrite the
        // page for the new one.
        RxUtil.safetyDispose(mDisposable);
        mDisposable = mViewModel.getData(vehicleId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(uiModel -> {
                    mUiModel = uiModel;
                    mAdapter.bind(uiModel);
                }, Throwable::printStackTrace);
    }

    @Override
    public void bindError(@NonNull Throwable throwable) {
        // Only an EditingVehicleErrorUiModel with a non-empty message shows a snackbar. Every
        // other throwable passes silently.
        if (throwable instanceof EditingVehicleErrorUiModel) {
            if (!TextUtils.isEmpty(throwable.getLocalizedMessage())) {
                Snackbar.make(itemView, throwable.getLocalizedMessage(), Snackbar.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onPageSelected() {
        super.onPageSelected();
        // Retries the load when the page is shown and no model has arrived yet, for example after
        // unBind disposed a pending getData. Ids of 0 or below are never reloaded.
        if (mUiModel == null && mVehicleId > 0) {
            bind(mVehicleId);
        }
        // Every time the page is selected, the list returns to its first row.
        mRecyclerView.scrollToPosition(0);
    }

    private void onSelectWarrantyDetail(@NonNull WarrantyType warrantyType, @NonNull Warranty model) {
        AlertDialog.Builder builder = new AlertDialog.Builder(itemView.getContext());
        builder.setTitle(model.title);
        // The root view only supplies layout params for inflation. attachToRoot is false, so the
        // form is not added to it.
        ViewGroup root = itemView.getRootView() instanceof ViewGroup ? ((ViewGroup) itemView.getRootView()) : null;
        final WarrantyDetailViewHolder viewHolder = new WarrantyDetailViewHolder(itemView.getContext(), root, mViewModel, mTransformer);
        builder.setView(viewHolder.itemView);
        // Both buttons start with null listeners. The positive one is rewired in the show listener
        // below.
        builder.setNegativeButton(mViewModel.localize("general.buttontitle.cancel"), null);
        builder.setPositiveButton(mViewModel.localize("general.buttontitle.ok"), null);
        final AlertDialog dialog = builder.create();
        // Replacing OK's click listener after show stops the dialog from closing on its own. It
        // closes only when setWarranty succeeds, so a validation error stays on screen with the
        // typed values.
        dialog.setOnShowListener(dialog1 -> dialog.getButton(AlertDialog.BUTTON_POSITIVE)
                .setOnClickListener(view -> mViewModel.setWarranty(model, warrantyType, viewHolder.duration, viewHolder.km, viewHolder.warrantyDate, viewHolder.description)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(attribute -> {
                            dialog.dismiss();
                            mAdapter.notifyItemChanged(attribute);
                        }, throwable -> {
                            // Field-level errors go into the form next to their inputs. Any other
                            // failure is toasted and logged.
                            if (throwable instanceof EditingWarrantyErrorUiModel) {
                                viewHolder.bindError(((EditingWarrantyErrorUiModel) throwable));
                            } else {
                                Toast.makeText(itemView.getContext(), throwable.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
                                Timber.e(throwable, throwable.getLocalizedMessage());
                            }
                        })));
        // Hides the keyboard on dismissal, since focus may still sit in one of the form's text
        // fields. IllegalStateException and BadTokenException raised while the window state
        // changes are caught and logged.
        dialog.setOnDismissListener(dialog1 -> {
            if (itemView.getContext() instanceof Activity) {
                try {
                    Activity activity = ((Activity) itemView.getContext());
                    InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                    View view = activity.getCurrentFocus();
                    if (view != null && imm != null) {
                        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                    }
                } catch (IllegalStateException | WindowManager.BadTokenException e) {
                    Timber.e(e, e.getLocalizedMessage());
                }
            }
        });
        // Outside taps do not close the form, so Cancel, back or a successful OK are the ways out.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        // bind runs only after show, once the dialog has been created with the form as its view.
        viewHolder.bind(model, warrantyType);
    }

    @Override
    public void unBind() {
        // Cancels the page load started by bind and clears the reference so a later bind starts
        // fresh.
        RxUtil.safetyDispose(mDisposable);
        mDisposable = null;
    }

    @NonNull
    @Override
    public Single<Boolean> checkChanges() {
        // The adapter's items carry the user's edits, and the view model compares them to decide
        // whether anything changed.
        return mViewModel.checkChanged(mAdapter.getItems());
    }

    @NonNull
    @Override
    public Completable commit() {
        return mViewModel.commit(mVehicleId, mAdapter.getItems())
                .flatMapCompletable(uiModel -> Completable.fromAction(() -> {
                    mUiModel = uiModel;
                    mAdapter.bind(uiModel);
                }).subscribeOn(AndroidSchedulers.mainThread()));
    }

    @NonNull
    @Override
    public Completable saveChanges() {
        // Nothing was loaded, so there is nothing to save. It completes at once without calling
        // the view model.
        if (mUiModel == null) {
            return Completable.complete();
        }
        return mViewModel.saveChanges(mVehicleId, mAdapter.getItems())
                .flatMapCompletable(uiModel -> Completable.fromAction(() -> {
                    mUiModel = uiModel;
                    mAdapter.bind(uiModel);
                }).subscribeOn(AndroidSchedulers.mainThread()));
    }

    /**
     * Inflates and drives the warranty detail form. km, duration, description and warrantyDate
     * mirror the user's input and are read directly by the outer OK handler.
     */
    static class WarrantyDetailViewHolder implements View.OnClickListener {

        public final View itemView;
        private final EditingVehicleDataViewModel mViewModel;
        private final EditingVehicleDataTransformer mTransformer;
        private final EditingVehicledataWarrantyBinding viewBinding;

        /**
         * Null while bind is filling the fields. The number watchers copy values into km and
         * duration only while it is set.
         */
        private Warranty mUiModel;

        /**
         * Zero means no figure was entered or prefilled.
         */
        private int km;
        private int duration;
        private String description;
        private Date warrantyDate;

        WarrantyDetailViewHolder(Context context, ViewGroup parent, EditingVehicleDataViewModel viewModel, EditingVehicleDataTransformer transformer) {
            mViewModel = viewModel;
            mTransformer = transformer;

            LayoutInflater layoutInflater = LayoutInflater.from(context);
            itemView = layoutInflater.inflate(R.layout.editing_vehicledata_warranty, parent, false);
            this.viewBinding = EditingVehicledataWarrantyBinding.bind(itemView);

            // Hints and text watchers are attached before bind writes any text, so prefilling
            // already goes through the watchers.
            initialize();

            // Both the input layout and its edit text open the date picker.
            viewBinding.dateInputLayout.setOnClickListener(this);
            viewBinding.dateInputEditText.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            int id = v.getId();
            if (id == R.id.dateInputLayout || id == R.id.dateInputEditText) {
                onSelectDate();
            }
        }

        private void initialize() {
            viewBinding.dateInputLayout.setHint(mViewModel.localize("insertion.warranty.date"));
            viewBinding.durationInputLayout.setHint(mViewModel.localize("insertion.warranty.duration"));
            viewBinding.kmInputEditText.setHint(mViewModel.localize("insertion.warranty.maxKm"));
            viewBinding.descriptionInputLayout.setHint(mViewModel.localize("insertion.warranty.warrantyText.title"));

            // Each change clears the field's error and shows the end icon only when the field has
            // focus and holds text.
            viewBinding.kmInputEditText.addTextChangedListener(new IntegerTextWatcher(viewBinding.kmInputEditText) {
                @Override
                public void onChanged(int value) {
                    if (mUiModel != null) {
                        km = value;
                    }
                    viewBinding.kmInputLayout.setError(null);
                    viewBinding.kmInputLayout.setErrorEnabled(false);
                    viewBinding.kmInputLayout.setEndIconVisible(viewBinding.kmInputLayout.getEditText().hasFocus()
                            && !TextUtils.isEmpty(viewBinding.kmInputLayout.getEditText().getText()));
                }
            });

            viewBinding.durationInputEditText.addTextChangedListener(new IntegerTextWatcher(viewBinding.durationInputEditText) {
                @Override
                public void onChanged(int value) {
                    if (mUiModel != null) {
                        duration = value;
                    }
                    viewBinding.durationInputLayout.setError(null);
                    viewBinding.durationInputLayout.setErrorEnabled(false);
                    viewBinding.durationInputLayout.setEndIconVisible(viewBinding.durationInputLayout.getEditText().hasFocus()
                            && !TextUtils.isEmpty(viewBinding.durationInputLayout.getEditText().getText()));
                }
            });

            // Unlike the number fields, the description is copied on every change with no mUiModel
            // check, so it is also updated while bind fills the text.
            viewBinding.descriptionInputEditText.addTextChangedListener(new SimpleTextWatcher() {
                @Override
                public void afterTextChanged(Editable s) {
                    description = s.toString();
                    viewBinding.descriptionInputLayout.setError(null);
                    viewBinding.descriptionInputLayout.setErrorEnabled(false);
                    viewBinding.descriptionInputLayout.setEndIconVisible(viewBinding.descriptionInputLayout.getEditText().hasFocus()
                            && !TextUtils.isEmpty(viewBinding.descriptionInputLayout.getEditText().getText()));
                }
            });
        }

        void bind(Warranty model, WarrantyType warrantyType) {
            // Nulling the model first means the setText calls below reach the number watchers
            // without changing km or duration. Those values are then assigned explicitly.
            mUiModel = null;

            // Only FromDate shows the date field. For other types it is hidden, but warrantyDate
            // may still be filled from the model.
            if (warrantyType == WarrantyType.FromDate) {
                viewBinding.dateInputLayout.setVisibility(View.VISIBLE);
            } else {
                viewBinding.dateInputLayout.setVisibility(View.GONE);
            }

            // Fields are prefilled only when the chosen type equals the stored one. Example:
            // stored FirstImmat with 24 months, user picks PickUp, and the form opens with
            // duration 0 and empty texts.
            if (model.warrantyType == warrantyType) {
                viewBinding.descriptionInputEditText.setText(model.warrantyDescription);
                viewBinding.descriptionInputEditText.setSelection(viewBinding.descriptionInputEditText.length());
                // A value of zero months or zero km leaves the field empty rather than showing 0.
                if (model.warrantyInMonths > 0) {
                    viewBinding.durationInputEditText.setText(String.valueOf(model.warrantyInMonths));
                    viewBinding.durationInputEditText.setSelection(viewBinding.durationInputEditText.length());
                }
                if (model.warrantyMaxKm > 0) {
                    viewBinding.kmInputEditText.setText(String.valueOf(model.warrantyMaxKm));
                    viewBinding.kmInputEditText.setSelection(viewBinding.kmInputEditText.length());
                }
                viewBinding.dateInputEditText.setText(mTransformer.transformDate(model.warrantyDate));
                km = model.warrantyMaxKm;
                duration = model.warrantyInMonths;
                description = model.warrantyDescription;
                // The stored date is kept only when transformDate produced text for it. Otherwise
                // warrantyDate is left as it was.
                if (!TextUtils.isEmpty(viewBinding.dateInputEditText.getText())) {
                    warrantyDate = model.warrantyDate;
                }
            } else {
                km = 0;
                duration = 0;
                description = null;
                warrantyDate = null;
            }
            mUiModel = model;
            // Focus goes to the form container, not to one of its text fields.
            viewBinding.formLayout.requestFocus();
        }

        /**
         * Sets only the non-empty messages. An error already shown on another field stays until
         * that field changes.
         */
        void bindError(EditingWarrantyErrorUiModel warrantyError) {
            if (!TextUtils.isEmpty(warrantyError.formErrorDate)) {
                viewBinding.dateInputEditText.setError(warrantyError.formErrorDate);
            }
            if (!TextUtils.isEmpty(warrantyError.formErrorDuration)) {
                viewBinding.durationInputLayout.setError(warrantyError.formErrorDuration);
            }
            if (!TextUtils.isEmpty(warrantyError.formErrorKm)) {
                viewBinding.kmInputLayout.setError(warrantyError.formErrorKm);
            }
            if (!TextUtils.isEmpty(warrantyError.formErrorDescription)) {
                viewBinding.descriptionInputLayout.setError(warrantyError.formErrorDescription);
            }
        }

        private void onSelectDate() {
            // Ignored until bind has attached a model.
            if (mUiModel == null) {
                return;
            }
            // The picker opens on today, not on any stored warrantyDate, and has no maximum date.
            final Calendar calendar = Calendar.getInstance();
            new DatePickerDialog(itemView.getContext(),
                    (view, year, month, dayOfMonth) -> {
                        // The calendar keeps the current time of day. Only year, month and day are
                        // replaced before the date is stored and shown.
                        calendar.set(Calendar.YEAR, year);
                        calendar.set(Calendar.MONTH, month);
                        calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                        warrantyDate = calendar.getTime();
                        viewBinding.dateInputEditText.setText(mTransformer.transformDate(warrantyDate));
                        viewBinding.dateInputLayout.setError(null);
                        viewBinding.dateInputLayout.setErrorEnabled(false);
                    },
                    calendar.get(Calendar.YEAR),
                    calendar.get(Calendar.MONTH),
                    calendar.get(Calendar.DAY_OF_MONTH)).show();
        }
    }
}
