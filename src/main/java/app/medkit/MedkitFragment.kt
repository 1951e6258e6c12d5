/*
 * Shows one medkit screen, reading the medkit and the route it was opened from out of the
 * arguments that newInstance sets. The medkit goes to the presenter, the title, image and drug
 * list are displayed, and an open event is tracked. Favorite toggling, from the menu heart or the
 * bottom button, flips the model first and then saves it through StoriesUseCase on IO. On error it
 * flips the model back, and it refreshes the icon, the button and the content margin. The
 * presenter is obtained in onPreCreate and cast to MedkitPresenterImpl, and its disposables are
 * cleared in onDestroy.
 */
package app.medkit

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.ui.BaseMvpFragment
import app.analytics.AnalyticsEvent
import app.search3.DrugSearchAdapter
import app.sections.ListSection
import app.sections.SectionedAdapter
import app.util.dpToPx
import app.util.displayImageByResName
import app.util.getMainActivity
import app.util.getShareIntent
import app.util.performOnIO
import app.util.showIf
import me.pills2.app.R
import ru.lorvatix.ApptekaApplication
import ru.lorvatix.data.model.DrugShortModel
import ru.lorvatix.data.model.MedkitModel
import app.usecase.StoriesUseCase

class MedkitFragment : BaseMvpFragment(), MedkitView  {

    lateinit var presenter: MedkitPresenter

    /**
     * Set in onCreateOptionsMenu and null until then, so showFavoriteStatus skips the icon update
     * when no menu exists yet.
     */
    private var menu : Menu? = null
    private lateinit var drugsAdapter: SectionedAdapter
    private lateinit var drugsSection: ListSection<DrugShortModel>

    /**
     * Looks the toolbar up on every access, and requireView throws if there is no view.
     */
    private val customToolbar: Toolbar get() = run {
        requireView().findViewById<Toolbar>(R.id.custom_toolbar)
    }

    override fun onDestroy() {
        super.onDestroy()
        (presenter as MedkitPresenterImpl).disposables.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        initViews()
    }

    private var navigationIconRes = R.drawable.ic_close_black

    override fun getNavigationIcon() = navigationIconRes

    override fun getToolbar() = customToolbar

    /**
     * The view with this id in the fragment's layout, or null before the view exists.
     */
    fun findViewCached(id: Int): View? = view?.findViewById(id)

    override fun initViews() {

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_medkit, container, false)
        // Without this, onCreateOptionsMenu is not called and the favorite and share items never
        // appear.
        setHasOptionsMenu(true)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val toolbar = requireView().findViewById<Toolbar>(R.id.custom_toolbar)

        setupToolbar(toolbar)

        drugsAdapter = SectionedAdapter()
        // DrugSearchAdapter is the only binder, drawing each drug row.
        drugsAdapter.binders.addAll(listOf(
                DrugSearchAdapter()
        ))

        drugsSection = ListSection()
        // Row clicks go to DrugItemClickListener, which is given this fragment.
        drugsSection.listener = DrugItemClickListener(this)

        // The section is created here, before displayMedkit runs and calls setItems on it, so that
        // the lateinit drugsSection is initialized first.
        drugsAdapter.addSection(drugsSection)
        val recyclerView = requireView().findViewById<RecyclerView>(R.id.medkit_drugs_rv)
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        recyclerView.adapter = drugsAdapter

        requireView().findViewById<Button>(R.id.medkit_favorite_button).setOnClickListener {
            // Passes its own id, which is later handed to reportFavoriteChanged.
            toggleFavorite(R.id.medkit_favorite_button)
        }

        // A missing argument, or one of the wrong type, throws IllegalArgumentException and
        // crashes the screen.
        val medkit = arguments?.getSerializable(EXTRA_MEDKIT) as? MedkitModel
                ?: throw IllegalArgumentException("Wrong fragment arguments: medkit = null")
        (presenter as MedkitPresenterImpl).apply {
            // Stored before any toggle, because toggleFavorite reads and flips presenter.medkit.
            this.medkit = medkit
            this.view.displayMedkit(medkit)
            this.view.showFavoriteStatus(medkit.isFavorite)
        }
        val from = arguments?.getSerializable(EXTRA_STARTED_FROM) as? ScreenRoute
            ?: throw IllegalArgumentException("Wrong fragment arguments: startedFrom = null")
        (presenter as MedkitPresenterImpl).apply {
            // Sends the medkit title, the route value and the user id pair returned by
            // getUserIdParam.
            analyticsUseCase.trackEvent(AnalyticsEvent.FIRST_AID_KITS_OPEN, mapOf(
                "first_aid_kits_name" to medkit.title,
                "source" to from.value,

                analyticsUseCase.getUserIdParam()
            ))
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.view_item_menu, menu)
        this.menu = menu
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menu_favorite -> {
                toggleFavorite(R.id.menu_favorite)
            }
            R.id.menu_share -> {
                (presenter as MedkitPresenterImpl).analyticsUseCase.trackShare("kits")
                startActivity(requireContext().getShareIntent())
            }
        }
        // Returns false for every item, including the two it handles.
        return false
    }

    override fun displayMedkit(medkit: MedkitModel) {
        requireView().findViewById<TextView>(R.id.medkit_title).text = medkit.title
        requireView().findViewById<ImageView>(R.id.medkit_image).displayImageByResName(medkit.imageResName)
        // Replaces the section's rows with this medkit's drugs.
        drugsSection.setItems(medkit.drugs)
    }

    override fun showFavoriteStatus(isFavorite: Boolean) {
        // Posting delays the icon change until after the current message, and it does nothing if
        // the menu is still null by then.
        Handler().post {
            menu?.findItem(R.id.menu_favorite)?.icon = ContextCompat.getDrawable(requireContext(),
                    if (isFavorite) R.drawable.ic_full_heart else R.drawable.ic_empty_heart)
        }
        // The bottom button is visible only while the medkit is not a favorite.
        requireView().findViewById<Button>(R.id.medkit_favorite_button).showIf(!isFavorite)
        requireView().findViewById<NestedScrollView>(R.id.medkit_content).let {
            val params = it.layoutParams as CoordinatorLayout.LayoutParams
            // 60 dp keeps the scroll content above the visible button, and 0 is used when the
            // button is hidden.
            params.bottomMargin = if (isFavorite) 0 else dpToPx(60)
            it.post {
                it.layoutParams = params
            }
        }
    }

    /* Obtains the presenter from the application's dependency graph once an activity is available. */
    override fun onPreCreate() {
        // With no activity the presenter stays unassigned, and later casts of it throw.
        activity?.let { activity ->
            presenter = ApptekaApplication.getAppComponent(activity)
                    .newPresenterComponent()
                    .presenter()
        }
    }

    private fun toggleFavorite(buttonId: Int) {
        // All toggle work runs inside the block given to performOnFavoritesAuthorized.
        getMainActivity().performOnFavoritesAuthorized {
            val presenter = (this.presenter as MedkitPresenterImpl)
            // The flag flips before the request. For example, false becomes true and the full
            // heart shows at once.
            val isFavorite = !presenter.medkit.isFavorite
            presenter.medkit.isFavorite = isFavorite
            val id = presenter.medkit.id
            (presenter.contentUseCase as StoriesUseCase).setStoryFavorite(id, isFavorite).performOnIO()
                .subscribe(
                    {
                        // Reported on every successful toggle, removals included, with the button
                        // that made it.
                        presenter.reportFavoriteChanged(isFavorite, presenter.medkit.title, buttonId)
                    },
                    {
                        val presenter1 = presenter
                        // On failure the model flag is flipped back to its value before the
                        // toggle.
                        presenter1.medkit.isFavorite = !presenter1.medkit.isFavorite
                    }
                )
                .let { (presenter.disposables.add(it)) }
            // Runs right after subscribing, before the request finishes, so the UI shows the
            // flipped state.
            presenter.view.showFavoriteStatus(presenter.medkit.isFavorite)
        }
    }

    companion object {

        private const val EXTRA_MEDKIT = "extra_medkit"
        private const val EXTRA_STARTED_FROM = "extra_started_from"

        /**
         * Sets both arguments that onViewCreated requires.
         */
        fun newInstance(medkit: MedkitModel, startedFrom: ScreenRoute) = MedkitFragment().apply {
            arguments = Bundle().apply {
                putSerializable(EXTRA_MEDKIT, medkit)
                putSerializable(EXTRA_STARTED_FROM, startedFrom)
            }
        }

    }

}

/**
 * Exposes viewState under the name view, as used in onViewCreated and toggleFavorite.
 */
private val MedkitPresenter.view: MedkitView get() = viewState
