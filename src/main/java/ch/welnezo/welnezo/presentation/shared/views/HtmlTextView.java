/*
 * Shows HTML as styled text whose links are drawn in the accent color without an underline. Link
 * taps go to an optional listener together with the link's visible text. setTextHtml converts the
 * markup and swaps each URLSpan for a recolored one. It then installs BetterLinkMovementMethod to
 * handle taps.
 */
package ch.welnezo.welnezo.presentation.shared.views;

import android.content.Context;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.URLSpan;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.res.ResourcesCompat;

import ch.welnezo.welnezo.R;

import me.saket.bettermovementmethod.BetterLinkMovementMethod;

public class HtmlTextView extends AppCompatTextView {
	private OnUrlClickedListener onUrlClickedListener;

	public HtmlTextView(Context context) {
		this(context, null, 0);
	}

	public HtmlTextView(Context context, AttributeSet attrs) {
		super(context, attrs, 0);
	}

	public HtmlTextView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	public void setOnUrlClickedListener(OnUrlClickedListener onUrlClickedListener) {
		this.onUrlClickedListener = onUrlClickedListener;
		// Also sets the tap highlight color, so the highlight is only customised once a listener
		// is set.
		setHighlightColor(ResourcesCompat.getColor(getResources(), R.color.colorControlHighlight, null));
	}

	public final void setTextHtml(String html) {
		Spannable spannable = new SpannableString(Html.fromHtml(html));

		for (URLSpan urlSpan : spannable.getSpans(0, spannable.length(),
            URLSpan.class)) {
			final int start = spannable.getSpanStart(urlSpan);
			final int end = spannable.getSpanEnd(urlSpan);
			// Removing before adding keeps one span per link, and the replacement covers the same
			// start..end range.
			spannable.removeSpan(urlSpan);

			spannable.setSpan(new URLSpanNoUnderline(urlSpan.getURL(), ResourcesCompat.getColor(getResources(), R.color.colorAccent, null)), start, end, 0);
		}

		setText(spannable);

		BetterLinkMovementMethod method = BetterLinkMovementMethod.linkifyHtml(this);
		// Returning true consumes the tap; with no listener, false leaves the link to the movement
		// method's default handling.
		method.setOnLinkClickListener((textView, url) -> {
			if (onUrlClickedListener != null) {
				onUrlClickedListener.onClick(url, getTitle(url));
				return true;
			} else {
				return false;
			}
		});
	}

	/**
	 * Scans the current text and returns the visible text covered by the first span whose URL
	 * equals url, or null if none matches; a link labelled "Terms" yields "Terms".
	 */
	public String getTitle(String url) {
		Spannable spannable = new SpannableString(getText());
		for (URLSpan urlSpan : spannable.getSpans(0, spannable.length(), URLSpan.class)) {
			if (TextUtils.equals(urlSpan.getURL(), url)) {
				final int start = spannable.getSpanStart(urlSpan);
				final int end = spannable.getSpanEnd(urlSpan);
				return getText().subSequence(start, end).toString();
			}
		}
		return null;
	}

	private static class URLSpanNoUnderline extends URLSpan {
		private final int mLinkColor;

		URLSpanNoUnderline(String url, int linkColor) {
			super(url);
			mLinkColor = linkColor;
		}

		@Override
		public void updateDrawState(TextPaint ds) {
			super.updateDrawState(ds);
			ds.setColor(mLinkColor);
			ds.setUnderlineText(false);
		}
	}

	public interface OnUrlClickedListener {

		void onClick(String url, String urlTitle);

	}
	
}
