/*
 * Shows a rating card in a RecyclerView as a small state machine over three messages. It first
 * asks whether the user likes the app, then shows a review request after Yes or a feedback request
 * after No. Any answer to those two moves to state 0, which means no message. Button clicks go to
 * the IListener first; only when it returns false does the holder switch messages itself, sliding
 * the old one out to the left and the new one in from the right, and each switch is reported
 * through onViewMessage. bind restores the visible message after recycling and hides the whole
 * card when the state is 0.
 */
package ch.welnezo.welnezo.shared.apprating.views;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import ch.welnezo.welnezo.R;
import ch.welnezo.welnezo.shared.apprating.models.IAppRatingMessageViewModel;
import ch.welnezo.welnezo.shared.apprating.models.IAppRatingViewModel;
import ch.welnezo.welnezo.shared.services.AnimationUtil;
import ch.welnezo.welnezo.shared.services.Typefaces;

public class AppRatingViewHolder extends RecyclerView.ViewHolder {

	/**
	 * Message ids passed to the IListener callbacks; 0 is used throughout for no message.
	 */
	private final static int LIKE_APP_MESSAGE_ID = 1;
	private final static int RATE_APP_MESSAGE_ID = 2;
	private final static int FEEDBACK_MESSAGE_ID = 3;

	private int mCurrentMessage;
	private final ViewGroup mAppRatingLayout;
	private final MessageViewHolder mLikeAppViewHolder;
	private final MessageViewHolder mReviewViewHolder;
	private final MessageViewHolder mFeedbackViewHolder;
	private final IListener mListener;
	/**
	 * Slide distance in pixels. It only grows, as the largest measured width seen, and it is 0
	 * while the view has not yet been laid out.
	 */
	private int mWidth;
	private int mAnimationDuration;
	/**
	 * Guards the one-time setup in bind: texts are filled and the first message is reported only
	 * on the first bind, so later binds with another model keep the first model's texts.
	 */
	private boolean mInitialized = false;

	public AppRatingViewHolder(ViewGroup parent, Typefaces typefaces, IListener listener) {
		this(LayoutInflater.from(parent.getContext()).inflate(R.layout.app_rating_card_view, parent, false), typefaces, listener);
	}

	public AppRatingViewHolder(ViewGroup parent, @LayoutRes int template, Typefaces typefaces, IListener listener) {
		this(LayoutInflater.from(parent.getContext()).inflate(template, parent, false), typefaces, listener);
	}

	public AppRatingViewHolder(View itemView, Typefaces typefaces, IListener listener) {
		super(itemView);

		mListener = listener;
		mAnimationDuration = itemView.getResources().getInteger(android.R.integer.config_shortAnimTime);
		mAppRatingLayout = (ViewGroup) itemView.findViewById(R.id.vgAppRating);
		mLikeAppViewHolder = new MessageViewHolder(itemView.findViewById(R.id.likeAppLayout), typefaces);
		mReviewViewHolder = new MessageViewHolder(itemView.findViewById(R.id.reviewLayout), typefaces);
		mFeedbackViewHolder = new MessageViewHolder(itemView.findViewById(R.id.feedbackLayout), typefaces);
		// Wires every button to its transition; the handlers read mListener, so mListener must be
		// assigned before this call, as it is above.
		handleUI();

		// A new holder always starts at the like-app question.
		mCurrentMessage = LIKE_APP_MESSAGE_ID;
		mWidth = Math.max(mWidth, itemView.getMeasuredWidth());
	}

	public void bind(IAppRatingViewModel model) {
		// A disabled model forces state 0, which hides the card below; a later enabled model does
		// not bring the state back.
		if (!model.isEnabled()) {
			mCurrentMessage = 0;
		}

		if (!mInitialized) {
			mInitialized = true;
			mLikeAppViewHolder.bind(model.getLikeAppMessage());
			mReviewViewHolder.bind(model.getReviewMessage());
			mFeedbackViewHolder.bind(model.getFeedbackMessage());

			if (mListener != null) {
				// Reports the message shown at the first bind, which is 0 when the model was
				// disabled.
				mListener.onViewMessage(mCurrentMessage);
			}
		}

		// All three messages are reset before one is shown, because a recycled holder may still
		// show another message.
		mLikeAppViewHolder.itemView.setVisibility(View.GONE);
		mReviewViewHolder.itemView.setVisibility(View.GONE);
		mFeedbackViewHolder.itemView.setVisibility(View.GONE);
		mAppRatingLayout.setVisibility(View.VISIBLE);

		switch (mCurrentMessage) {
			case LIKE_APP_MESSAGE_ID:
				mLikeAppViewHolder.itemView.setVisibility(View.VISIBLE);
				break;

			case RATE_APP_MESSAGE_ID:
				mReviewViewHolder.itemView.setVisibility(View.VISIBLE);
				break;

			case FEEDBACK_MESSAGE_ID:
				mFeedbackViewHolder.itemView.setVisibility(View.VISIBLE);
				break;

			default:
				// State 0, or any unknown id, hides the whole card.
				mAppRatingLayout.setVisibility(View.GONE);
		}
	}

	/**
	 * Called only from button clicks, after the width is refreshed now that the card is laid out.
	 * Example: Yes on the like-app message gives messageId 2, so the like-app view slides out to
	 * the left, the review view slides in from the right, and onViewMessage(2) follows.
	 */
	private void setMessage(int messageId) {
		mWidth = Math.max(mWidth, itemView.getMeasuredWidth());
		mCurrentMessage = messageId;
		switch (mCurrentMessage) {
			case LIKE_APP_MESSAGE_ID:
				showViewRTL(mLikeAppViewHolder.itemView);
				hideViewRTL(mReviewViewHolder.itemView);
				hideViewRTL(mFeedbackViewHolder.itemView);
				break;
			case RATE_APP_MESSAGE_ID:
				hideViewRTL(mLikeAppViewHolder.itemView);
				showViewRTL(mReviewViewHolder.itemView);
				hideViewRTL(mFeedbackViewHolder.itemView);
				break;
			case FEEDBACK_MESSAGE_ID:
				hideViewRTL(mLikeAppViewHolder.itemView);
				hideViewRTL(mReviewViewHolder.itemView);
				showViewRTL(mFeedbackViewHolder.itemView);
				break;
			default:
				// State 0 hides all three messages through AnimationUtil rather than through the
				// sliding helpers.
				AnimationUtil.hideView(mLikeAppViewHolder.itemView);
				AnimationUtil.hideView(mReviewViewHolder.itemView);
				AnimationUtil.hideView(mFeedbackViewHolder.itemView);
		}

		if (mListener != null) {
			mListener.onViewMessage(mCurrentMessage);
		}
	}

	private void handleUI() {
		// Like-app Yes leads to the review question; No leads to the feedback question.
		managePositiveNegativeButton(mLikeAppViewHolder, true, LIKE_APP_MESSAGE_ID, RATE_APP_MESSAGE_ID);
		managePositiveNegativeButton(mLikeAppViewHolder, false, LIKE_APP_MESSAGE_ID, FEEDBACK_MESSAGE_ID);

		// Either answer to the review or the feedback question ends the dialog with state 0.
		managePositiveNegativeButton(mReviewViewHolder, true, RATE_APP_MESSAGE_ID, 0);
		managePositiveNegativeButton(mReviewViewHolder, false, RATE_APP_MESSAGE_ID, 0);

		managePositiveNegativeButton(mFeedbackViewHolder, true, FEEDBACK_MESSAGE_ID, 0);
		managePositiveNegativeButton(mFeedbackViewHolder, false, FEEDBACK_MESSAGE_ID, 0);
	}

	/**
	 * positive picks which button of viewHolder gets the handler; messageId is what the listener
	 * is told was answered, and nextMessageId is the state shown when the listener declines.
	 */
	private void managePositiveNegativeButton(MessageViewHolder viewHolder, boolean positive, int messageId, int nextMessageId) {
		TextView button = positive ? viewHolder.mPositiveButton : viewHolder.mNegativeButton;
		button.setOnClickListener(view -> {
			// Without a listener, or when the listener does not handle the answer, the next message is shown
			boolean handled = false;
			if (mListener != null) {
				handled = positive ? mListener.onAnswerYes(messageId) : mListener.onAnswerNo(messageId);
			}

			if (!handled) {
				setMessage(nextMessageId);
			}
		});
	}

	private void showViewRTL(View view) {
		// A view already on screen gets no second slide; isShown also checks ancestors, so a view
		// inside a hidden card still slides.
		if (view.isShown()) {
			return;
		}
		view.setVisibility(View.VISIBLE);

		AccelerateInterpolator interpolator = new AccelerateInterpolator(view.getContext(), null);

		// Starts one full width to the right and slides to its resting place, moving right to
		// left.
		Animator animator = ObjectAnimator.ofFloat(view, "translationX", mWidth, 0);
		animator.setInterpolator(interpolator);
		animator.setDuration(mAnimationDuration).start();
		animator.addListener(new Animator.AnimatorListener() {
			@Override
			public void onAnimationStart(Animator animation) {

			}

			@Override
			public void onAnimationEnd(Animator animation) {

			}

			@Override
			public void onAnimationCancel(Animator animation) {

			}

			@Override
			public void onAnimationRepeat(Animator animation) {

			}
		});
	}

	private void hideViewRTL(View view) {
		if (!view.isShown()) {
			return;
		}

		AccelerateInterpolator interpolator = new AccelerateInterpolator(view.getContext(), null);
		// Moves from rest to one width to its left, continuing the right-to-left motion.
		Animator animator = ObjectAnimator.ofFloat(view, "translationX", 0, -mWidth);
		animator.setInterpolator(interpolator);
		animator.setDuration(mAnimationDuration).start();
		animator.addListener(new Animator.AnimatorListener() {
			@Override
			public void onAnimationStart(Animator animation) {

			}

			@Override
			public void onAnimationEnd(Animator animation) {
				// The view leaves the layout only once it is off screen; its translationX stays at
				// -mWidth until showViewRTL animates it again from mWidth.
				view.setVisibility(View.GONE);
			}

			@Override
			public void onAnimationCancel(Animator animation) {

			}

			@Override
			public void onAnimationRepeat(Animator animation) {

			}
		});
	}

	/**
	 * Callbacks receive the message ids above; returning true from an answer callback means the
	 * listener handled it, and the holder then keeps the current message.
	 */
	public interface IListener {
		void onViewMessage(int messageId);

		boolean onAnswerYes(int messageId);

		boolean onAnswerNo(int messageId);
	}

	/**
	 * Wraps one of the three included message layouts; ButterKnife fills its fields from the ids
	 * below.
	 */
	static class MessageViewHolder {

		public final View itemView;

		@BindView(R.id.message) TextView mMessage;
		@BindView(R.id.positiveButton) TextView mPositiveButton;
		@BindView(R.id.negativeButton) TextView mNegativeButton;

		private final Typefaces mTypefaces;

		MessageViewHolder(View view, Typefaces typefaces) {
			itemView = view;
			mTypefaces = typefaces;
			ButterKnife.bind(this, itemView);
			initLayout();
		}

		private void initLayout() {
			// Only the question text gets the medium typeface; the buttons keep the font set in
			// the layout.
			mMessage.setTypeface(mTypefaces.medium);
		}

		/**
		 * Fills the question and the two button labels from the message model; the outer holder
		 * calls this only on its first bind.
		 */
		private void bind(IAppRatingMessageViewModel model) {
			mMessage.setText(model.getQuestion());
			mNegativeButton.setText(model.getNegativeAnswer());
			mPositiveButton.setText(model.getPositiveAnswer());
		}

	}
}
