/*
 * On a tap, starts the widget's voice-input intent for a result with request code 735. It then
 * reports the voice-button interaction to the presenter for analytics.
 */
package app.search;

import android.view.View;

import ru.lorvatix.simplesearchview.SimpleSearchView;

public final class VoiceSearchClickListener implements  View.OnClickListener {
        public final SimpleSearchView searchView;
        public final SearchFragment fragment;
        public VoiceSearchClickListener(SimpleSearchView searchView, SearchFragment fragment) {
            this.searchView = searchView;
            this.fragment = fragment;
        }

        @Override
        public final void onClick(View view) {
            // The result is delivered back to the fragment, matched by request code 735.
            fragment.startActivityForResult(searchView.createVoiceIntent(), 735);
            fragment.getPresenter().onSearchViewInteraction("Search_screen_voice_button");
        }
    }
