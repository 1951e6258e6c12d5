/*
 * Shows the details of one drug. The fragment reads a drug id and name from its arguments and asks
 * the presenter to load that drug. It then draws the returned DrugModel into header views and a
 * list of instruction properties. The presenter comes from the app component in onPreCreate.
 * onViewCreated wires the toolbar, the buttons and the retry action, then calls loadDrug. The
 * favorite menu item starts hidden and only appears once a result has been displayed.
 */
package app.drug.detail

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.ui.LoadingState
import app.base.ui.LoadingStateFragment
import app.di.component.LoginFeature
import app.ui.drugproperty.DrugPropertyAdapter
import app.util.createShareIntent
import app.util.displayReceiptAlert
import app.util.hide
import app.util.logError
import app.util.mainActivity
import app.util.setTitle
import app.util.show
import app.util.showIf
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions.withCrossFade
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory
import me.pills2.app.R
import app.sections.ListSection
import app.sections.SectionedAdapter as MultiViewAdapter
import app.sections.support.ExpandMode as Mode
import ru.lorvatix.data.model.DrugInstructionModel
import ru.lorvatix.data.model.DrugModel
import ru.lorvatix.ApptekaApplication
import ru.lorvatix.util.view.ErrorView
import app.util.ViewCache
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import timber.log.Timber

class DrugFragment : LoadingStateFragment(), DrugDetailView {

    /**
     * Assigned in onPreCreate only when an activity is attached. Several handlers cast it to
     * DrugDetailPresenter, and that cast throws if the factory returns any other
     * BaseDrugPresenter.
     */
    lateinit var presenter: BaseDrugPresenter

    /**
     * Captured in onCreateOptionsMenu. Until then it is null, so favorite icon and visibility
     * updates made earlier are silently skipped.
     */
    private var menu: Menu? = null

    /**
     * The content views are the main body and the reminder button. They are grouped with the
     * progress and error views, so LoadingState can switch between them.
     */
    override fun createLoadingState(): LoadingState =
        LoadingState(
            listOf(
                drug_content,
                drug_add_reminder_button
            ),
            progress_loading_content,
            error_view
        )

    private val customToolbar: Toolbar get() = run {
        custom_toolbar
    }

    override fun showFavoriteRequestFailed() {
        Toast.makeText(activity, R.string.drug_favorites_request_failed, Toast.LENGTH_SHORT).show()
    }

    override fun showFavoriteStatus(favorite: Boolean) {
        val resId = if (favorite) R.drawable.ic_full_heart else R.drawable.ic_empty_heart
        context?.let {
            menu?.findItem(R.id.menu_favorite)?.icon = ContextCompat.getDrawable(it, resId)
        }
    }

    /**
     * Builds a single section from the instructions that have a non-empty description. Long header
     * values are prepended as extra rows. For example, a 20-character name and a 30-character
     * basicProperty give full name at index 0 and basic property at index 1, because the name is
     * inserted at 0 last. A name of exactly 13 characters is not added.
     */
    private fun createAdapter(model: DrugModel): MultiViewAdapter {
        val adapter = MultiViewAdapter()
        val section = ListSection<DrugInstructionModel>()
        section.addAll(
            model.instructions
                .filter { it.description.isNotEmpty() }
                .toMutableList()
                .apply {
                    // long values are also listed as separate properties
                    if (model.basicProperty.length > 25) {
                        model.basicProperty
                            .let { add(0, DrugInstructionModel(getString(R.string.drug_basic_property), it)) }
                    }
                    if (model.name.length > 13) {
                        model.name.let { add(0, DrugInstructionModel(getString(R.string.drug_full_name), it)) }
                    }
                }
        )
        adapter.addSection(section)
        adapter.registerItemBinders(DrugPropertyAdapter(DialogCallback(this)))
        adapter.setExpansionMode(Mode.MULTIPLE)
        return adapter
    }

    override fun displayResult(model: DrugModel) {
        val price = model.price
        val image = model.imageUrl

        // Hidden when the menu is created; shown here once there is a drug to mark as favorite.
        menu?.findItem(R.id.menu_favorite)?.isVisible = true

        // The same fallback drawable covers loading, a failed load and a null URL. The new image
        // fades in over 300 ms.
        Glide.with(this).load(image)
            .placeholder(R.drawable.drug_image_fallback)
            .error(R.drawable.drug_image_fallback)
            .fallback(R.drawable.drug_image_fallback)
            .transition(withCrossFade(DrawableCrossFadeFactory.Builder(300).setCrossFadeEnabled(true).build()))
            .into(drug_image)

        val activeSubstance: String? = model.activeSubstance

        // A null or empty substance shows a placeholder string; other values are trimmed before
        // display.
        if (activeSubstance.isNullOrEmpty()) {
            drug_active_substance.text = getString(R.string.drug_active_substance_missing)
        } else {
            drug_active_substance.text = activeSubstance.trim()
        }

        drug_basic_property.text = model.basicProperty.trim()
        drug_release_form.text = model.releaseForm.trim()

        drug_receipt_alert.showIf(model.prescriptionNeeded)
        // The listener is attached even when the alert is hidden. The dialog opens only while the
        // fragment has a context.
        drug_receipt_alert.setOnClickListener {
            context?.let {
                fragmentManager?.displayReceiptAlert()
            }
        }

        // When the price is defined, it is formatted into the full price string, and only while a
        // context is available.
        if (model.isPriceNotDefined()) {
            drug_price.hide()
        } else {
            drug_price.show()
            context?.let {
                drug_price.text = it.getString(R.string.drug_price_formatting_full, price)
            }
        }

        // The count is passed both as the plural quantity and as the format argument. Zero skips
        // the plurals and uses a separate string.
        drug_analogs_count.text = if (model.analogsCount > 0) {
            resources.getQuantityString(
                R.plurals.analog_plurals,
                model.analogsCount,
                model.analogsCount
            )
        } else {
            getString(R.string.drug_no_analogs)
        }
        drug_analogs_count.setOnClickListener(AnalogsClickListener(this, model))

        // favorite is compared with true, so a null value is shown as not favorite.
        showFavoriteStatus(model.favorite == true)
        drug_properties_rv.apply {
            layoutManager = LinearLayoutManager(activity)
            adapter = createAdapter(model)
        }
    }

    override fun showLoading(loading: Boolean) {
        loadingState.setContentShown(loading)
    }

    companion object {

        /**
         * These argument keys must match the ones read back in loadDrug and onViewCreated.
         */
        fun newInstance(drugId: Long, drugName: String): DrugFragment {
            Timber.d("Opened drug %s", drugName)
            val arguments = Bundle()
            arguments.putLong("drug_id", drugId)
            arguments.putString("drug_name", drugName)
            return DrugFragment()
                .apply {
                    this.arguments = arguments
                }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        mainActivity.showRateDialogIfNeeded()
    }

    override fun onPreCreate() {

        activity?.let {
            presenter = ApptekaApplication.getAppComponent(it).newLoginFeature().drugDetailsFactory.get()
        }
    }

    override fun getToolbar(): Toolbar = customToolbar

    /**
     * -1 is the default for a missing id. A missing arguments bundle and an id equal to -1 both
     * end in the same logged error and request-error state.
     */
    fun loadDrug() {
        arguments?.getLong("drug_id", -1)?.takeIf {
            it != -1L
        }?.let {
            (presenter as DrugDetailPresenter).loadDrugDetails(it)
        } ?: run {
            logError(this, "Undefined drug id: null")
            showRequestError()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupToolbar(custom_toolbar)

        // Falls back to an empty title when no drug name was passed.
        setTitle(
            arguments?.getString("drug_name").orEmpty()
        )
        custom_toolbar.apply {
            // Every TextView child of the toolbar gets marquee scrolling. isSelected must be true
            // for the marquee to run, and -1 repeats it without end.
            children.forEach { view ->
                if (view is TextView) {
                    view.ellipsize = TextUtils.TruncateAt.MARQUEE
                    view.isSelected = true
                    view.setMarqueeRepeatLimit(-1) // repeat indefinitely
                }
            }
        }

        drug_select_release_form_button.setOnClickListener {
            // Reads id and categoryId from the drug the presenter currently holds.
            mainActivity.openSelectDrug(presenter.drug.id, presenter.drug.categoryId)
        }
        drug_add_reminder_button.setOnClickListener {
            mainActivity.openReminderEditorForDrug(presenter.drug.name, getString(R.string.drug_reminders))
        }

        // Retry only pushes a value into the presenter's updateSubject; the reload itself is
        // driven from there.
        error_view.setOnClickRetryAction {
            (presenter as DrugDetailPresenter).updateSubject.onNext(1)
        }
        loadDrug()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val rootView = inflater.inflate(R.layout.fragment_drug, container, false)
        // Without this, onCreateOptionsMenu is never called, so the menu reference would stay
        // null.
        setHasOptionsMenu(true)
        return rootView
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.view_item_menu, menu)
        this.menu = menu
        this.menu?.findItem(R.id.menu_favorite)?.isVisible = false
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The favorite toggle is passed to checkGoogleSignIn as a callback rather than called
            // directly.
            R.id.menu_favorite -> mainActivity.checkGoogleSignIn(presenter::clickOnFavoriteButton)
            R.id.menu_share -> {
                (presenter as DrugDetailPresenter).analyticsUseCase.trackShare("drug")
                startActivity(requireContext().createShareIntent())
            }
        }
        // The superclass result is returned even for handled items.
        return super.onOptionsItemSelected(item)
    }


    /**
     * Backs the view properties below; initViews clears it so views from an earlier layout are not
     * returned.
     */
    private val views = ViewCache(this)

    override fun initViews() = views.clear()

    /**
     * Each property looks its view up through the cache on every access instead of holding a
     * field.
     */
    private val custom_toolbar get() = views.find<Toolbar>(R.id.custom_toolbar)
    private val drug_active_substance get() = views.find<TextView>(R.id.drug_active_substance)
    private val drug_add_reminder_button get() = views.find<View>(R.id.drug_add_reminder_button)
    private val drug_analogs_count get() = views.find<TextView>(R.id.drug_analogs_count)
    private val drug_basic_property get() = views.find<TextView>(R.id.drug_basic_property)
    private val drug_content get() = views.find<View>(R.id.drug_content)
    private val drug_image get() = views.find<ImageView>(R.id.drug_image)
    private val drug_price get() = views.find<TextView>(R.id.drug_price)
    private val drug_properties_rv get() = views.find<RecyclerView>(R.id.drug_properties_rv)
    private val drug_receipt_alert get() = views.find<View>(R.id.drug_receipt_alert)
    private val drug_release_form get() = views.find<TextView>(R.id.drug_release_form)
    private val drug_select_release_form_button get() = views.find<View>(R.id.drug_select_release_form_button)
    private val error_view get() = views.find<ErrorView>(R.id.error_view)
    private val progress_loading_content get() = views.find<View>(R.id.progress_loading_content)
}
