// Stand-in for HashTagHelper (com.github.danylovolokh:hashtag-helper), written for this project: the
// registry does not serve it.
package com.volokh.danylo.hashtaghelper;

import android.text.Editable;
import android.text.Spannable;
import android.text.TextPaint;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Colours every #tag in a TextView (again after each edit) and makes it clickable. A tag is '#'
 * followed by letters or digits, plus any extra characters given to the Creator.
 */
public final class HashTagHelper {

    public interface OnHashTagClickListener {
        void onHashTagClicked(String hashTag);
    }

    public static final class Creator {

        private Creator() {
        }

        public static HashTagHelper create(int color, OnHashTagClickListener listener) {
            return new HashTagHelper(color, listener, new char[0]);
        }

        public static HashTagHelper create(int color, OnHashTagClickListener listener, char... additionalHashTagChars) {
            return new HashTagHelper(color, listener, additionalHashTagChars);
        }
    }

    private final int color;
    private final OnHashTagClickListener listener;
    private final char[] additionalChars;
    private TextView textView;

    private final TextWatcher watcher = new TextWatcher() {
        @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override public void afterTextChanged(Editable s) {
            colorTags(s);
        }
    };

    private HashTagHelper(int color, OnHashTagClickListener listener, char[] additionalChars) {
        this.color = color;
        this.listener = listener;
        this.additionalChars = additionalChars;
    }

    public void handle(TextView textView) {
        if (this.textView != null) this.textView.removeTextChangedListener(watcher);
        this.textView = textView;
        textView.addTextChangedListener(watcher);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        CharSequence text = textView.getText();
        if (text instanceof Spannable) colorTags((Spannable) text);
        else textView.setText(text); // with the watcher added, the text becomes editable and gets coloured
    }

    /** The tags in the handled text, in order, without the '#'. */
    public List<String> getAllHashTags() {
        List<String> tags = new ArrayList<>();
        if (textView == null) return tags;
        CharSequence text = textView.getText();
        for (int start = 0; start < text.length(); start++) {
            int end = tagEnd(text, start);
            if (end > start + 1) {
                tags.add(text.subSequence(start + 1, end).toString());
                start = end - 1;
            }
        }
        return tags;
    }

    private void colorTags(Spannable text) {
        for (TagSpan span : text.getSpans(0, text.length(), TagSpan.class)) text.removeSpan(span);
        for (int start = 0; start < text.length(); start++) {
            int end = tagEnd(text, start);
            if (end > start + 1) {
                text.setSpan(new TagSpan(text.subSequence(start + 1, end).toString()), start, end,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                start = end - 1;
            }
        }
    }

    /** Where the tag starting at start ends (exclusive), or start when no tag starts there. */
    private int tagEnd(CharSequence text, int start) {
        if (text.charAt(start) != '#') return start;
        int end = start + 1;
        while (end < text.length() && isTagChar(text.charAt(end))) end++;
        return end;
    }

    private boolean isTagChar(char c) {
        if (Character.isLetterOrDigit(c)) return true;
        for (char extra : additionalChars) if (extra == c) return true;
        return false;
    }

    private final class TagSpan extends ClickableSpan {
        private final String tag;

        TagSpan(String tag) {
            this.tag = tag;
        }

        @Override public void onClick(View widget) {
            if (listener != null) listener.onHashTagClicked(tag);
        }

        @Override public void updateDrawState(TextPaint ds) {
            ds.setColor(color);
            ds.setUnderlineText(false);
        }
    }
}
