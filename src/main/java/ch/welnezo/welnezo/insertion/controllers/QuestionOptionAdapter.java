/*
 * Lists the options of one question as buttons and reports a tap to a listener with the question's
 * property name, the option's key and its label. addOptions appends key/label pairs in the map's
 * iteration order and does not remove earlier ones, so callers clear before adding a new question.
 * propName is only updated when the map has at least one entry; after clear it is an empty string.
 */
package ch.welnezo.welnezo.insertion.controllers;

import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import ch.welnezo.welnezo.R;
import ch.welnezo.welnezo.databinding.QuestionOptionBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class QuestionOptionAdapter extends RecyclerView.Adapter<QuestionOptionAdapter.OptionHolder>
{
	/**
	 * Each pair holds the option key first, which is passed on as the id, and the label second,
	 * which is shown on the button.
	 */
	private final List<Pair<String, String>> 	options = new ArrayList<>();
	private String 								propName;
	private OnItemSelectedListener 				listener;

	interface OnItemSelectedListener {
		void onItemSelected(String queryPars, String id, String name);
	}

	public String getPropName()
	{
		return propName;
	}

	public void setOnItemSelectedListener(OnItemSelectedListener l)
	{
		listener = l;
	}

	public void addOptions(String property, Map<String, String> options)
	{
		for (Map.Entry<String, String> option : options.entrySet())
		{
			this.options.add(new Pair<>(option.getKey(), option.getValue()));
			this.propName = property;
		}
		notifyDataSetChanged();
	}

	public void clear()
	{
		this.propName = "";
		this.options.clear();
		notifyDataSetChanged();
	}

	@Override
	public OptionHolder onCreateViewHolder(ViewGroup parent, int viewType)
	{
		LayoutInflater inflater = LayoutInflater.from(parent.getContext());
		View layoutView = inflater.inflate(R.layout.question_option, parent, false);
		return new OptionHolder(layoutView);
	}

	@Override
	public void onBindViewHolder(OptionHolder holder, int position)
	{
		final Pair<String, String> option = this.options.get(position);
		holder.optionButton.setText(option.second);
		// propName is read at tap time, not bind time, so a tap always reports the question
		// currently loaded.
		holder.optionButton.setOnClickListener(v -> {
			if (listener != null)
			{
				listener.onItemSelected(QuestionOptionAdapter.this.propName, option.first, option.second);
			}
		});
	}

	@Override
	public int getItemCount()
	{
		return options.size();
	}

	static class OptionHolder extends RecyclerView.ViewHolder
	{
		final Button optionButton;
		OptionHolder(View itemView) {
			super(itemView);
			QuestionOptionBinding questionOptionBinding = QuestionOptionBinding.bind(itemView);
			optionButton = questionOptionBinding.optionButton;
		}
	}
}
