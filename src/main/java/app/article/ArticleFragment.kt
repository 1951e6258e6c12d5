/*
 * Shows one article passed in the fragment arguments: newInstance stores the ArticleModel and
 * ArticleSource, and onViewCreated reads them back, hands the article to the presenter, renders it
 * through displayArticle and sends an ARTICLE_OPEN event. The presenter comes from onPreCreate and
 * must exist before the view is created. The presenter's favorite and share results come back
 * through showFavoriteStatus and openShareIntent. The private extensions at the bottom reach into
 * ArticlePresenterImpl for analytics, view state and the current article.
 */
package app.article

import android.os.Bundle
import android.os.Handler
import android.text.Annotation
import android.text.SpannableString
import android.text.Spanned
import android.text.SpannedString
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat

import app.analytics.AnalyticsEvent
import app.base.ui.BaseMvpFragment
import app.ids.ResourceIds
import app.util.createShareIntent
import app.util.displayImageByResName
import app.util.getMainActivity

import me.pills2.app.R

import ru.lorvatix.ApptekaApplication
import ru.lorvatix.data.model.ArticleModel

/**
 *      ArticleFragment: shows article
 *      Article passed in fragment arguments as extra data
 */

class ArticleFragment : BaseMvpFragment(), ArticleView {

    /**
     * Set only in onPreCreate, and only when the fragment has an activity; otherwise any later use
     * throws UninitializedPropertyAccessException.
     */
    lateinit var presenter: ArticlePresenter
    /**
     * Stored by onCreateOptionsMenu; showFavoriteStatus reads it and does nothing while it is
     * null.
     */
    private var menu: Menu? = null
    /**
     * Looked up on every access, so it throws outside the view's lifetime, when requireView() has
     * no view.
     */
    private val customToolbar: Toolbar get() = run {
        requireView().findViewById<Toolbar>(ResourceIds.custom_toolbar)
    }

    override fun getNavigationIcon(): Int = R.drawable.ic_close_black

    override fun getToolbar(): Toolbar = customToolbar


    override fun onPreCreate() {
        val ctx = activity
        if (ctx != null) {
            val provider = (ApptekaApplication.appComponent(ctx).newCommentFeature()).getArticlePresenterProvider()
            presenter = provider.get()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        (presenter as ArticlePresenterImpl).disposables.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Views are looked up with requireView() where they are used, so no view is cached to clear.
     */
    override fun initViews() {
    }

    override fun openShareIntent() = startActivity(requireContext().createShareIntent())

    override fun showFavoriteStatus(favorite: Boolean) {
        // Posting moves the icon change to a later main-thread message, so a call from
        // onViewCreated can still find the menu that onCreateOptionsMenu stores; if menu is still
        // null, the safe calls skip it.
        Handler().post {
            val item = menu?.findItem(R.id.menu_favorite)
            val iconId = if (favorite) R.drawable.ic_full_heart else R.drawable.ic_empty_heart
            item?.icon = ContextCompat.getDrawable(requireContext(), iconId)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(R.layout.fragment_article, container, false)
        // Needed for onCreateOptionsMenu to be called, and that method is what adds the favorite
        // and share items.
        setHasOptionsMenu(true)
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val toolbar = requireView().findViewById<Toolbar>(ResourceIds.custom_toolbar)
        setupToolbar(toolbar)
        val shareButton = requireView().findViewById<ImageButton>(ResourceIds.share_block_btn)
        shareButton.setOnClickListener {
            presenter.apply {
                analyticsUseCase.trackShare("articles_lower_button")
                this.view.openShareIntent()
            }
        }

        presenter.apply {
            val extras = arguments
            // A missing or wrongly typed extra becomes null through as? and then fails fast; the
            // article is already displayed before a missing source is detected.
            val article = extras?.getSerializable("extra_article") as? ArticleModel
                    ?: throw IllegalArgumentException("Wrong fragment arguments: article = null")
            this.article = article
            //show article on UI screen
            this.view.displayArticle(article)
            //show favorite icon
            this.view.showFavoriteStatus(this.article.isFavorite)
            //track event
            val startedFrom = extras?.getSerializable("extra_started_from") as? ArticleSource
                    ?: throw IllegalArgumentException("Wrong fragment arguments: startedFrom = null")
            // getUserIdParam() supplies a ready key-value pair, placed beside the article title
            // and the source's value.
            val params = mapOf("article_name" to article.title,
                    "source" to startedFrom.value,
                    analyticsUseCase.getUserIdParam())
            analyticsUseCase.trackEvent(AnalyticsEvent.ARTICLE_OPEN, params)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.view_item_menu, menu)
        this.menu = menu
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when(item.itemId) {
            R.id.menu_favorite -> {
                val activity = getMainActivity()
                // Favoriting is not done directly: presenter::onFavoriteButtonClicked is handed to
                // checkGoogleSignIn as a callback.
                activity.checkGoogleSignIn(presenter::onFavoriteButtonClicked)
            }
            R.id.menu_share -> {
                presenter.apply {
                    analyticsUseCase.trackShare("articles_top_button")
                    view.openShareIntent()
                }
            }
        }
        return false
    }

    override fun displayArticle(item: ArticleModel) {
        //bind ArticleModel to UI screen
        val titleView = requireView().findViewById<TextView>(ResourceIds.article_content_title)
        titleView.text = item.title

        val resourcePlainText = item.textResName
        //obtain resource ID
        val resourceId = resources.getIdentifier(resourcePlainText, "string", requireContext().packageName)
        if (resourceId != 0) {
            //extract text from res/string
            val annotatedText = resources.getText(resourceId) as SpannedString
            //extract annotations
            val annotations = annotatedText.getSpans(0, annotatedText.length, Annotation::class.java)
            // Create SpannableString copy
            val spannableText = SpannableString(annotatedText)
            //iterate through annotations and create spannable result string
            for (annotation in annotations) {
                // Only the drugId key gets a link. For example, a drugId span covering characters
                // 40 to 47 becomes an ArticleLinkSpan over the same 40..47 in the copy, carrying
                // the annotation's value.
                when(annotation.key) {
                    "drugId" -> {
                        val drugId = annotation.value
                        val annotatedSpan = ArticleLinkSpan(this, annotatedText, annotation, drugId)
                        spannableText.setSpan(annotatedSpan, annotatedText.getSpanStart(annotation),
                                annotatedText.getSpanEnd(annotation), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    }
                }
            }
            //show text on a textView
            val textView = requireView().findViewById<TextView>(ResourceIds.article_content_text)
            textView.text = spannableText
            // LinkMovementMethod makes the TextView pass taps to the clickable spans in its text;
            // without it, the link spans would not react.
            textView.movementMethod = LinkMovementMethod.getInstance()
        }
        //show image
        val imageView = requireView().findViewById<ImageView>(ResourceIds.article_content_image)
        imageView.displayImageByResName(item.imageResName)

    }

    private fun getAnnotationText(text: SpannedString, annotation: Annotation): String {
        // Returns the characters that the annotation covers: for a span from 5 to 12,
        // subSequence(5, 12) gives the 7 characters between.
        return text.subSequence(text.getSpanStart(annotation), text.getSpanEnd(annotation)).toString()
    }

    companion object {
        /**
         * The text an annotation of the article covers, for the link span that shows it.
         */
        @JvmStatic
        fun resolveAnnotationText(fragment: ArticleFragment, text: SpannedString, annotation: Annotation): String =
            fragment.getAnnotationText(text, annotation)

        /**
         * Both extras are Serializable and use the keys that onViewCreated reads back, so the two
         * places must stay in sync.
         */
        fun newInstance(item: ArticleModel, source: ArticleSource): ArticleFragment {
            return  ArticleFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("extra_article", item)
                    putSerializable("extra_started_from", source)
                }
            }
        }
    }
}

/**
 * These extensions cast to ArticlePresenterImpl, so they throw ClassCastException for any other
 * ArticlePresenter implementation.
 */
private val ArticlePresenter.analyticsUseCase get() = (this as ArticlePresenterImpl).analyticsUseCase

private val ArticlePresenter.view: ArticleView get() = viewState

private var ArticlePresenter.article: ArticleModel
    get() = (this as ArticlePresenterImpl).article
    set(value) {
        (this as ArticlePresenterImpl).article = value
    }
