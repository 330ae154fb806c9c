/*
 * Runs a step-by-step vehicle filter: each question from the view model is shown as wrapping
 * option buttons, and picking, skipping or clearing records the answer in the view model and asks
 * it to resolve vehicles again, which yields the next question. The view model keeps the chosen
 * properties and emits the loading state, the next question and a summary text of the properties.
 * The activity subscribes in onStart and starts a fresh round there. A null question ends the flow
 * by opening the filter list screen.
 */
package ch.welnezo.welnezo.insertion.controllers;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import ch.welnezo.welnezo.App;
import ch.welnezo.welnezo.R;
import ch.welnezo.welnezo.databinding.ActivityFilterQuestionBinding;
import ch.welnezo.welnezo.insertion.domain.InsertionUtil;
import ch.welnezo.welnezo.insertion.viewmodels.IInsertionFilterViewModel;
import ch.welnezo.welnezo.shared.controllers.BaseActivity;
import ch.welnezo.welnezo.shared.models.EurotaxResponse;
import ch.welnezo.welnezo.shared.models.OnNextSubscriber;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;

public class FilterQuestionActivity extends BaseActivity<IInsertionFilterViewModel>
{
	private ActivityFilterQuestionBinding viewBinding;
	private QuestionOptionAdapter	mQuestionAdapter;
	/**
	 * True from each resolveVehicles request until presentQuestion runs; all three click handlers
	 * do nothing while it is set, so a second tap cannot start another request.
	 */
	private boolean 				isLoading = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		viewBinding = ActivityFilterQuestionBinding.inflate(getLayoutInflater(),
															baseViewBinding.vgContent,
															false);
		setContentView(viewBinding.getRoot());

		setTitle(mViewModel.localize("insertion.filterquestion.title"));
		viewBinding.header.setText(mViewModel.localize("insertion.filterquestion.header"));
		viewBinding.propHeader.setText(mViewModel.localize("insertion.filterquestion.prop.header"));
		viewBinding.skipQuestionButton.setText(mViewModel.localize("insertion.filterquestion.skip"));
		viewBinding.clearOptions.setText(mViewModel.localize("insertion.filterquestion.clear"));

		// Options run left to right and wrap onto new rows, so buttons of different widths pack
		// together like tags.
		FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(this);
		layoutManager.setFlexDirection(FlexDirection.ROW);
		layoutManager.setJustifyContent(JustifyContent.FLEX_START);
		layoutManager.setFlexWrap(FlexWrap.WRAP);

		mQuestionAdapter = new QuestionOptionAdapter();
		viewBinding.questionOptions.setAdapter(mQuestionAdapter);
		viewBinding.questionOptions.setLayoutManager(layoutManager);

		viewBinding.clearOptions.setOnClickListener(v -> {
			if (!isLoading)
			{
				clearQuestion();
				// Clearing drops every chosen property before re-resolving, so the questions start
				// over from the first one.
				clearProps();
				mViewModel.resolveVehicles();
				isLoading = true;
			}
		});

		viewBinding.skipQuestionButton.setOnClickListener(v -> {
			if (!isLoading)
			{
				// The property name must be read before clearQuestion, because clearing the
				// adapter resets it to an empty string; a skip records the value "0" with an empty
				// label.
				addProp(mQuestionAdapter.getPropName(), "0", "");
				clearQuestion();
				mViewModel.resolveVehicles();
				isLoading = true;
			}
		});


		mQuestionAdapter.setOnItemSelectedListener((paramName, value, label) -> {
			if (!isLoading)
			{
				// The listener already received paramName, so clearing the adapter first does not
				// lose it.
				clearQuestion();
				addProp(paramName, value, label);
				mViewModel.resolveVehicles();
				isLoading = true;
			}
		});
	}

	@Override
	protected void onStart() {
		super.onStart();

		addSubscription(mViewModel.onLoadingChanged(), new OnNextSubscriber<Boolean>() {
			@Override
			public void onNext(Boolean isLoading) {
				viewBinding.progressBar.setVisibility(isLoading ? View.VISIBLE : View.GONE);
			}
		});

		addSubscription(this.mViewModel.onQuestionLoaded(), new OnNextSubscriber<EurotaxResponse.Question>() {
			@Override
			public void onNext(EurotaxResponse.Question question)
			{
				presentQuestion(question);
			}
		});
		
		addSubscription(this.mViewModel.onPropertiesChanged(), new OnNextSubscriber<String>() {
			@Override
			public void onNext(String propsText)
			{
				updatePropText(propsText);
			}
		});
		
		// Every start begins with no chosen properties, so coming back to this screen restarts the
		// questions.
		clearProps();
		mViewModel.resolveVehicles();
		isLoading = true;
	}

	@Override
	protected void onResume() {
		super.onResume();
		mViewModel.trackScreen(R.string.screen_insertion_filter_question);
	}

	public void presentQuestion(EurotaxResponse.Question question)
	{
		if (question == null)
		{
			Intent intent = new Intent(this, FilterListActivity.class);
			startActivity(intent);
		}
		else
		{
			viewBinding.question.setText(question.title);
			mQuestionAdapter.clear();
			mQuestionAdapter.addOptions(question.parameterName, question.parameterValues);
			viewBinding.questionOptions.scheduleLayoutAnimation();
		}
		// Reset on both branches, so the buttons respond again once the answer arrives, even when
		// the flow moves on.
		isLoading = false;
	}

	private void updatePropText(String propertyText)
	{
		// An empty summary hides the whole property group; any other text is shown in it.
		if ("".equals(propertyText))
		{
			viewBinding.propVg.setVisibility(View.GONE);
			viewBinding.propOptions.setText(propertyText);
		}
		else
		{
			viewBinding.propOptions.setText(propertyText);
			viewBinding.propVg.setVisibility(View.VISIBLE);
		}
	}

	public void addProp(String questionName, String id, String name)
	{
		mViewModel.addProp(questionName, id, name);
	}

	public void clearProps()
	{
		mViewModel.clearProps();
	}

	public void clearQuestion()
	{
		viewBinding.question.setText("");
		mQuestionAdapter.clear();
	}

	@Override
	protected void createViewModel()
	{
		// The insertion component obtained here is released in onDestroy, so the two calls have to
		// stay paired.
		InsertionUtil.getInsertionComponent(((App)getApplication()).getAS24Component()).inject(this);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		
		InsertionUtil.releaseInsertionComponent();
	}

	@Override
	protected String englishScreenName() {
		return getString(R.string.screen_insertion_filter_question);
	}
}
